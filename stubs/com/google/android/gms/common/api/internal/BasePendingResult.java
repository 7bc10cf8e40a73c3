// Stand-in for Google APIs' pending result: a result that arrives later, with listeners run when it does.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.c_2;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R> {
    private R result;
    private final List<Runnable> waiting = new ArrayList<>();

    public BasePendingResult(c_2 client) {
    }

    /** Sets the result and runs the listeners. */
    public final void f(R value) {
        List<Runnable> ready;
        synchronized (this) {
            result = value;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    public final synchronized R result() {
        return result;
    }

    /** Runs the listener once the result is set. */
    public final void addListener(Runnable listener) {
        synchronized (this) {
            if (result == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.run();
    }
}
