// Stand-in for gRPC's call headers: h(key, value) sets a header; f_2 a header name.
package ze;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class o0_2 {
    public final Map<String, Object> headers = new LinkedHashMap<>();

    public <T> void h(f_2<T> key, T value) {
        // Replaces duplicates; gRPC Metadata appends.
        headers.put(key.name, value);
    }

    public static final class f_2<T> {
        public final String name;

        public f_2(String name) {
            this.name = name.toLowerCase(Locale.ROOT);
        }
    }
}
