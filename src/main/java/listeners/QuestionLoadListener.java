package listeners;

import app.battle.ui.PhotoQuestionFragment;
import app.callbacks.TaskDispatcher;

/**
 * The name PhotoQuestionFragment gives its question listener; the work is TaskDispatcher's kind 29.
 */
public final class QuestionLoadListener implements d8.d_2 {
    private final TaskDispatcher dispatcher;

    public QuestionLoadListener(PhotoQuestionFragment fragment) {
        dispatcher = new TaskDispatcher(fragment);
    }

    @Override
    public void i(d8.i_2 task) {
        dispatcher.i(task);
    }
}
