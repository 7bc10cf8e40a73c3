// Stand-in for the billing library's purchase screen host: started with the store's BUY_INTENT; shows nothing.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty in this stub; the billing library's ProxyBillingActivity launches the buy intent and
 * reports its result.
 */
public class ProxyBillingActivity extends Activity {
}
