// Stand-in for Google APIs' pending-result wrapper: gives the wrapped result and adds listeners to it.
package x6;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class i_2<R> {
    private final BasePendingResult<R> pending;

    public i_2(BasePendingResult<R> pending) {
        this.pending = pending;
    }

    public R a() {
        return pending.result();
    }

    /** Runs the listener once the result is in. */
    public void b(Runnable listener) {
        pending.addListener(listener);
    }
}
