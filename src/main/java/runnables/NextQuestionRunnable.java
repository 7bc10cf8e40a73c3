package runnables;

import com.region_battle.battle_gr.QuestionActivity;

import app.battle.ui.QuestionFragment;

/**
 * Runs after an answer has been shown: hands the answer's bundle to the quiz screen, which scores it
 * and moves on.
 */
public final class NextQuestionRunnable implements Runnable {

    public final QuestionFragment fragment;

    public NextQuestionRunnable(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The navigator must be a QuestionActivity. Any other type makes the cast throw before the
        // destroyed check runs.
        QuestionActivity activity = (QuestionActivity) fragment.navigator;
        // A screen recreated since the answer was given grades it again itself.
        if (!activity.isDestroyed()) {
            activity.onAnswered(fragment.resultBundle);
        }
    }
}
