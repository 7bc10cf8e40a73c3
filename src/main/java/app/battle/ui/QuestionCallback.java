/*
 * Receives completed document fetches for the question screen and copies numbers from each
 * document into the screen's fields, routed by mode. Mode 0 stores the region and user weights,
 * and mode 1 stores the regional question range; both only store values. Any other mode stores the
 * second question range, kept in the greece fields, and then sets up the views and shows the first
 * question. The same object also receives the earned-reward event and opens the ad activity.
 */
package app.battle.ui;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.QuestionActivity;

import java.util.Objects;

import ads.RewardListener;
import rewards.EarnedReward;
import tasks.AsyncResult;
import tasks.CompletionListener;

public final class QuestionCallback implements CompletionListener, RewardListener {
    public final int mode;
    public final QuestionActivity screen;

    @Override
    public void onComplete(AsyncResult task) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(screen);
                // A failed task and a successful task without a snapshot both call
                // showErrorDialog, and the fields keep their earlier values.
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot != null) {
                        screen.regionWeight = documentSnapshot.e("region");
                        screen.userWeight = documentSnapshot.e("user");
                    } else {
                        screen.showErrorDialog();
                    }
                    break;
                } else {
                    screen.showErrorDialog();
                    break;
                }
            }
            case 1: {
                Objects.requireNonNull(screen);
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot2 != null) {
                        screen.questionStart = documentSnapshot2.e("questionStart");
                        screen.questionEnd = documentSnapshot2.e("questionEnd");
                    } else {
                        screen.showErrorDialog();
                    }
                    break;
                } else {
                    screen.showErrorDialog();
                    break;
                }
            }
            // Only this branch starts play, calling initViews with 1 and the username. Nothing
            // here checks that the mode 0 and mode 1 fetches have already completed.
            default: {
                Objects.requireNonNull(screen);
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot3 = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot3 != null) {
                        screen.greeceStart = documentSnapshot3.e("questionStart");
                        screen.greeceEnd = documentSnapshot3.e("questionEnd");
                        screen.initViews(1, screen.username);
                        screen.showNextQuestion();
                    } else {
                        screen.showErrorDialog();
                    }
                    break;
                } else {
                    screen.showErrorDialog();
                    break;
                }
            }
        }
    }

    @Override
    public void onUserEarnedReward(EarnedReward rewardItem) {
        // This runs for any earned reward. The reward item's type and amount are not read, and the
        // string rewardAd is passed as it is.
        screen.openAdActivity("rewardAd");
    }

    public QuestionCallback(QuestionActivity screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
}
