// Stand-in for a library's timing metrics: the last elapsed time (and detail) recorded per id.
package metrics;

import java.util.HashMap;
import java.util.Map;

public class MetricsHolder {
    public final Timers timers = new Timers();

    public static class Timers {
        public final Map<Integer, Long> elapsed = new HashMap<>();
        public final Map<Integer, String> details = new HashMap<>();

        public void record(int id, long elapsedMs) {
            elapsed.put(id, elapsedMs);
        }

        public void recordDetailed(int id, long elapsedMs, String a, String b, String c, String detail) {
            elapsed.put(id, elapsedMs);
            details.put(id, detail);
        }
    }
}
