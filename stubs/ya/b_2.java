// Stand-in for Firebase encoders' encoder (short name): a(value, context) writes value through context.
package ya;

import java.io.IOException;

public interface b_2<T, C> {
    void a(T value, C context) throws IOException;
}
