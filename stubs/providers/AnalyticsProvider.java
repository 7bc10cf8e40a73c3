// Stand-in for Crashlytics' deferred analytics proxy: holds the analytics connector once it arrives.
package providers;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsProvider {
    public final AtomicReference<analytics.AnalyticsConnector> connector = new AtomicReference<>();
}
