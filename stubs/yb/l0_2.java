// Stand-in for in-app messaging's metrics logger: a(message, installation id) starts an event, a the logger of its bytes, g/h the logged reasons.
package yb;

import com.google.firebase.inappmessaging.e_2;
import com.google.firebase.inappmessaging.f_2;
import java.util.EnumMap;
import java.util.Map;

public final class l0_2 {
    public static final Map<e_2.b_2, f_2> g = new EnumMap<>(e_2.b_2.class);
    public static final Map<e_2.a_2, com.google.firebase.inappmessaging.b_2> h = new EnumMap<>(e_2.a_2.class);

    static {
        for (e_2.b_2 reason : e_2.b_2.values()) {
            g.put(reason, f_2.valueOf(reason.name()));
        }
        for (e_2.a_2 type : e_2.a_2.values()) {
            h.put(type, com.google.firebase.inappmessaging.b_2.valueOf(type.name()));
        }
    }

    public final b_2 a;

    public l0_2(b_2 a) {
        this.a = a;
    }

    public od.x_2.a_2 a(cc.h_2 message, String installationId) {
        return new od.x_2.a_2(new nb.a_2(message.campaignId, installationId));
    }

    /** Takes the bytes of each logged event. */
    public interface b_2 {
        void j(byte[] bytes);
    }
}
