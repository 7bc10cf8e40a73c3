// Stand-in for Crashlytics' sent-report result: the session the report belongs to.
package reports;

public class ReportResult {
    private final String sessionId;

    public ReportResult(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
