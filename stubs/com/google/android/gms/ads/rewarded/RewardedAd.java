// Stand-in for the ads library's rewarded ad; none ever loads here, so no instance exists.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

public abstract class RewardedAd {
    /** Shows the ad; the listener hears of an earned reward. */
    public abstract void c(Activity activity, b6.o_2 listener);
}
