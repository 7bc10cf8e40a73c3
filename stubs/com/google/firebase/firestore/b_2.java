// Stand-in for Firestore's document snapshot under its short name (what a document get returns).
package com.google.firebase.firestore;

import java.util.Map;

public class b_2 extends DocumentSnapshot {
    /** document: the document's field map, or null when it does not exist. */
    public b_2(FirebaseFirestore firestore, String path, Object document, boolean fromCache, boolean hasPendingWrites) {
        super((Map<String, Object>) document);
    }
}
