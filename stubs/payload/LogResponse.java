// Stand-in for the event transport's log response: how long to wait before the next request.
package payload;

public class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }
}
