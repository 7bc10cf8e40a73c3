// Stand-in for material's TabLayout: one tab per page of a ViewPager's adapter; tapping a tab shows its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike material's TabLayout, later swipes and adapter changes are not tracked.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The tab at the index. */
    public Tab g(int index) {
        return new Tab((TextView) getChildAt(index));
    }

    /** A tab. */
    public static class Tab {
        private final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        /** Sets the tab's text. */
        public Tab a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
