// Stand-in for Firestore: an in-memory document store, filled from seed.json, whose calls finish on the main looper.
package com.google.firebase.firestore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    /** Documents by path "collection/id". */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    /**
     * Unlike Firestore, nothing persists: each process starts again from seed.json alone.
     */
    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            for (Map.Entry<String, Object> collection : seed().entrySet()) {
                for (Map.Entry<String, Object> doc : ((Map<String, Object>) collection.getValue()).entrySet()) {
                    instance.documents.put(collection.getKey() + "/" + doc.getKey(), (Map<String, Object>) normalize(doc.getValue()));
                }
            }
        }
        return instance;
    }

    public CollectionReference a(String collection) {
        return new CollectionReference(this, collection);
    }

    /** The seed file: collection name to document id to fields. */
    public static Map<String, Object> seed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("seed.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return (Map<String, Object>) fromJson(new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Deep copy as Firestore keeps values: whole numbers as Long, fractions as Double. */
    static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put((String) e.getKey(), normalize(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    /** Runs an operation against the store on the main looper and returns its task. */
    <T> d8.i_2<T> run(Callable<T> operation) {
        d8.r_2<T> task = new d8.r_2<>();
        d8.k_2.a.execute(() -> {
            T result;
            try {
                synchronized (documents) {
                    result = operation.call();
                }
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }
}
