// Stand-in for Google APIs' result-to-task helpers: b_2 turns a failed status into an exception.
package y6;

import com.google.android.gms.common.api.Status;

public final class l_2 {
    public interface b_2 {
        Exception a(Status status);
    }

    /**
     * Gives a plain Exception here; Play services gives an ApiException.
     */
    public static final b_2 a = status -> new Exception(status.code + ": " + status.message);
}
