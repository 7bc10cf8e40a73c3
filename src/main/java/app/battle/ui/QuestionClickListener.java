/*
 * Routes clicks on the question screen by an action code fixed at construction. Codes 0 and 4
 * return to UserMainScreen. Code 1 opens RankingActivity with the player's name, region, points,
 * places and ad-free flag. Codes 2 and 3 deal with interstitial and rewarded ads, and any other
 * code returns to the main screen with an offline mark. Branches 0, 1 and 4 finish the question
 * activity, while the ad branches and the offline branch leave it open.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.region_battle.battle_gr.QuestionActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

public final class QuestionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any code outside 0 to 4 falls to the offline default.
     */
    public final int action;
    public final QuestionActivity activity;

    public QuestionClickListener(QuestionActivity activity, int action)
    {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action)
        {
            case 0:
                activity.startActivity(new Intent(activity, UserMainScreen.class));
                activity.finish();
                break;
            case 1:
                Intent rankingIntent = new Intent(activity, RankingActivity.class);
                rankingIntent.putExtra("username",activity.username);
                rankingIntent.putExtra("region",activity.userRegion);
                rankingIntent.putExtra("pointsTotal",activity.pointsTotal);
                rankingIntent.putExtra("regionPlace",activity.regionPlace);
                rankingIntent.putExtra("greecePlace",activity.greecePlace);
                rankingIntent.putExtra("adFree",activity.adFree);
                activity.startActivity(rankingIntent);
                activity.finish();
                break;
            case 2:
                // Ad-free users, and users whose interstitial has not loaded, go straight to
                // openAdActivity("interstitialAd"). Only a user without ad-free status and with a
                // loaded ad gets d(activity) called on that ad.
                if(!activity.adFree) {
                    //Display the interstitial ad.
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.d(activity);

                    } else {
                        activity.openAdActivity("interstitialAd");
                    }
                } else{
                    activity.openAdActivity("interstitialAd");
                }
                break;
            case 3:
                if(!activity.adFree) {
                    //Display the reward ad.
                    if (activity.rewardedAd != null) {
                        // QuestionCallback with mode 3 handles the reward result. Without a
                        // loaded ad, or for ad-free users, openAdActivity("rewardAd") runs
                        // instead.
                        activity.rewardedAd.c(activity, new QuestionCallback(
                                activity, 3));

                    } else {
                        activity.openAdActivity("rewardAd");
                    }
                } else{
                    activity.openAdActivity("rewardAd");
                }
                break;
            case 4:
                activity.startActivity(new Intent(activity, UserMainScreen.class));
                activity.finish();
                break;
            default:
                // Adds "noNetwork" = true to the intent. Unlike cases 0 and 4, this branch does
                // not finish the question activity.
                Intent offlineIntent = new Intent(activity, UserMainScreen.class);
                offlineIntent.putExtra("noNetwork", true);
                activity.startActivity(offlineIntent);
                break;
        }

    }
}
