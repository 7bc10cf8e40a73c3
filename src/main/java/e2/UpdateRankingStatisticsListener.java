package e2;

import app.battle.ui.StatisticsFragment;
import app.callbacks.TaskDispatcher;

/**
 * The name StatisticsFragment gives its statistics listener; the work is TaskDispatcher's kind 27.
 */
public final class UpdateRankingStatisticsListener implements d8.d_2 {
    private final TaskDispatcher dispatcher;

    public UpdateRankingStatisticsListener(StatisticsFragment fragment) {
        dispatcher = new TaskDispatcher(fragment);
    }

    @Override
    public void i(d8.i_2 task) {
        dispatcher.i(task);
    }
}
