// Stand-in for Firebase encoders' encoder context (short name): a the output, b object encoders, c value encoders, d fallback.
package s7;

import java.io.OutputStream;
import java.util.Map;

public class c_2 {
    public final OutputStream a;
    public final Map b;
    public final Map c;
    public final ya.e_2 d;

    public c_2(OutputStream a, Map b, Map c, ya.e_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
