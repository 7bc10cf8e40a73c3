// Stand-in for androidx's PagerAdapter: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object page);

    public void setPrimaryItem(ViewGroup container, int position, Object page) {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
