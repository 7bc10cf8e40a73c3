// Stand-in for Crashlytics' native component provider: holds the component once it arrives.
package ndk;

import java.util.concurrent.atomic.AtomicReference;

public class NativeProvider {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
