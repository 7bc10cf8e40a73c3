package w5;

import android.util.Log;

/**
 * Logs the outcome of a password-reset e-mail sent from the main screen.
 */
public final class l_2 implements d8.d_2 {

    public static final l_2 w = new l_2();

    @Override
    public void i(d8.i_2 task) {
        Log.d("UserMainScreen", task.q() ? "Email sent." : "Email not sent.");
    }
}
