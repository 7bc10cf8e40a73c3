// Stand-in for Firestore's document snapshot: a copy of one document's fields at read time.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    /** document: the document's field map, or null when it does not exist. */
    public DocumentSnapshot(FirebaseFirestore firestore, String path, Object document, boolean fromCache, boolean hasPendingWrites) {
        Map<String, Object> data = (Map<String, Object>) document;
        this.data = data == null ? null : (Map<String, Object>) FirebaseFirestore.normalize(data);
    }

    /** get */
    public Object b(String field) {
        // Unlike Firestore, a dotted name is not read as a path into nested maps.
        return data == null ? null : FirebaseFirestore.normalize(data.get(field));
    }

    /** getData: null when the document does not exist. */
    public Map<String, Object> c() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.normalize(data);
    }

    /** getDouble */
    public Double d(String field) {
        Number n = (Number) b(field);
        return n == null ? null : n.doubleValue();
    }

    /** getLong */
    public Long e(String field) {
        Number n = (Number) b(field);
        return n == null ? null : n.longValue();
    }

    /** get as the given class. */
    public <T> T f(String field, Class<T> type) {
        Object value = b(field);
        if (value instanceof Number && type == Long.class) {
            value = ((Number) value).longValue();
        } else if (value instanceof Number && type == Double.class) {
            value = ((Number) value).doubleValue();
        } else if (value instanceof Number && type == Integer.class) {
            value = ((Number) value).intValue();
        }
        return type.cast(value);
    }
}
