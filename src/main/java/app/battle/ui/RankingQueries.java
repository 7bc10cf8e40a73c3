package app.battle.ui;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Firestore document fetch helper.
 */
public final class RankingQueries {

    /**
     * Returns the task fetching the given document of the given collection.
     */
    public static d8.i_2 fetchDocument(
            FirebaseFirestore firestore, String collection, String document) {
        // Returns the fetch task at once; the caller attaches a listener to get the result.
        return firestore.a(collection).a(document).a();
    }
}
