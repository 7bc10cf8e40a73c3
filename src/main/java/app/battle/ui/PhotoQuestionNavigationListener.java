/*
 * Click listener for the photo question screen, where an integer mode fixed at construction picks
 * the destination. Modes 0, 1 and 2 open UserMainScreen, and mode 0 also adds a noNetwork flag.
 * Mode 3 copies the activity's user and ranking fields into an intent for RankingActivity, then
 * finishes the activity. Any other mode goes to the result screen directly, or calls d on the
 * activity's interstitialAd when the user is not ad-free and that object exists.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.region_battle.battle_gr.PhotoQuestionActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

public final class PhotoQuestionNavigationListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own case, and every other value falls through to the
     * result-screen branch.
     */
    public final int mode;
    public final PhotoQuestionActivity activity;

    public PhotoQuestionNavigationListener(PhotoQuestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(this.activity, UserMainScreen.class);
                intent.putExtra("noNetwork", true);
                this.activity.startActivity(intent);
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, UserMainScreen.class));
                return;
            case 2:
                this.activity.startActivity(new Intent(this.activity, UserMainScreen.class));
                return;
            case 3:
                Intent rankingIntent = new Intent(this.activity, RankingActivity.class);
                // Each extra is read from the activity when the click happens, so RankingActivity
                // gets the values current at that moment.
                rankingIntent.putExtra("username", this.activity.username);
                rankingIntent.putExtra("region", this.activity.userRegion);
                rankingIntent.putExtra("pointsTotal", this.activity.pointsTotal);
                rankingIntent.putExtra("regionPlace", this.activity.regionPlace);
                rankingIntent.putExtra("greecePlace", this.activity.greecePlace);
                rankingIntent.putExtra("adFree", this.activity.adFree);
                this.activity.startActivity(rankingIntent);
                // Only this mode finishes the question screen after starting the next one, while
                // modes 0 to 2 leave it running.
                this.activity.finish();
                return;
            default:
                // Ad-free users go straight to openResultScreen. For other users, a null
                // interstitialAd also leads to openResultScreen, so only a non-null ad object
                // changes the path.
                if (this.activity.adFree) {
                    this.activity.openResultScreen();
                    return;
                }
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.d(this.activity);
                    return;
                } else {
                    this.activity.openResultScreen();
                    return;
                }
        }
    }
}
