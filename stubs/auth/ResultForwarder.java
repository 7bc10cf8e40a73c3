// Stand-in for Firebase Auth's request callback: completes the caller's task with the backend's answer.
package auth;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public class ResultForwarder<T> {
    public final AuthRequest<?> request;
    private final TaskSource<T> source;

    public ResultForwarder(AuthRequest<?> request, TaskSource<T> source) {
        this.request = request;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        source.completion.setResult((T) result);
    }

    public void onFailure(Status status) {
        source.completion.setException(new Exception(status.code + ": " + status.message));
    }
}
