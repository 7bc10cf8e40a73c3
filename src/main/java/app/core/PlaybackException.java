package app.core;

import android.os.SystemClock;

public final class PlaybackException extends Exception {
    public final int errorCode;

    /**
     * Same object as the cause passed to super.
     */
    public final Throwable cause;

    /**
     * Unexpected failures always use error code 1.
     */
    public static PlaybackException createForUnexpected(Exception cause, int rendererIndex) {
        return new PlaybackException(1, cause, rendererIndex);
    }

    public PlaybackException(int errorCode, Throwable cause, int rendererIndex) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
        SystemClock.elapsedRealtime();
    }
}
