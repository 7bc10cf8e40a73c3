// Stand-in for Crashlytics' HTTP GET request (short name): url a, query parameters b, headers c.
package na;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final String a;
    public final Map<String, String> b;
    public final Map<String, String> c = new HashMap<>();

    public a_2(String a, Map<String, String> b) {
        this.a = a;
        this.b = b;
    }
}
