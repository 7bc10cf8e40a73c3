// Stand-in for a reactive Maybe: an optional value; then() maps a present value and passes an empty one on.
package reactive;

import java.util.function.Function;

public final class Maybe {
    public final Object value;

    public Maybe(Object value) {
        this.value = value;
    }

    public static Maybe empty() {
        return new Maybe(null);
    }

    public Maybe then(Function<Object, Object> next) {
        return value == null ? this : new Maybe(next.apply(value));
    }
}
