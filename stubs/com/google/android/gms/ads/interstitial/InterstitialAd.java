// Stand-in for the ads library's interstitial ad; none ever loads here, so no instance exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    /** Shows the ad. */
    public abstract void d(Activity activity);
}
