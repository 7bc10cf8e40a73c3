// Stand-in for Firebase Cloud Messaging's token fetch: completes the source with the store's token.
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public class TokenRequest implements Runnable {
    private final tasks.AsyncResultSource<String> source;

    public TokenRequest(FirebaseMessaging messaging, tasks.AsyncResultSource<String> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(FirebaseMessaging.m.a());
    }
}
