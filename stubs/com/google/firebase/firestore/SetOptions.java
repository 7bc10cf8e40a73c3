// Stand-in for Firestore's set options: d merges the given fields into the document.
package com.google.firebase.firestore;

public final class SetOptions {
    public static final SetOptions d = new SetOptions(true);
    public final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }
}
