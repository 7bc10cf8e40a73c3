package app.battle.ui;

import android.util.Log;

/**
 * Logs the outcome of a password-reset e-mail sent from the main screen.
 */
public final class ResetMailLogger implements d8.d_2 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ResetMailLogger INSTANCE = new ResetMailLogger();

    @Override
    public void i(d8.i_2 task) {
        Log.d("UserMainScreen", task.q() ? "Email sent." : "Email not sent.");
    }
}
