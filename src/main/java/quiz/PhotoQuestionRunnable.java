package quiz;

import app.battle.ui.PhotoQuestionFragment;

import com.region_battle.battle_gr.PhotoQuestionActivity;

/**
 * Runs after the graded answer has been shown: hands the result to the photo question screen.
 */
public final class PhotoQuestionRunnable implements Runnable {

    public final PhotoQuestionFragment fragment;

    public PhotoQuestionRunnable(PhotoQuestionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.activity must be a PhotoQuestionActivity or the cast throws. A missing "answer"
     * extra reads as false.
     */
    @Override
    public void run() {
        ((PhotoQuestionActivity) fragment.activity).showAnswer(fragment.extras.getBoolean("answer"));
    }
}
