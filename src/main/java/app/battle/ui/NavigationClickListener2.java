package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.region_battle.battle_gr.PhotoQuestionActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

/**
 * One listener for several buttons; mode picks where the click leads.
 */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final PhotoQuestionActivity activity;

    public NavigationClickListener2(PhotoQuestionActivity photoQuestionActivity, int i2) {
        this.mode = i2;
        this.activity = photoQuestionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 tells the main screen that the network was unavailable.
            case 0:
                PhotoQuestionActivity photoQuestionActivity = this.activity;
                Intent intent = new Intent(photoQuestionActivity, UserMainScreen.class);
                intent.putExtra("noNetwork", true);
                photoQuestionActivity.startActivity(intent);
                return;
            case 1:
                PhotoQuestionActivity photoQuestionActivity2 = this.activity;
                photoQuestionActivity2.startActivity(new Intent(photoQuestionActivity2, UserMainScreen.class));
                return;
            case 2:
                PhotoQuestionActivity photoQuestionActivity3 = this.activity;
                photoQuestionActivity3.startActivity(new Intent(photoQuestionActivity3, UserMainScreen.class));
                return;
            // Mode 3 passes the player's current standing so the ranking screen can show it, and
            // finishes this activity so back does not return to it.
            case 3:
                PhotoQuestionActivity photoQuestionActivity4 = this.activity;
                Intent intent2 = new Intent(photoQuestionActivity4, RankingActivity.class);
                intent2.putExtra("username", photoQuestionActivity4.username);
                intent2.putExtra("region", photoQuestionActivity4.userRegion);
                intent2.putExtra("pointsTotal", photoQuestionActivity4.pointsTotal);
                intent2.putExtra("regionPlace", photoQuestionActivity4.regionPlace);
                intent2.putExtra("greecePlace", photoQuestionActivity4.greecePlace);
                intent2.putExtra("adFree", photoQuestionActivity4.adFree);
                photoQuestionActivity4.startActivity(intent2);
                photoQuestionActivity4.finish();
                return;
            // Ad-free users, or users with no ad loaded, go straight to results; otherwise the ad
            // is shown and results are opened from elsewhere.
            default:
                PhotoQuestionActivity photoQuestionActivity5 = this.activity;
                if (photoQuestionActivity5.adFree) {
                    photoQuestionActivity5.openResultScreen();
                    return;
                }
                i6.a_2 interstitialAd = photoQuestionActivity5.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.d(photoQuestionActivity5);
                    return;
                } else {
                    photoQuestionActivity5.openResultScreen();
                    return;
                }
        }
    }
}
