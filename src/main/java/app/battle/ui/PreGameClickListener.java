/*
 * Handles clicks on the pre-game screen using a mode fixed at construction. Action 0 starts the
 * game after a connectivity check, and any other action replaces the rules text with
 * pickRandomRule().
 */
package app.battle.ui;

import android.content.Context;
import android.view.View;

import com.region_battle.battle_gr.PreGameActivity;

public final class PreGameClickListener implements View.OnClickListener {
    /**
     * 0 means start and any other value means show another rule. default comes first in the switch
     * but still only catches values other than 0.
     */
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
                activity.rulesText.setText(activity.pickRandomRule());
                break;
            case 0:
                //Check the network preferences before going on.
                activity.networkStatusPrefs = activity.getSharedPreferences("networkStatus",
                        Context.MODE_PRIVATE);
                // The stored flag defaults to true, so if "networkStatus" has never been written
                // the user is treated as online.
                boolean isConnected = activity.networkStatusPrefs.getBoolean("isConnected", true);

                if (!isConnected) {

                    //Offline warning alert dialog, no internet connection.
                    activity.showNoInternetDialog();
                } else {
                    // Only a user without ad-free status whose interstitial has loaded gets
                    // d(activity) called, and openQuestionScreen is not called here in that case.
                    // In every other online case the question screen opens directly.
                    if (!activity.adFree) {
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.d(activity);
                        } else {
                            activity.openQuestionScreen();
                        }
                    } else {
                        activity.openQuestionScreen();
                    }
                }
                break;
        }

    }

}
