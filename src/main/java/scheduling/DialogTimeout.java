package scheduling;

import com.region_battle.battle_gr.PhotoQuestionActivity;

/**
 * Closes the photo question's opening dialog once its time is up, unless the user already did.
 */
public final class DialogTimeout implements Runnable {

    public final PhotoQuestionActivity activity;

    public DialogTimeout(PhotoQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing when no dialog was made or the user already closed it, so running late or
        // twice has no effect.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }
}
