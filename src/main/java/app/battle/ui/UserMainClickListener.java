/*
 * Dispatches clicks on the user main screen by an action code fixed at construction. Every branch
 * first checks activity.isNetworkConnected() and shows the no-internet dialog when it is false.
 * Codes 0 and 1 open PreGameActivity and the default opens ChallengeActivity, all with the same
 * profile and statistics extras copied from UserMainScreen's fields; code 2 opens RankingActivity
 * with a shorter set. Code 3 shows a random "did you know" fact numbered from 1, and first queries
 * Firestore for the collection length while didYouKnowCount is still 0. No branch finishes the
 * main screen.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.ChallengeActivity;
import com.region_battle.battle_gr.PreGameActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

import d8.i_2;
import d8.k_2;
import d8.r_2;

import java.util.Random;

public final class UserMainClickListener implements View.OnClickListener {
    /**
     * 0 is game, 1 is rules, 2 is rankings and 3 is a did-you-know fact; every other value opens a
     * challenge.
     */
    public final int action;
    public final UserMainScreen activity;

    public UserMainClickListener(UserMainScreen activity, int action)
    {
        this.action=action;
        this.activity=activity;
    }



    @Override
    public final void onClick(View v) {
        switch (action)
        {
            case 0:
                if (activity.isNetworkConnected()) {
                    //Start the pre-game activity
                    Intent intent = new Intent(activity, PreGameActivity.class);

                    // This extras list is repeated in case 1 and in the default branch, so a new
                    // key must be added in all three branches for every path to carry it.
                    intent.putExtra("username", activity.username);
                    intent.putExtra("userID", activity.userId);
                    intent.putExtra("region", activity.region);

                    // "from" is the only extra that differs from case 1, which sends "rules".
                    intent.putExtra("from", "game");
                    intent.putExtra("pointsTotal", activity.points);
                    intent.putExtra("gamesPlayed", activity.gamesPlayed);
                    intent.putExtra("correctTotal", activity.correctTotal);
                    intent.putExtra("correctRate", activity.correctRate);
                    intent.putExtra("difficultyRate", activity.difficultyRate);
                    intent.putExtra("regionRate", activity.regionRate);
                    intent.putExtra("greeceRate", activity.greeceRate);
                    intent.putExtra("awayRate", activity.awayRate);
                    intent.putExtra("regionPlace", activity.regionPlace);
                    intent.putExtra("greecePlace", activity.greecePlace);
                    intent.putExtra("adFree", activity.adFree);
                    activity.startActivity(intent);
                } else {

                    activity.showNoInternetDialog();

                }

                break;
            case 1:
                if (activity.isNetworkConnected()) {

                    //Start the pre-game activity with the rules
                    Intent intent = new Intent(activity, PreGameActivity.class);

                    intent.putExtra("username", activity.username);
                    intent.putExtra("userID", activity.userId);
                    intent.putExtra("region", activity.region);

                    intent.putExtra("from", "rules");
                    intent.putExtra("pointsTotal", activity.points);
                    intent.putExtra("gamesPlayed", activity.gamesPlayed);
                    intent.putExtra("correctTotal", activity.correctTotal);
                    intent.putExtra("correctRate", activity.correctRate);
                    intent.putExtra("difficultyRate", activity.difficultyRate);
                    intent.putExtra("regionRate", activity.regionRate);
                    intent.putExtra("greeceRate", activity.greeceRate);
                    intent.putExtra("awayRate", activity.awayRate);
                    intent.putExtra("regionPlace", activity.regionPlace);
                    intent.putExtra("greecePlace", activity.greecePlace);
                    intent.putExtra("adFree", activity.adFree);
                    activity.startActivity(intent);
                } else {

                    activity.showNoInternetDialog();

                }

                break;
            case 2:
                if (activity.isNetworkConnected()) {

                    // Rankings receive only identity, points, places and ad-free status, the same
                    // set QuestionClickListener sends to RankingActivity.
                    Intent intent = new Intent(activity, RankingActivity.class);
                    intent.putExtra("username",activity.username);
                    intent.putExtra("region",activity.region);
                    intent.putExtra("pointsTotal",activity.points);
                    intent.putExtra("regionPlace",activity.regionPlace);
                    intent.putExtra("greecePlace",activity.greecePlace);
                    intent.putExtra("adFree",activity.adFree);
                    activity.startActivity(intent);

                } else {

                    activity.showNoInternetDialog();

                }
                break;
            case 3:
                if (activity.isNetworkConnected()) {

                    // A count of 0 is treated as not loaded yet. This branch only starts the query
                    // of "collection_length", with UserMainCallback in mode 2 receiving the
                    // result, and does not itself call loadDidYouKnowFact.
                    if (activity.didYouKnowCount == 0) {

                        // The collection length is not known yet, fetch it first
                        i_2<DocumentSnapshot> query =
                                activity.firestore.a(
                                        "did_you_know").a("collection_length").a();
                        ((r_2) query).d(k_2.a, new UserMainCallback(activity, 2));
                    } else {
                        Random r = new Random();
                        // nextInt(n - 1) + 1 yields 1 to n - 1. For example, with didYouKnowCount
                        // 5, nextInt(4) gives 0 to 3 and the id is 1 to 4. The bound must be
                        // positive, so the count converted to int has to be at least 2, or nextInt
                        // throws IllegalArgumentException.
                        int randomNumber = r.nextInt((int) activity.didYouKnowCount - 1) + 1;
                        // The fact id is passed as its decimal string, so 3 becomes "3".
                        String didYouKnowText = Integer.toString(randomNumber);
                        activity.loadDidYouKnowFact(didYouKnowText);

                    }

                } else {

                    activity.showNoInternetDialog();

                }

                break;
            // Any code other than 0 to 3 lands here.
            default:
                if (activity.isNetworkConnected()) {
                    //Start the challenge activity
                    Intent intent = new Intent(activity, ChallengeActivity.class);

                    intent.putExtra("username", activity.username);
                    intent.putExtra("userID", activity.userId);
                    intent.putExtra("region", activity.region);

                    intent.putExtra("from", "game");
                    intent.putExtra("pointsTotal", activity.points);
                    intent.putExtra("gamesPlayed", activity.gamesPlayed);
                    intent.putExtra("correctTotal", activity.correctTotal);
                    intent.putExtra("correctRate", activity.correctRate);
                    intent.putExtra("difficultyRate", activity.difficultyRate);
                    intent.putExtra("regionRate", activity.regionRate);
                    intent.putExtra("greeceRate", activity.greeceRate);
                    intent.putExtra("awayRate", activity.awayRate);
                    intent.putExtra("regionPlace", activity.regionPlace);
                    intent.putExtra("greecePlace", activity.greecePlace);
                    intent.putExtra("adFree", activity.adFree);
                    // Only the challenge branch sends "challenge_id", taken from challengeId.
                    intent.putExtra("challenge_id", activity.challengeId);
                    activity.startActivity(intent);
                } else {

                    activity.showNoInternetDialog();

                }

                break;
        }

    }
}
