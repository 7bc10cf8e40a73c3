// Stand-in for remote config's config container: c the time its configs were fetched.
package bd;

import java.util.Date;

public final class c_2 {
    public final Date c;

    public c_2(Date c) {
        this.c = c;
    }
}
