// Stand-in for a media library's loader; Callback is told elapsed times (ms since a start time) per id.
package util;

public final class Loader {
    public interface Callback {
        void recordElapsed(int id, long startMs);

        void recordEvent(int id, long startMs, String detail);
    }
}
