// Stand-in for Google APIs' call status: a status code (0 or less is success) and a message.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status y = new Status(0, null);

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", message=" + message + "}";
    }
}
