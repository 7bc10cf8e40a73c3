// Stand-in for Crashlytics' analytics connector: the component that arrives late through a Deferred.
package analytics;

public interface AnalyticsConnector {
}
