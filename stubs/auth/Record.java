// Stand-in for Firestore's target record: the source it was made for and its allocated id.
package auth;

public class Record {
    public final RecordSource source;
    public final int id;

    public Record(RecordSource source, int id) {
        this.source = source;
        this.id = id;
    }
}
