// Stand-in for Firestore's collection reference: names the documents of one collection.
package cb;

import com.google.firebase.firestore.FirebaseFirestore;

public class b_2 {
    private final FirebaseFirestore firestore;
    private final String path;

    public b_2(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public com.google.firebase.firestore.a_2 a(String id) {
        return new com.google.firebase.firestore.a_2(firestore, path + "/" + id);
    }
}
