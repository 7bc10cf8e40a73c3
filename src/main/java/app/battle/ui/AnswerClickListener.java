package app.battle.ui;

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
                try {
                    // Sleeps 2 s on the thread that delivers the click, typically the UI thread,
                    // which blocks redrawing and input for that time; an interrupt only cuts the
                    // wait short.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                me.checkAnswer("A");
                me.scheduleNextQuestion();
                break;
            }
            case 1: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "B";
                me.disableAnswers();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                me.checkAnswer("B");
                me.scheduleNextQuestion();
                break;
            }
            case 2: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "C";
                me.disableAnswers();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                me.checkAnswer("C");
                me.scheduleNextQuestion();
                break;
            }
            default: {
                QuestionFragment me = this.quiz;
                me.selectedAnswer = "D";
                me.disableAnswers();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                me.checkAnswer("D");
                me.scheduleNextQuestion();
                break;
            }
        }
    }

    public AnswerClickListener(QuestionFragment quiz, int mode) {
        this.mode = mode;
        this.quiz = quiz;
    }
}
