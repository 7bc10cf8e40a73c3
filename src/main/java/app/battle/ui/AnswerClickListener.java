package app.battle.ui;

import android.os.Handler;
import android.view.View;

/**
 * Click listener for one answer button; mode 0 to 2 mean A to C, and any other value means D.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final int mode;
    public final QuestionFragment quiz;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                QuestionFragment me = this.quiz;
                // The selection is recorded and the answers disabled before the pause, so a second
                // tap cannot select another answer.
                me.selectedAnswer = "A";
                me.disableAnswers();
                gradeAfterPause(me, "A");
                break;
            }
            case 1: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "B";
                me.disableAnswers();
                gradeAfterPause(me, "B");
                break;
            }
            case 2: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "C";
                me.disableAnswers();
                gradeAfterPause(me, "C");
                break;
            }
            default: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "D";
                me.disableAnswers();
                gradeAfterPause(me, "D");
                break;
            }
        }
    }

    /**
     * Stops the timer at the tap, so time cannot run out during the pause, and grades the answer
     * 2 s later, posted to the UI thread, which keeps drawing meanwhile. A screen closed or recreated
     * by then is skipped, as the recreated one replays the tap.
     */
    private static void gradeAfterPause(QuestionFragment me, String answer) {
        me.navigator.clearSession();
        new Handler().postDelayed(() -> {
            if (me.j() != null && !me.j().isDestroyed()) {
                me.checkAnswer(answer);
                me.scheduleNextQuestion();
            }
        }, 2000);
    }

    public AnswerClickListener(QuestionFragment quiz, int mode) {
        this.mode = mode;
        this.quiz = quiz;
    }
}
