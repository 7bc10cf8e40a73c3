// Stand-in for the event transport's batched log request: the log requests it carries.
package payload;

import java.util.List;

public class BatchRequest {
    public final List<Object> logRequests;

    public BatchRequest(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
