package transport.backend;

import o5.h_2;

import r5.i_2;

/**
 * One scheduling request: stores the event under the scheduler's guard, then tells the callback.
 */
final class ScheduleRunnable implements Runnable {

    private final DefaultScheduler owner;
    private final i_2 transportContext;
    private final h_2 callback;
    private final r5.f_2 event;

    ScheduleRunnable(DefaultScheduler owner, i_2 transportContext, h_2 callback, r5.f_2 event) {
        this.owner = owner;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        // Success reaches the callback as null. A RuntimeException is logged and then passed on as
        // that exception. Other throwables are not caught and leave run().
        try {
            owner.eventBus.a(new EventTask(owner, transportContext, event));
            callback.a(null);
        } catch (RuntimeException e) {
            DefaultScheduler.logger.warning("Error scheduling event " + e.getMessage());
            callback.a(e);
        }
    }
}
