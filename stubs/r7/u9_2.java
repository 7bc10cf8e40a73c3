// Stand-in for Firebase Auth's account service: accounts in memory for the run; calls finish on the main looper.
package r7;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class u9_2 {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** The service's call entry (c), reached as b().a. */
    public final u9_2 a = this;
    /** uid to {email, password, credential key}. */
    private final Map<String, String[]> accounts = new LinkedHashMap<>();

    public u9_2 b() {
        return this;
    }

    /** Runs a request (built by its zza()). */
    public d8.i_2 c(int code, Object call) {
        return a((yb_2) call);
    }

    /** Runs a request; a sign-in result also goes to the request's callback. */
    public d8.i_2 a(yb_2 request) {
        return run(() -> request.run(this));
    }

    public <T> d8.i_2<T> run(Callable<T> call) {
        d8.r_2<T> task = new d8.r_2<>();
        d8.k_2.a.execute(() -> {
            T result;
            try {
                result = call.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }

    public synchronized void add(String uid, String email, String password, String key) {
        accounts.put(uid, new String[] {email, password, key});
    }

    public synchronized String email(String uid) {
        String[] account = accounts.get(uid);
        return account == null ? null : account[0];
    }

    /** The provider the account signs in with: "google.com", "facebook.com", or "Password" for e-mail accounts. */
    public synchronized String provider(String uid) {
        String key = accounts.get(uid)[2];
        return key == null ? "Password" : key.substring(0, key.indexOf(':'));
    }

    /** The uid of the account with this e-mail; fails for a malformed or unknown e-mail. */
    public synchronized String requireAccount(String email) throws Exception {
        String uid = find(email, 0);
        if (uid == null) {
            throw new ba.e_2("ERROR_USER_NOT_FOUND: There is no user record corresponding to this identifier.");
        }
        return uid;
    }

    /**
     * Any password is accepted here, while Firebase Auth refuses one shorter than six characters
     * with ERROR_WEAK_PASSWORD.
     */
    public synchronized AuthResult create(String email, String password) throws Exception {
        if (find(email, 0) != null) {
            throw new ba.i_2("ERROR_EMAIL_ALREADY_IN_USE: The email address is already in use by another account.");
        }
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        add(uid, email, password, null);
        return new AuthResult(new FirebaseUser(uid), true);
    }

    public synchronized AuthResult signIn(String email, String password) throws Exception {
        String uid = find(email, 0);
        if (uid == null || !accounts.get(uid)[1].equals(password)) {
            throw new ba.e_2("ERROR_INVALID_CREDENTIAL: The supplied auth credential is incorrect, malformed or has expired.");
        }
        return new AuthResult(new FirebaseUser(uid), false);
    }

    /** Sign-in with a Google or Facebook credential; the first one creates the account. */
    public synchronized AuthResult signIn(AuthCredential credential) throws Exception {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            return signIn(c.email, c.password);
        }
        String uid = find(credential.key, 2);
        if (uid != null) {
            return new AuthResult(new FirebaseUser(uid), false);
        }
        uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        add(uid, null, null, credential.key);
        return new AuthResult(new FirebaseUser(uid), true);
    }

    public synchronized void reauthenticate(String uid, AuthCredential credential) throws Exception {
        String[] account = accounts.get(uid);
        boolean ok;
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            ok = account != null && c.email.equals(account[0]) && c.password.equals(account[1]);
        } else {
            ok = account != null && credential.key.equals(account[2]);
        }
        if (!ok) {
            throw new ba.e_2("ERROR_INVALID_CREDENTIAL: The supplied auth credential is incorrect, malformed or has expired.");
        }
    }

    public synchronized void delete(String uid) throws Exception {
        if (accounts.remove(uid) == null) {
            throw new IllegalStateException("ERROR_USER_NOT_FOUND");
        }
    }

    public synchronized void updateEmail(String uid, String email) throws Exception {
        String other = find(email, 0);
        if (other != null && !other.equals(uid)) {
            throw new ba.i_2("ERROR_EMAIL_ALREADY_IN_USE: The email address is already in use by another account.");
        }
        String[] account = accounts.get(uid);
        if (account == null) {
            throw new IllegalStateException("ERROR_USER_NOT_FOUND");
        }
        account[0] = email;
    }

    /** The uid whose field (0 e-mail, 2 credential key) equals value; e-mails must be well formed. */
    private String find(String value, int field) throws Exception {
        // E-mails are compared case-sensitively here, while Firebase Auth matches e-mail addresses
        // regardless of case.
        if (field == 0 && (value == null || !EMAIL.matcher(value).matches())) {
            throw new ba.e_2("ERROR_INVALID_EMAIL: The email address is badly formatted.");
        }
        for (Map.Entry<String, String[]> e : accounts.entrySet()) {
            if (value.equals(e.getValue()[field])) {
                return e.getKey();
            }
        }
        return null;
    }
}
