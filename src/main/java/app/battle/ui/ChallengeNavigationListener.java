package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.region_battle.battle_gr.ChallengeActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

public final class ChallengeNavigationListener implements View.OnClickListener {
    public final int action;
    public final ChallengeActivity activity;

    public ChallengeNavigationListener(ChallengeActivity challengeActivity, int i) {
        this.action = i;
        this.activity = challengeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // The action number is fixed when the listener is built and chooses which screen is
        // opened, and whether the challenge screen is finished.
        switch (this.action) {
            case 0:
                ChallengeActivity challengeActivity = this.activity;
                int i = ChallengeActivity.DEFAULT_VALUE;
                intent = new Intent(challengeActivity, UserMainScreen.class);
                // Case 0 tells the main screen that there is no network and, unlike cases 1 and 2,
                // leaves the challenge activity running.
                intent.putExtra("noNetwork", true);
                challengeActivity.startActivity(intent);
                return;
            case 1:
                ChallengeActivity challengeActivity2 = this.activity;
                int i2 = ChallengeActivity.DEFAULT_VALUE;
                challengeActivity2.startActivity(new Intent(challengeActivity2, UserMainScreen.class));
                challengeActivity2.finish();
                return;
            case 2:
                ChallengeActivity challengeActivity3 = this.activity;
                int i3 = ChallengeActivity.DEFAULT_VALUE;
                challengeActivity3.startActivity(new Intent(challengeActivity3, UserMainScreen.class));
                challengeActivity3.finish();
                return;
            case 3:
                ChallengeActivity challengeActivity4 = this.activity;
                int i4 = ChallengeActivity.DEFAULT_VALUE;
                intent = new Intent(challengeActivity4, RankingActivity.class);
                // These extras carry the user's standing over to the ranking screen before the
                // challenge is finished.
                intent.putExtra("username", challengeActivity4.username);
                intent.putExtra("region", challengeActivity4.region);
                intent.putExtra("pointsTotal", challengeActivity4.pointsTotal);
                intent.putExtra("regionPlace", challengeActivity4.regionPlace);
                intent.putExtra("greecePlace", challengeActivity4.greecePlace);
                intent.putExtra("adFree", challengeActivity4.adFree);
                challengeActivity4.startActivity(intent);
                challengeActivity4.finish();
                return;
            case 4:
                ChallengeActivity challengeActivity5 = this.activity;
                // Users with adFree skip the ad and go straight on to the next activity.
                if (challengeActivity5.adFree) {
                    challengeActivity5.launchNextActivity("interstitialAd");
                    return;
                }
                i6.a_2 interstitialAd = challengeActivity5.interstitialAd;
                // If no interstitial ad has loaded yet, the flow goes on without one instead of
                // blocking the user.
                if (interstitialAd != null) {
                    interstitialAd.d(challengeActivity5);
                    return;
                } else {
                    challengeActivity5.launchNextActivity("interstitialAd");
                    return;
                }
            default:
                ChallengeActivity challengeActivity6 = this.activity;
                if (challengeActivity6.adFree) {
                    challengeActivity6.launchNextActivity("rewardAd");
                    return;
                }
                o6.b_2 rewardedAd = challengeActivity6.rewardedAd;
                if (rewardedAd != null) {
                    // Action 5 of ChallengeFirestoreCallback handles the reward and launches the
                    // next activity once the ad grants it.
                    rewardedAd.c(challengeActivity6, new ChallengeFirestoreCallback(challengeActivity6, 5));
                    return;
                } else {
                    challengeActivity6.launchNextActivity("rewardAd");
                    return;
                }
        }
    }
}
