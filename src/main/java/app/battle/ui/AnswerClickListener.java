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
                // The timer stops at the tap, so time cannot run out during the pause. The answer
                // is graded 2 s later, posted to the UI thread, which keeps drawing meanwhile; a
                // screen closed or recreated by then is skipped, as the recreated one replays the tap.
                me.navigator.clearSession();
                new Handler().postDelayed(() -> {
                    if (me.j() != null && !me.j().isDestroyed()) {
                        me.checkAnswer("A");
                        me.scheduleNextQuestion();
                    }
                }, 2000);
                break;
            }
            case 1: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "B";
                me.disableAnswers();
                me.navigator.clearSession();
                new Handler().postDelayed(() -> {
                    if (me.j() != null && !me.j().isDestroyed()) {
                        me.checkAnswer("B");
                        me.scheduleNextQuestion();
                    }
                }, 2000);
                break;
            }
            case 2: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "C";
                me.disableAnswers();
                me.navigator.clearSession();
                new Handler().postDelayed(() -> {
                    if (me.j() != null && !me.j().isDestroyed()) {
                        me.checkAnswer("C");
                        me.scheduleNextQuestion();
                    }
                }, 2000);
                break;
            }
            default: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "D";
                me.disableAnswers();
                me.navigator.clearSession();
                new Handler().postDelayed(() -> {
                    if (me.j() != null && !me.j().isDestroyed()) {
                        me.checkAnswer("D");
                        me.scheduleNextQuestion();
                    }
                }, 2000);
                break;
            }
        }
    }

    public AnswerClickListener(QuestionFragment quiz, int mode) {
        this.mode = mode;
        this.quiz = quiz;
    }
}
