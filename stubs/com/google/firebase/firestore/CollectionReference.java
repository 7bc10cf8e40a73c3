// Stand-in for Firestore's collection reference: names the documents of one collection.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    public CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference a(String id) {
        return new DocumentReference(firestore, path + "/" + id);
    }
}
