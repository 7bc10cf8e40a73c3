package app.battle.ui;

import android.content.Context;
import android.view.View;

import com.region_battle.battle_gr.PreGameActivity;

/**
 * action 0 starts the game and every other value shows a new random rule.
 */
public final class PreGameClickListener implements View.OnClickListener {
    public final int action;
    public final PreGameActivity activity;

    public PreGameClickListener(PreGameActivity activity, int action)
    {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action)
        {
            default:
                PreGameActivity activity2 = activity;
                activity2.rulesText.setText(activity2.pickRandomRule());
                break;
            case 0:
                PreGameActivity activity1 = activity;
                //Check the network preferences before going on.
                activity1.networkStatusPrefs = activity1.getSharedPreferences("networkStatus",
                        Context.MODE_PRIVATE);
                // If no value has been stored the default is true, so the user counts as online.
                boolean isConnected = activity1.networkStatusPrefs.getBoolean("isConnected", true);

                if (!isConnected) {

                    //Offline warning alert dialog, no internet connection.
                    activity1.showNoInternetDialog();
                } else {
                    // The interstitial is shown only for users who are not ad-free and only once
                    // it has loaded. Otherwise the question screen opens straight away.
                    if (!activity1.adFree) {
                        if (activity1.interstitialAd != null) {
                            activity1.interstitialAd.d(activity1);
                        } else {
                            activity1.openQuestionScreen();
                        }
                    } else {
                        activity1.openQuestionScreen();
                    }
                }
                break;
        }

    }

}
