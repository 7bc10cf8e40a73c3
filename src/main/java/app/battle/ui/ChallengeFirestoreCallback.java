/*
 * Serves ChallengeActivity as one callback object whose action number, fixed at construction,
 * picks what a completed task does. Action 0 stores the region and user weights, 1 stores the
 * question range, and 2 stores the Greece question range and then starts the question flow. Each
 * failing or empty task shows the activity's error dialog. The c method ignores its argument and
 * launches the next activity with "rewardAd"; ChallengeNavigationListener builds this object with
 * action 5 for that use.
 */
package app.battle.ui;

import androidx.lifecycle.Observer;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.ChallengeActivity;

import java.util.Locale;

public final class ChallengeFirestoreCallback implements d8.d_2, Observer, b6.o_2 {
    /**
     * Selects the branch taken in i; any value other than 0, 1 and 2 falls to the default case.
     */
    public final int action;
    public final ChallengeActivity activity;

    public ChallengeFirestoreCallback(ChallengeActivity challengeActivity, int action) {
        this.action = action;
        this.activity = challengeActivity;
    }

    /**
     * The argument is cast to Integer, so a value of any other type throws ClassCastException;
     * Locale.ROOT keeps ASCII digits, e.g. 7 becomes "7".
     */
    @Override
    public void a(Object obj) {
        // The question number is shown as text, as ChallengeActivity shows it.
        this.activity.questionNumberView.setText(String.format(Locale.ROOT, "%d", ((Integer) obj).intValue()));
    }

    @Override
    public void i(d8.i_2 task) {
        DocumentSnapshot snapshot;
        // In every branch, a false result from task.q() or a null from task.m() shows the error
        // dialog and returns without changing any activity field.
        switch (this.action) {
            case 0:
                if (!task.q()) {
                    activity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    activity.regionWeight = snapshot.e("region");
                    activity.userWeight = snapshot.e("user");
                } else {
                    activity.showErrorDialog();
                }
                return;
            case 1:
                if (!task.q()) {
                    activity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    activity.questionStart = snapshot.e("questionStart");
                    activity.questionEnd = snapshot.e("questionEnd");
                } else {
                    activity.showErrorDialog();
                }
                return;
            case 2:
                if (!task.q()) {
                    activity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    activity.questionGreeceStart = snapshot.e("questionStart");
                    activity.questionGreeceEnd = snapshot.e("questionEnd");
                    // The Greece range is stored first, so it is already in place when the views
                    // are bound and the next question is shown.
                    activity.bindQuestionViews(1, activity.username);
                    activity.showNextQuestion();
                } else {
                    activity.showErrorDialog();
                }
                return;
            default:
                if (!task.q()) {
                    activity.showErrorDialog();
                } else if ((snapshot = (DocumentSnapshot) task.m()) != null) {
                    snapshot.e("length").longValue();
                } else {
                    activity.showErrorDialog();
                }
                return;
        }
    }

    @Override
    public void c(o6.a_2 rewardItem) {
        activity.launchNextActivity("rewardAd");
    }
}
