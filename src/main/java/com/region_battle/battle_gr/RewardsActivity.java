package com.region_battle.battle_gr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import ads.AdRequestParams;
import ads.AdsInitializer;
import app.battle.ui.FirestoreResultCallback;
import app.battle.ui.NavigationClickListener;
import app.battle.ui.RewardsCallback;
import app.battle.ui.RewardsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The game's rewards in three tabs: the current holders, the olympians and the hall of fame.
 */
public class RewardsActivity extends FragmentActivity {

    public Map selectedReward;
    public ArrayList rewardEntries;
    public ArrayList rewardDetails;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Indexed like the pager: 0 current holders, 1 olympians, 2 hall of fame.
     */
    public String[] tabTitles = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        tabTitles[0] = getString(R.string.rewardsTab);
        tabTitles[1] = getString(R.string.reward_olympian);
        tabTitles[2] = getString(R.string.reward_hall);

        if (!Screens.isNetworkConnected(this)) {
            Screens.showNoConnectionDialog(this, 12).findViewById(R.id.alert_exit_button)
                    .setOnClickListener(new NavigationClickListener(this));
            // Nothing below runs, so neither the rewards read nor the pager is set up behind the
            // dialog.
            return;
        }
        if (!getIntent().getBooleanExtra("adFree", false)) {
            AdsInitializer.initialize(this, RewardsCallback.INSTANCE);
            AdView adView = findViewById(R.id.adView_rewards);
            adView.a(new AdRequestParams(new AdRequestParams.Builder()));
        }
        // The callback fills the maps and then builds the pages
        ((d8.r_2) FirebaseFirestore.b().a("rewards").a("rewards").a())
                .d(d8.k_2.a, new FirestoreResultCallback(this));
    }

    public final void showErrorDialog() {
        Screens.showErrorDialog(this);
    }

    public static class RewardsPagerAdapter extends FragmentPagerAdapter {

        public RewardsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 has its own fragment. Pages 1 and 2 share RewardListFragment and are told
            // apart only by the "page" value.
            if (position == 0) {
                return new RewardsFragment();
            }
            RewardListFragment fragment = new RewardListFragment();
            // The position goes in as "page", and onCreateView reads it back.
            fragment.y = new Bundle();
            fragment.y.putInt("page", position);
            return fragment;
        }
    }

    /**
     * One row per player in the olympians (page 1) or hall of fame (page 2) list: name, region, date.
     */
    public static class RewardListFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RewardsActivity activity = (RewardsActivity) j();
            // Only page 1 is olympians. Any other page value shows the hall of fame list.
            final boolean olympians = y.getInt("page") == 1;
            // rows is the activity's own list, so the adapter shows whatever that list holds at
            // bind time. The list must be set before this page is built, or getItemCount throws on
            // null.
            final List<Map> rows = olympians ? activity.rewardEntries : activity.rewardDetails;
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_reward_region, container, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(j()));
            recyclerView.setAdapter(new RecyclerView.Adapter<RewardsFragment.RewardViewHolder>() {
                @Override
                public int getItemCount() {
                    return rows.size();
                }

                @Override
                public RewardsFragment.RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RewardsFragment.RewardViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.fragment_statistics_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(RewardsFragment.RewardViewHolder holder, int position) {
                    Map player = rows.get(position);
                    // Icon, header and explanation are the same on every row. Only the name and
                    // the region/date line vary.
                    holder.iconView.setBackgroundResource(olympians ? R.drawable.ic_olympians : R.drawable.ic_museum);
                    holder.headerView.setText(olympians ? R.string.reward_olympian : R.string.reward_hall);
                    holder.explanationView.setText(olympians ? R.string.olympian_explanation2 : R.string.hof_explanation2);
                    holder.nameView.setText((CharSequence) player.get("username"));
                    // A missing "region" or "date" key shows as the text "null", e.g. "null
                    // null".
                    holder.pointsView.setText(player.get("region") + "  " + player.get("date"));
                }
            });
            return recyclerView;
        }
    }
}
