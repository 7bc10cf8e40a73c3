// Stand-in for Firebase Auth's API client (short name): u the backend; requests it cannot answer wait in sent.
package zc;

import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import java.util.ArrayList;
import java.util.List;
import r7.nc_2;
import r7.wa_2;
import r7.zb_2;

public class c_2 {
    public Object u;
    public final List<Object> sent = new ArrayList<>();

    public c_2(r7.ac_2 backend) {
        u = backend;
    }

    /** Sends an e-mail link sign-in request. */
    public void B(nc_2 request, wa_2 callback) {
        // Only records the request; the callback never runs.
        sent.add(request);
    }

    /** Sends the account update that links a provider for the given user. */
    public static void K(c_2 client, wa_2 callback, zzwq token, zzwj user, h9.s_2 update, zb_2 next) {
        client.sent.add(update);
    }

    /** Sends a profile update. */
    public static void I(c_2 client, wa_2 callback, zzwq token, h9.s_2 update, zb_2 next) {
        client.sent.add(update);
    }
}
