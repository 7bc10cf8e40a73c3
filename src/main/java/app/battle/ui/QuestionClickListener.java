package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.region_battle.battle_gr.QuestionActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

/**
 * action picks the behaviour: 0 and 4 go to the main screen, 1 to ranking, 2 interstitial ad, 3
 * reward ad, and any other value goes to the main screen marked as offline.
 */
public final class QuestionClickListener implements View.OnClickListener {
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
                QuestionActivity activity5 = activity;
                activity5.startActivity(new Intent(activity5, UserMainScreen.class));
                // Finishing removes the question screen from the back stack.
                activity5.finish();
                break;
            case 1:
                QuestionActivity activity4 = activity;
                Intent intent;
                Intent receivedIntent4 = new Intent(activity4, RankingActivity.class);
                receivedIntent4.putExtra("username",activity4.username);
                receivedIntent4.putExtra("region",activity4.userRegion);
                receivedIntent4.putExtra("pointsTotal",activity4.pointsTotal);
                receivedIntent4.putExtra("regionPlace",activity4.regionPlace);
                receivedIntent4.putExtra("greecePlace",activity4.greecePlace);
                receivedIntent4.putExtra("adFree",activity4.adFree);
                intent = receivedIntent4;
                activity4.startActivity(intent);
                // The ranking screen replaces this one, so Back from ranking does not return to
                // the question.
                activity4.finish();
                break;
            case 2:
                QuestionActivity activity3 = activity;
                if(!activity3.adFree) {
                    //Display the interstitial ad.
                    if (activity3.interstitialAd != null) {
                        // When the ad is not loaded, or the user is ad-free,
                        // openAdActivity("interstitialAd") runs directly instead.
                        activity3.interstitialAd.d(activity3);

                    } else {
                        activity3.openAdActivity("interstitialAd");
                    }
                } else{
                    activity3.openAdActivity("interstitialAd");
                }
                break;
            case 3:
                QuestionActivity activity2 = activity;
                if(!activity2.adFree) {
                    //Display the reward ad.
                    if (activity2.rewardedAd != null) {
                        // QuestionCallback1 with code 3 handles the reward result. Without a
                        // loaded ad, or for ad-free users, openAdActivity("rewardAd") runs
                        // instead.
                        activity2.rewardedAd.c(activity2, new QuestionCallback(
                                activity2, 3));

                    } else {
                        activity2.openAdActivity("rewardAd");
                    }
                } else{
                    activity2.openAdActivity("rewardAd");
                }
                break;
            case 4:
                QuestionActivity activity1 = activity;
                activity1.startActivity(new Intent(activity1, UserMainScreen.class));
                activity1.finish();
                break;
            default:
                QuestionActivity activity6 = activity;
                Intent receivedIntent = new Intent(activity6, UserMainScreen.class);
                // "noNetwork" tells the main screen it was opened because of a lost connection.
                // This branch does not finish the question screen.
                receivedIntent.putExtra("noNetwork", true);
                activity6.startActivity(receivedIntent);
                break;
        }

    }
}
