package app.battle.ui;

import android.content.Intent;
import android.view.View;

import com.region_battle.battle_gr.ChallengeActivity;
import com.region_battle.battle_gr.PreGameActivity;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.UserMainScreen;

import d8.i_2;
import d8.k_2;
import d8.r_2;

import java.util.Random;

/**
 * One listener class serves several main screen buttons. action picks the behaviour: 0 game, 1
 * rules, 2 ranking, 3 a random fact, anything else a challenge.
 */
public final class UserMainClickListener implements View.OnClickListener {
    public final int action;
    public final UserMainScreen activity;

    /**
     * action is fixed at construction, so each button needs its own instance.
     */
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
                UserMainScreen activity1 = activity;

                // Every branch first checks the network and shows the no-internet dialog instead
                // of navigating when offline.
                if (activity1.isNetworkConnected()) {
                    Intent intent;
                    //Start the pre-game activity
                    Intent receivedIntent = new Intent(activity1, PreGameActivity.class);

                    // These extra key names are what the receiving screen reads. Renaming one here
                    // without the reader loses the value.
                    receivedIntent.putExtra("username", activity1.username);
                    receivedIntent.putExtra("userID", activity1.userId);
                    receivedIntent.putExtra("region", activity1.region);

                    // "from" is the only difference between the game and rules branches. It tells
                    // PreGameActivity which mode to open.
                    receivedIntent.putExtra("from", "game");
                    receivedIntent.putExtra("pointsTotal", activity1.points);
                    receivedIntent.putExtra("gamesPlayed", activity1.gamesPlayed);
                    receivedIntent.putExtra("correctTotal", activity1.correctTotal);
                    receivedIntent.putExtra("correctRate", activity1.correctRate);
                    receivedIntent.putExtra("difficultyRate", activity1.difficultyRate);
                    receivedIntent.putExtra("regionRate", activity1.regionRate);
                    receivedIntent.putExtra("greeceRate", activity1.greeceRate);
                    receivedIntent.putExtra("awayRate", activity1.awayRate);
                    receivedIntent.putExtra("regionPlace", activity1.regionPlace);
                    receivedIntent.putExtra("greecePlace", activity1.greecePlace);
                    receivedIntent.putExtra("adFree", activity1.adFree);
                    intent = receivedIntent;
                    activity1.startActivity(intent);
                } else {

                    activity1.showNoInternetDialog();

                }

                break;
            case 1:
                UserMainScreen activity2 = activity;

                if (activity2.isNetworkConnected()) {

                    Intent intent;
                    //Start the pre-game activity with the rules
                    Intent receivedIntent = new Intent(activity2, PreGameActivity.class);

                    receivedIntent.putExtra("username", activity2.username);
                    receivedIntent.putExtra("userID", activity2.userId);
                    receivedIntent.putExtra("region", activity2.region);

                    // Same extras as case 0, but "from" is "rules".
                    receivedIntent.putExtra("from", "rules");
                    receivedIntent.putExtra("pointsTotal", activity2.points);
                    receivedIntent.putExtra("gamesPlayed", activity2.gamesPlayed);
                    receivedIntent.putExtra("correctTotal", activity2.correctTotal);
                    receivedIntent.putExtra("correctRate", activity2.correctRate);
                    receivedIntent.putExtra("difficultyRate", activity2.difficultyRate);
                    receivedIntent.putExtra("regionRate", activity2.regionRate);
                    receivedIntent.putExtra("greeceRate", activity2.greeceRate);
                    receivedIntent.putExtra("awayRate", activity2.awayRate);
                    receivedIntent.putExtra("regionPlace", activity2.regionPlace);
                    receivedIntent.putExtra("greecePlace", activity2.greecePlace);
                    receivedIntent.putExtra("adFree", activity2.adFree);
                    intent = receivedIntent;
                    activity2.startActivity(intent);
                } else {

                    activity2.showNoInternetDialog();

                }

                break;
            case 2:
                UserMainScreen activity3 = activity;

                if (activity3.isNetworkConnected()) {

                    Intent intent2;
                    // The ranking screen gets only identity, region, total points, places and the
                    // ad-free flag.
                    Intent receivedIntent2 = new Intent(activity3, RankingActivity.class);
                    receivedIntent2.putExtra("username",activity3.username);
                    receivedIntent2.putExtra("region",activity3.region);
                    receivedIntent2.putExtra("pointsTotal",activity3.points);
                    receivedIntent2.putExtra("regionPlace",activity3.regionPlace);
                    receivedIntent2.putExtra("greecePlace",activity3.greecePlace);
                    receivedIntent2.putExtra("adFree",activity3.adFree);
                    intent2 = receivedIntent2;
                    activity3.startActivity(intent2);

                } else {

                    activity3.showNoInternetDialog();

                }
                break;
            case 3:
                UserMainScreen activity4 = activity;
                if (activity4.isNetworkConnected()) {

                    // A count of zero means the fact count is unknown. It is fetched first, and
                    // UserMainCallback with code 2 continues from there.
                    if (activity4.didYouKnowCount == 0) {

                        // The collection length is not known yet, fetch it first
                        i_2<com.google.firebase.firestore.b_2> query =
                                activity4.firestore.a(
                                        "did_you_know").a("collection_length").a();
                        ((r_2) query).d(k_2.a, new UserMainCallback(activity4, 2));
                    } else {
                        Random r = new Random();
                        // This picks from 1 to count-1 inclusive. For a count of 5 it gives 1 to
                        // 4. A count of 1 makes nextInt(0) throw IllegalArgumentException, so the
                        // count must be at least 2 here.
                        int randomNumber = r.nextInt((int) activity4.didYouKnowCount - 1) + 1;
                        // The number is passed as a string document id.
                        String didYouKnowText = Integer.toString(randomNumber);
                        activity4.loadDidYouKnowFact(didYouKnowText);

                    }

                } else {

                    activity4.showNoInternetDialog();

                }

                break;
            // Every action other than 0 to 3 lands here.
            default:
                UserMainScreen activity5 = activity;
                if (activity5.isNetworkConnected()) {
                    Intent intent;
                    //Start the challenge activity
                    Intent receivedIntent = new Intent(activity5, ChallengeActivity.class);

                    receivedIntent.putExtra("username", activity5.username);
                    receivedIntent.putExtra("userID", activity5.userId);
                    receivedIntent.putExtra("region", activity5.region);

                    receivedIntent.putExtra("from", "game");
                    receivedIntent.putExtra("pointsTotal", activity5.points);
                    receivedIntent.putExtra("gamesPlayed", activity5.gamesPlayed);
                    receivedIntent.putExtra("correctTotal", activity5.correctTotal);
                    receivedIntent.putExtra("correctRate", activity5.correctRate);
                    receivedIntent.putExtra("difficultyRate", activity5.difficultyRate);
                    receivedIntent.putExtra("regionRate", activity5.regionRate);
                    receivedIntent.putExtra("greeceRate", activity5.greeceRate);
                    receivedIntent.putExtra("awayRate", activity5.awayRate);
                    receivedIntent.putExtra("regionPlace", activity5.regionPlace);
                    receivedIntent.putExtra("greecePlace", activity5.greecePlace);
                    receivedIntent.putExtra("adFree", activity5.adFree);
                    // Only the challenge branch sends "challenge_id", taken from challengeId.
                    receivedIntent.putExtra("challenge_id", activity5.challengeId);
                    intent = receivedIntent;
                    activity5.startActivity(intent);
                } else {

                    activity5.showNoInternetDialog();

                }

                break;
        }

    }
}
