// Stand-in for in-app messaging's job dispatcher: a runner for jobs and the results the jobs ended with.
package fiam;

import java.util.HashMap;
import java.util.Map;

public class Dispatcher {
    public final Runner runner;
    public final Map<Job, Object> done = new HashMap<>();

    public Dispatcher(Runner runner) {
        this.runner = runner;
    }

    public interface Runner {
        reactive.Maybe run(Job job);
    }
}
