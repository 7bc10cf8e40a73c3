// Stand-in for the ads library's banner view: an empty view in the layout; no ad ever loads here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdRequestParams;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request; no ad server is reached, so the view stays empty. */
    public void a(AdRequestParams request) {
    }
}
