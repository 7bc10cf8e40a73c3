/*
 * Hands each schedule request to the injected executor as a ScheduleRunnable, so schedule returns
 * at once and the work runs on a thread the executor chooses.
 */
package transport.backend;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import o5.h_2;

import r5.i_2;
import r5.n_2;

/**
 * Scheduler that runs each scheduling request on the executor.
 */
public class DefaultScheduler implements Scheduler {

    public static final Logger logger = Logger.getLogger(n_2.class.getName());
    /**
     * The tracker and store fields below are read by EventTask's kind-0 callback, which is built
     * with a DefaultScheduler as its owner.
     */
    public final Executor executor;
    public final x5.b_2 eventBus;
    public final w5.c_2 tracker;
    public final s5.d_2 clock;
    public final v5.n_2 store;

    public DefaultScheduler(
            Executor executor,
            s5.d_2 clock,
            v5.n_2 store,
            w5.c_2 tracker,
            x5.b_2 eventBus) {
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.tracker = tracker;
        this.eventBus = eventBus;
    }


    @Override
    public void schedule(i_2 transportContext, r5.f_2 event, h_2 callback) {
        // The runnable gets this scheduler together with the three arguments.
        executor.execute(
                new ScheduleRunnable(this,transportContext,callback,event));
    }



}
