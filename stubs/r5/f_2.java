// Stand-in for the event transport's event record: b() metadata, c() code, d() payload, e() time, g() name, h() uptime.
package r5;

import java.util.Map;

public class f_2 {
    private final String name;
    private final Integer code;
    private final e_2 payload;
    private final long time;
    private final long uptime;
    private final Map<String, String> metadata;

    f_2(String name, Integer code, e_2 payload, long time, long uptime, Map<String, String> metadata) {
        this.name = name;
        this.code = code;
        this.payload = payload;
        this.time = time;
        this.uptime = uptime;
        this.metadata = metadata;
    }

    public Map<String, String> b() {
        return metadata;
    }

    public Integer c() {
        return code;
    }

    public e_2 d() {
        return payload;
    }

    public long e() {
        return time;
    }

    public String g() {
        return name;
    }

    public long h() {
        return uptime;
    }
}
