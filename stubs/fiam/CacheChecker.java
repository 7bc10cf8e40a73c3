// Stand-in for in-app messaging's campaign cache client: the app (for its files folder) and a clock.
package fiam;

import android.app.Application;

public class CacheChecker {
    public final Application application;
    public final Clock clock;

    public CacheChecker(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }

    public interface Clock {
        long now();
    }
}
