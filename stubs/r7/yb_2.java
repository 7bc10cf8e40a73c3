// Stand-in for Firebase Auth's API request: carries the app (e) and the sign-in callback (c), run by r7.u9_2.
package r7;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;

public abstract class yb_2 {
    public FirebaseApp app;
    public ba.b0_2 callback;

    public yb_2 e(FirebaseApp app) {
        this.app = app;
        return this;
    }

    public yb_2 c(ba.b0_2 callback) {
        this.callback = callback;
        return this;
    }

    /** The call to hand to the service. */
    public yb_2 zza() {
        return this;
    }

    abstract Object execute(u9_2 service) throws Exception;

    Object run(u9_2 service) throws Exception {
        Object result = execute(service);
        if (callback != null && result instanceof AuthResult) {
            callback.a(((AuthResult) result).user);
        }
        return result;
    }
}
