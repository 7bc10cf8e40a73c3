// Stand-in for Firebase Auth's backend API: s account info, p verify assertion, d phone request.
package r7;

import com.google.android.gms.internal.firebase_auth_api.zzxq;

public interface ac_2 {
    void s(String apiKey, j7.do0 user, zb_2 callback);

    void p(String apiKey, zzxq request, zb_2 callback);

    void d(String apiKey, pc_2 request, zb_2 callback);
}
