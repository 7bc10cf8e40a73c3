// Stand-in for remote config's main object: b its executor, d the cache of activated configs.
package ad;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor b;
    public final bd.ConfigCacheClient d;

    public b_2(Executor b, bd.ConfigCacheClient d) {
        this.b = b;
        this.d = d;
    }
}
