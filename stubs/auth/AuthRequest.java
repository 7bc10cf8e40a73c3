// Stand-in for Firebase Auth's API request: a payload for the backend and the reply channel (options) whose answer goes to resultCallback.
package auth;

import com.google.android.gms.common.api.Status;

public abstract class AuthRequest<P> {
    public final P payload;
    public final Reply options = new Reply();
    public ResultForwarder<?> resultCallback;

    protected AuthRequest(P payload) {
        this.payload = payload;
    }

    public final class Reply {
        public void onSuccess(Object result) {
            resultCallback.onResult(result);
        }

        public void onFailure(Status status) {
            resultCallback.onFailure(status);
        }
    }
}
