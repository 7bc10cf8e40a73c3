// Stand-in for Firebase Auth's backend binder: each send names its call and hands payload and reply channel to call().
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzmi;
import com.google.android.gms.internal.firebase_auth_api.zzmm;

public abstract class AuthClient {
    protected abstract void call(String method, Object payload, AuthRequest<?>.Reply reply);

    public void sendMultiFactor(String payload, AuthRequest<?>.Reply reply) {
        call("multiFactor", payload, reply);
    }

    public void sendProvider(String payload, AuthRequest<?>.Reply reply) {
        call("provider", payload, reply);
    }

    public void sendEmailCredential(zzmi payload, AuthRequest<?>.Reply reply) {
        call("emailCredential", payload, reply);
    }

    public void sendToken(zzmm payload, AuthRequest<?>.Reply reply) {
        call("token", payload, reply);
    }

    public void sendPassword(String payload, AuthRequest<?>.Reply reply) {
        call("password", payload, reply);
    }

    public void sendAccount(String payload, AuthRequest<?>.Reply reply) {
        call("account", payload, reply);
    }

    public void sendProfile(String payload, AuthRequest<?>.Reply reply) {
        call("profile", payload, reply);
    }

    public void sendLink(String payload, AuthRequest<?>.Reply reply) {
        call("link", payload, reply);
    }

    public void sendUpdate(String payload, AuthRequest<?>.Reply reply) {
        call("update", payload, reply);
    }
}
