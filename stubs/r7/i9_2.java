// Stand-in for Firebase Auth's account lookup step: u receives the token and the first user.
package r7;

import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwq;

public class i9_2 {
    public interface Receiver {
        void e(zzwq token, zzwj user);
    }

    public Receiver u;
}
