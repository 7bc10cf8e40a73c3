// Stand-in for Google sign-in's options: the scopes, account and id-token settings a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope E = new Scope("email");
    public static final Scope F = new Scope("openid");
    public static final Scope G = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope H = new Scope("https://www.googleapis.com/auth/games");
    /** The default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions I = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(F, new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> u;
    public final Account v;
    /** id token requested */
    public final boolean w;
    /** server auth code requested */
    public final boolean x;
    /** force code for refresh token */
    public final boolean y;
    /** server client id */
    public final String z;
    /** hosted domain */
    public final String A;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> B;
    /** log session id */
    public final String C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.version = version;
        this.u = scopes;
        this.v = account;
        this.w = idTokenRequested;
        this.x = serverAuthCodeRequested;
        this.y = forceCodeForRefreshToken;
        this.z = serverClientId;
        this.A = hostedDomain;
        this.B = new ArrayList<>(extensions.values());
        this.C = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> M(List<GoogleSignInOptionsExtensionParcelable> list) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        if (list != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : list) {
                map.put(extension.type, extension);
            }
        }
        return map;
    }

    /** The requested scopes. */
    public ArrayList<Scope> K() {
        return new ArrayList<>(u);
    }
}
