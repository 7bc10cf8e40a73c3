// Stand-in for the billing library's string and bundle helpers: a new Bundle holding one string.
package bundles;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle withString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
