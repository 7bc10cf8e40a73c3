// Stand-in for the Tasks library's task (short name): the outcome of an asynchronous call.
package d8;

import android.app.Activity;
import java.util.concurrent.Executor;

public abstract class i_2<T> implements tasks.AsyncResult<T> {
    /** isSuccessful */
    public abstract boolean q();

    /** getResult */
    public abstract T m();

    /** getException */
    public abstract Exception l();

    /** Adds a completion listener run on the given executor. */
    public abstract i_2<T> d(Executor executor, d_2 listener);

    /** Adds a completion listener run on the main thread (the activity is not tracked). */
    public i_2<T> b(Activity activity, d_2 listener) {
        // Still runs after the activity stops; the Tasks library would drop it.
        return d(k_2.a, listener);
    }

    /** continueWithTask: the continuation's task (or value) becomes the result of the returned task. */
    public abstract i_2<Object> j(Executor executor, a_2 continuation);

    @Override
    public boolean isSuccessful() {
        return q();
    }

    @Override
    public T getResult() {
        return m();
    }

    @Override
    public Exception getException() {
        return l();
    }

    @Override
    public i_2<T> addOnCompleteListener(tasks.CompletionListener listener) {
        return d(k_2.a, listener);
    }
}
