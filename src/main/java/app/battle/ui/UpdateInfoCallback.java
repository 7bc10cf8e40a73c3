/*
 * Completion handler for a chain of account tasks started from UpdateInfoActivity, with the
 * integer mode choosing which step runs. Mode 0 builds a GoogleAuthCredential from the account's
 * id token, passes it to activity.auth.f.Q and chains the resulting task to mode 3. Modes 1 and 3
 * call activity.auth.f.K when task.q() is true, chaining to mode 2 or mode 4; otherwise they log
 * task.l() under the tag KALDREN. Mode 2 and every mode above 3 open SignIn and finish the
 * activity, but only when task.q() is true.
 */
package app.battle.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.GoogleAuthCredential;
import com.region_battle.battle_gr.SignIn;
import com.region_battle.battle_gr.UpdateInfoActivity;

public final class UpdateInfoCallback implements d8.d_2 {
    /**
     * Cases exist for 0 to 3. Value 4, which mode 3 passes on, runs the default branch, and that
     * branch does the same thing as mode 2.
     */
    public final int mode;
    public final UpdateInfoActivity activity;

    public UpdateInfoCallback(UpdateInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void i(d8.i_2 task) {
        switch (this.mode) {
            case 0: {
                // Reauthenticate the current user with the Google account token
                // m() is the task result; if the sign-in task failed, reading it is expected to
                // throw rather than return null.
                GoogleSignInAccount account = (GoogleSignInAccount) task.m();
                // account.v is passed as the id token, and the access-token argument is null.
                String nullableIdToken = account.v;
                GoogleAuthCredential googleAuthCredential = new GoogleAuthCredential(nullableIdToken, null);
                d8.i_2<Void> task2 = activity.auth.f.Q(googleAuthCredential);
                ((d8.r_2) task2).d(d8.k_2.a, new UpdateInfoCallback(activity, 3));
                return;
            }
            case 1: {
                if (task.q()) {
                    d8.i_2<Void> task2 = activity.auth.f.K();
                    ((d8.r_2) task2).d(d8.k_2.a, new UpdateInfoCallback(activity, 2));
                } else {
                    Log.i("KALDREN", task.l().toString());
                }
                return;
            }
            case 2: {
                if (task.q()) {
                    // SignIn opens only when task.q() returns true. Otherwise nothing happens, and
                    // the activity stays on screen.
                    activity.startActivity(new Intent(activity, SignIn.class));
                    activity.finish();
                }
                return;
            }
            // Mode 3 repeats the mode 1 chain, and like it logs a failure.
            case 3: {
                if (task.q()) {
                    d8.i_2<Void> task2 = activity.auth.f.K();
                    ((d8.r_2) task2).d(d8.k_2.a, new UpdateInfoCallback(activity, 4));
                } else {
                    Log.i("KALDREN", task.l().toString());
                }
                return;
            }
            default: {
                if (task.q()) {
                    activity.startActivity(new Intent(activity, SignIn.class));
                    activity.finish();
                }
                return;
            }
        }
    }
}
