package app.battle.ui;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.ChallengeActivity;

import java.util.Locale;

/**
 * The action number is fixed at construction and selects which document fields the completed task
 * writes into the activity.
 */
public final class ChallengeFirestoreCallback implements d8.d_2, v0.l_2, b6.o_2 {
    public final int action;
    public final ChallengeActivity activity;

    public ChallengeFirestoreCallback(ChallengeActivity challengeActivity, int i) {
        this.action = i;
        this.activity = challengeActivity;
    }

    @Override
    public void a(Object obj) {
        // The question number is shown as text, as ChallengeActivity shows it.
        this.activity.questionNumberView.setText(String.format(Locale.ROOT, "%d", ((Integer) obj).intValue()));
    }

    @Override
    public void i(d8.i_2 task) {
        ChallengeActivity challengeActivity;
        DocumentSnapshot snapshot;
        switch (this.action) {
            case 0:
                challengeActivity = this.activity;
                int i = ChallengeActivity.DEFAULT_VALUE;
                // Both a failed task and a missing document lead to the same error dialog.
                if (!task.q()) {
                    challengeActivity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    challengeActivity.regionWeight = snapshot.e("region");
                    challengeActivity.userWeight = snapshot.e("user");
                } else {
                    challengeActivity.showErrorDialog();
                }
                return;
            case 1:
                challengeActivity = this.activity;
                int i2 = ChallengeActivity.DEFAULT_VALUE;
                if (!task.q()) {
                    challengeActivity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    challengeActivity.questionStart = snapshot.e("questionStart");
                    challengeActivity.questionEnd = snapshot.e("questionEnd");
                } else {
                    challengeActivity.showErrorDialog();
                }
                return;
            case 2:
                challengeActivity = this.activity;
                int i3 = ChallengeActivity.DEFAULT_VALUE;
                if (!task.q()) {
                    challengeActivity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    challengeActivity.questionGreeceStart = snapshot.e("questionStart");
                    challengeActivity.questionGreeceEnd = snapshot.e("questionEnd");
                    // Only the Greece range continues the flow, by binding the views and showing
                    // the next question; cases 0 and 1 only store values.
                    challengeActivity.bindQuestionViews(1, challengeActivity.username);
                    challengeActivity.showNextQuestion();
                } else {
                    challengeActivity.showErrorDialog();
                }
                return;
            default:
                challengeActivity = this.activity;
                int i4 = ChallengeActivity.DEFAULT_VALUE;
                if (!task.q()) {
                    challengeActivity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    // The value is read but never kept, so a snapshot without the field fails here
                    // rather than being stored.
                    snapshot.e("length").longValue();
                } else {
                    challengeActivity.showErrorDialog();
                }
                return;
        }
    }

    @Override
    public void c(o6.a_2 rewardItem) {
        ChallengeActivity challengeActivity = this.activity;
        int i = ChallengeActivity.DEFAULT_VALUE;
        challengeActivity.launchNextActivity("rewardAd");
    }
}
