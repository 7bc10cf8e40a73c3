// Stand-in for Firestore's document reference: get, set, set with merge and update of one document.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    /** The document's path, "collection/id". */
    public final String a;
    public final FirebaseFirestore b_4;

    public DocumentReference(FirebaseFirestore firestore, String path) {
        this.b_4 = firestore;
        this.a = path;
    }

    /** get: a snapshot, which does not exist when the document is missing. */
    public d8.i_2 a() {
        return b_4.run(() -> new DocumentSnapshot(b_4, a, b_4.documents.get(a), false, false));
    }

    /** set: replaces the document. */
    public d8.i_2<Void> b(Map<String, ?> data) {
        return b_4.run(() -> {
            b_4.documents.put(a, (Map<String, Object>) FirebaseFirestore.normalize(data));
            return null;
        });
    }

    /** set with options: with merge, the fields (and nested maps) merge into the document. */
    public d8.i_2<Void> c(Map<String, ?> data, SetOptions options) {
        if (!options.merge) {
            return b(data);
        }
        return b_4.run(() -> {
            Map<String, Object> doc = b_4.documents.computeIfAbsent(a, k -> new LinkedHashMap<>());
            merge(doc, (Map<String, Object>) FirebaseFirestore.normalize(data));
            return null;
        });
    }

    /** update: sets one field of an existing document. */
    public d8.i_2<Void> d(String field, Object value) {
        return b_4.run(() -> {
            Map<String, Object> doc = b_4.documents.get(a);
            if (doc == null) {
                throw new IllegalStateException("NOT_FOUND: No document to update: " + a);
            }
            // Unlike Firestore, a dotted field name is stored as one key, not a nested path.
            doc.put(field, FirebaseFirestore.normalize(value));
            return null;
        });
    }

    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                into.put(e.getKey(), e.getValue());
            }
        }
    }
}
