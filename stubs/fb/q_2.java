// Stand-in for Firestore's immutable sorted map (short name): r(key) iterates from key on.
package fb;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class q_2<K, V> extends TreeMap<K, V> {
    public Iterator<Map.Entry<K, V>> r(K key) {
        return tailMap(key, true).entrySet().iterator();
    }
}
