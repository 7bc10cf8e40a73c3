// Stand-in for a deferred interop provider: holds the registrar once it arrives.
package providers;

import java.util.concurrent.atomic.AtomicReference;

public class DeferredProvider {
    public final AtomicReference<interop.Registrar> registrar = new AtomicReference<>();
}
