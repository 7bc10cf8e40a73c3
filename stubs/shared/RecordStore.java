// Stand-in for Firestore's local store of target records: allocates ids, keeps the latest record per source key.
package shared;

import auth.Record;
import auth.RecordSource;

import java.util.HashMap;
import java.util.Map;

public class RecordStore {
    private final Map<String, Record> records = new HashMap<>();
    private int lastId;

    public Record createRecord(RecordSource source) {
        return new Record(source, ++lastId);
    }

    public void store(Record record) {
        records.put(record.source.key, record);
    }

    public Record load(Record record) {
        return records.get(record.source.key);
    }
}
