package u5;

import app.battle.ui.CreateAccountFragment;
import app.battle.ui.SignInFragment;

import com.region_battle.battle_gr.UpdateInfoActivity;

import transport.backend.EventTask;

/**
 * The name the sign-in, account and update screens give their completion listeners; the work is
 * EventTask's kinds 9, 10 and 11.
 */
public final class b_2 implements d8.d_2 {
    private final EventTask task;

    public b_2(CreateAccountFragment owner, String username, String region) {
        task = new EventTask(owner, username, region);
    }

    public b_2(SignInFragment owner, String input, String email) {
        task = new EventTask(owner, input, email);
    }

    public b_2(UpdateInfoActivity owner, String actionType, androidx.appcompat.app.b_2 dialog) {
        task = new EventTask(owner, actionType, dialog);
    }

    @Override
    public void i(d8.i_2 result) {
        task.i(result);
    }
}
