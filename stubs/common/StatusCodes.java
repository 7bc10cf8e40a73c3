// Stand-in for Firebase Auth's error-message mapping: "NAME" or "NAME:detail" from the backend becomes a Status.
package common;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class StatusCodes {
    // The stand-in's own table; names it does not know become an internal error carrying the message.
    private static final Map<String, Integer> CODES = Map.of(
            "INTERNAL_SUCCESS_SIGN_OUT", 17091, "USER_NOT_FOUND", 17011,
            "USER_DISABLED", 17005, "TOKEN_EXPIRED", 17021, "INVALID_ID_TOKEN", 17017);

    public static Status getStatus(String message) {
        String text = message == null ? "" : message;
        int colon = text.indexOf(':');
        String name = (colon < 0 ? text : text.substring(0, colon)).trim();
        Integer code = CODES.get(name);
        if (code == null) {
            return new Status(17499, text);
        }
        return new Status(code, colon < 0 ? name : text.substring(colon + 1).trim());
    }
}
