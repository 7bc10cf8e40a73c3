/*
 * Handles clicks on ChallengeActivity's buttons, with the action number chosen at construction
 * picking where the user goes. Actions 0 to 3 start UserMainScreen or RankingActivity, and all of
 * them except 0 finish the challenge screen. Action 4 and any higher value continue through
 * launchNextActivity directly when the user is ad-free or no ad is loaded; otherwise they hand the
 * activity to the loaded interstitial or rewarded ad instead.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.region_battle.battle_gr.ChallengeActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

public final class ChallengeNavigationListener implements View.OnClickListener {
    public final int action;
    public final ChallengeActivity activity;

    public ChallengeNavigationListener(ChallengeActivity challengeActivity, int action) {
        this.action = action;
        this.activity = challengeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                intent = new Intent(activity, UserMainScreen.class);
                // Unlike cases 1 to 3, this case does not call finish, so the challenge screen
                // keeps running under the new one.
                intent.putExtra("noNetwork", true);
                activity.startActivity(intent);
                return;
            case 1:
                activity.startActivity(new Intent(activity, UserMainScreen.class));
                activity.finish();
                return;
            case 2:
                activity.startActivity(new Intent(activity, UserMainScreen.class));
                activity.finish();
                return;
            case 3:
                intent = new Intent(activity, RankingActivity.class);
                // These values are copied as they stand at click time, so later changes to the
                // activity fields do not reach the ranking screen.
                intent.putExtra("username", activity.username);
                intent.putExtra("region", activity.region);
                intent.putExtra("pointsTotal", activity.pointsTotal);
                intent.putExtra("regionPlace", activity.regionPlace);
                intent.putExtra("greecePlace", activity.greecePlace);
                intent.putExtra("adFree", activity.adFree);
                activity.startActivity(intent);
                activity.finish();
                return;
            case 4:
                // Ad-free users and a null interstitialAd both go straight to launchNextActivity
                // with the same "interstitialAd" tag, so the flow continues either way.
                if (activity.adFree) {
                    activity.launchNextActivity("interstitialAd");
                    return;
                }
                InterstitialAd interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.d(activity);
                    return;
                } else {
                    activity.launchNextActivity("interstitialAd");
                    return;
                }
            default:
                if (activity.adFree) {
                    activity.launchNextActivity("rewardAd");
                    return;
                }
                RewardedAd rewardedAd = activity.rewardedAd;
                if (rewardedAd != null) {
                    // The callback's c method launches the next activity with "rewardAd", the same
                    // tag that is used when no ad is shown.
                    rewardedAd.c(activity, new ChallengeFirestoreCallback(activity, 5));
                    return;
                } else {
                    activity.launchNextActivity("rewardAd");
                    return;
                }
        }
    }
}
