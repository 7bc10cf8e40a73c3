// Stand-in for the event transport's built event; b_2 its builder (f metadata, b code, b() builds).
package r5;

import java.util.Map;

public final class a_2 extends f_2 {
    a_2(b_2 b) {
        super(b.name, b.b, b.payload, b.time, b.uptime, b.f);
    }

    public static final class b_2 {
        public Map<String, String> f;
        public Integer b;
        private String name;
        private e_2 payload;
        private long time;
        private long uptime;

        public b_2 f(String name) {
            this.name = name;
            return this;
        }

        public b_2 e(long time) {
            this.time = time;
            return this;
        }

        public b_2 g(long uptime) {
            this.uptime = uptime;
            return this;
        }

        public b_2 d(e_2 payload) {
            this.payload = payload;
            return this;
        }

        public f_2 b() {
            return new a_2(this);
        }
    }
}
