// Stand-in for the event transport's data encoder (json.JsonDataEncoder is the one used).
package encoding;

public interface DataEncoder {
}
