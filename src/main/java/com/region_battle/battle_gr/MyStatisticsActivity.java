package com.region_battle.battle_gr;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.battle.ui.NavigationClickListener;
import app.battle.ui.StatisticsFragment;

/**
 * The signed-in user's statistics and rewards, shown by StatisticsFragment.
 */
public class MyStatisticsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_statistics);
        // Without a connection no fragment is added, and the dialog's exit button is the only way
        // on.
        if (!Screens.isNetworkConnected(this)) {
            Screens.showNoConnectionDialog(this, 12).findViewById(R.id.alert_exit_button)
                    .setOnClickListener(new NavigationClickListener(this));
        } else if (savedInstanceState == null) {
            StatisticsFragment fragment = new StatisticsFragment();
            Bundle args = new Bundle();
            // The statistics fragment gets the user id from this screen's intent.
            args.putString("userID", getIntent().getStringExtra("userID"));
            fragment.y = args;
            new FragmentTransaction(v()).f(R.id.my_statistics_container, fragment).c();
        }
    }
}
