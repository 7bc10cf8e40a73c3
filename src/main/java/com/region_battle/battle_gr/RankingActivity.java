package com.region_battle.battle_gr;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import ads.AdRequestParams;
import ads.AdsInitializer;
import app.battle.ui.NavigationClickListener;
import app.battle.ui.RankingEventListener;
import app.battle.ui.RankingFragment;
import app.battle.ui.RegionMarker;
import app.battle.ui.UserRankingFragment;

/**
 * The rankings in three tabs: the whole country, the user's region and the regions themselves.
 */
public class RankingActivity extends FragmentActivity implements RegionMarker {

    /**
     * username and region come from the launching intent; region is also used as the second tab's
     * title.
     */
    public String username;
    public String region;
    public TextView regionLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        region = intent.getStringExtra("region");
        regionLabel = findViewById(R.id.regionLabel);

        // Without a connection the only way on is back to the main screen
        if (!Screens.isNetworkConnected(this)) {
            Screens.showNoConnectionDialog(this, 12).findViewById(R.id.alert_exit_button)
                    .setOnClickListener(new NavigationClickListener(this));
            // Returning here skips the ads and the pager, so nothing sits behind the dialog. The
            // exit button's listener set just above replaces the one the dialog set itself.
            return;
        }
        // A missing "adFree" extra counts as false, so ads load unless the intent says otherwise.
        if (!intent.getBooleanExtra("adFree", false)) {
            AdsInitializer.initialize(this, RankingEventListener.INSTANCE);
            AdView adView = findViewById(R.id.adView_ranking);
            adView.a(new AdRequestParams(new AdRequestParams.Builder()));
        }

        ViewPager viewPager = findViewById(R.id.ranking_pager);
        viewPager.setAdapter(new RankingPagerAdapter(v()));
        TabLayout tabLayout = findViewById(R.id.ranking_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager because that call creates the three tabs from
        // the adapter. The adapter supplies no page titles, so the tabs have no text until these
        // calls.
        tabLayout.g(0).a(getString(R.string.rankingTabGreece));
        tabLayout.g(1).a(region);
        tabLayout.g(2).a(getString(R.string.rankingTabRegions));
    }

    /**
     * Exactly three pages, in the same order as the three tab titles set in onCreate. Changing the
     * count or the order means changing both places.
     */
    public static class RankingPagerAdapter extends FragmentPagerAdapter {

        public RankingPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new RankingFragment();
                case 1:
                    return new UserRankingFragment();
                // Position 2, the regions page. Any other position outside 0 and 1 also lands
                // here.
                default:
                    return new RankingRegionFragment();
            }
        }
    }
}
