// Stand-in for Firestore's query target: the key records are stored under.
package auth;

public class RecordSource {
    public final String key;

    public RecordSource(String key) {
        this.key = key;
    }
}
