// Stand-in for in-app messaging's after-job step: records the value the job ended with on its dispatcher.
package app.callbacks;

import java.util.function.Function;

public final class JobCallback implements Function<Object, Object> {
    private final fiam.Dispatcher dispatcher;
    private final fiam.Job job;

    public JobCallback(fiam.Dispatcher dispatcher, fiam.Job job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    @Override
    public Object apply(Object result) {
        dispatcher.done.put(job, result);
        return result;
    }
}
