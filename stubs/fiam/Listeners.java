// Stand-in for in-app messaging's developer listener registry: entries by key, delivered on a background executor.
package fiam;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class Listeners {
    public static final Executor executor = Executors.newCachedThreadPool();
    public final Map<Object, Entry> entries = new LinkedHashMap<>();

    public static final class Entry {
        public final Consumer<model.Impression> listener;

        public Entry(Consumer<model.Impression> listener) {
            this.listener = listener;
        }
    }
}
