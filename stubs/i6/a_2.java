// Stand-in for the ads library's interstitial ad; none ever loads here, so no instance exists.
package i6;

import android.app.Activity;

public abstract class a_2 {
    /** Shows the ad. */
    public abstract void d(Activity activity);
}
