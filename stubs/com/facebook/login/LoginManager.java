// Stand-in for Facebook's login manager: starts the login screen and reads the token its result carries.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager {
    /** Action of the stand-in login screen; request code of its result. */
    public static final String ACTION = "stand_in.facebook.LOGIN";
    public static final int REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager b() {
        return instance;
    }

    /** Starts the login for the given permissions; the result comes back under REQUEST_CODE. */
    public void e(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION).setPackage(activity.getPackageName())
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The token of a finished login ("accessToken" in its result), which becomes the current token; null if none. */
    public AccessToken a(Intent data) {
        String token = data == null ? null : data.getStringExtra("accessToken");
        if (token == null) {
            return null;
        }
        AccessToken accessToken = new AccessToken(token);
        AccessToken.setCurrent(accessToken);
        return accessToken;
    }
}
