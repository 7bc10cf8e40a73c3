// Stand-in for Firebase Auth's sign-in state: signIn keeps the token response as the session and reports success.
package signin;

import auth.ResultListener;
import auth.StatusCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzwq;

public class AuthApi {
    public zzwq token;
    public Boolean newUser;

    public static void signIn(AuthApi auth, zzwq token, String tenantId, Boolean isNewUser, StatusCallback callback, ResultListener errors) {
        auth.token = token;
        auth.newUser = isNewUser;
        callback.onStatus(Status.y);
    }
}
