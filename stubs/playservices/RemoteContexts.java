// Stand-in for Play services' remote context lookup: the installed Google Play services package's context.
package playservices;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RemoteContexts {
    public static Context getRemoteContext(Context context) {
        try {
            // Play services also passes CONTEXT_INCLUDE_CODE, which this stub omits.
            return context.createPackageContext("com.google.android.gms", Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
