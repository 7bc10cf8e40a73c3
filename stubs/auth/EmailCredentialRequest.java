// Stand-in for Firebase Auth's e-mail credential request: e-mail and password (t, u) sent with the user's ID token.
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzmi;

public class EmailCredentialRequest extends AuthRequest<zzmi> {
    public final IdTokenHolder idTokenHolder;

    public EmailCredentialRequest(zzmi payload, IdTokenHolder idTokenHolder) {
        super(payload);
        this.idTokenHolder = idTokenHolder;
    }
}
