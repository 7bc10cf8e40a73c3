// Stand-in for the Tasks library's task implementation: holds the outcome and runs listeners on their executors.
package d8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class r_2<T> extends i_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Object[]> listeners = new ArrayList<>();

    @Override
    public synchronized boolean q() {
        return complete && exception == null;
    }

    @Override
    public synchronized T m() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception l() {
        return exception;
    }

    @Override
    public i_2<T> d(Executor executor, d_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[] {executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.i(this));
        return this;
    }

    @Override
    public i_2<Object> j(Executor executor, a_2 continuation) {
        r_2<Object> next = new r_2<>();
        d(executor, task -> {
            Object out;
            try {
                out = continuation.e(task);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            // A null return becomes a null result; the Tasks library fails the task instead.
            if (out instanceof i_2) {
                ((i_2<?>) out).d(Runnable::run, t -> {
                    if (t.q()) {
                        next.setResult(t.m());
                    } else {
                        next.setException(t.l());
                    }
                });
            } else {
                next.setResult(out);
            }
        });
        return next;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Object[]> pending;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            d_2 listener = (d_2) entry[1];
            ((Executor) entry[0]).execute(() -> listener.i(this));
        }
    }
}
