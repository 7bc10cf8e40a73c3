/*
 * Routes the result of an asynchronous i_2 task to one of seven screens, chosen by which
 * constructor built the callback. Each constructor stores a fixed type code together with the
 * screen object. The i method switches on that code, casts target back to the matching class and,
 * when task.q() is true, reads task.m() and writes the data into that screen's fields and views.
 * Most other outcomes call the screen's showErrorDialog. The three ranking cases copy the
 * document's map into a sorted list and hand it to a RankingAdapter. The question case fills the
 * question fields, redraws them and then calls saveUser on the fragment's navigator.
 */
package app.battle.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.RankingRegionFragment;
import com.region_battle.battle_gr.RewardsActivity;
import com.region_battle.battle_gr.SignIn;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

import d8.d_2;
import d8.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Implements d_2 so an instance can be passed to a task's d method, as QuestionFragment does
 * together with k_2.a. Both fields are final, so one instance always serves the single screen it
 * was built for.
 */
public final class FirestoreResultCallback implements d_2 {

    // 0 -> QuestionFragment, 1 -> RankingRegionFragment, 2 -> RankingFragment, 3 -> UserRankingFragment
    // 4 -> RewardsActivity, 5 -> SignIn, 6 -> SignInFragment
    public final int type;
    /**
     * Held as Object because the seven screen classes share no common type here. The method i
     * casts it according to type, so the code and the class must always agree. The constructors
     * guarantee this because each one sets both fields together.
     */
    public final Object target;

    /**
     * Each constructor pairs one screen class with one code, and the codes do not follow
     * declaration order. Adding a screen needs an unused code, a new constructor and a matching
     * case in i.
     */
    public FirestoreResultCallback(SignInFragment target) {
        this.type = 6;
        this.target = target;
    }

    public FirestoreResultCallback(QuestionFragment target) {
        this.type = 0;
        this.target = target;
    }

    public FirestoreResultCallback(RankingRegionFragment target) {
        type = 1;
        this.target = target;
    }

    public FirestoreResultCallback(RankingFragment target) {
        type = 2;
        this.target = target;
    }

    public FirestoreResultCallback(UserRankingFragment target) {
        type = 3;
        this.target = target;
    }

    public FirestoreResultCallback(RewardsActivity target) {
        type = 4;
        this.target = target;
    }

    public FirestoreResultCallback(SignIn target) {
        type = 5;
        this.target = target;
    }

    @Override
    public final void i(i_2 task) {
        // The constructors only ever set codes 0 to 6, so every instance reaches exactly one case.
        // A code without a case would leave the switch with no effect.
        switch (type) {

            // SignInFragment
            case 6:
                final SignInFragment signInFragment = (SignInFragment) target;
                // When q() is false nothing happens in this case: unlike the other cases, it shows
                // no error dialog.
                if (task.q()) {
                    //Display success message.
                    Toast.makeText(signInFragment.j(), R.string.resetPasswordSuccessMessage, Toast.LENGTH_LONG).show();
                }
                break;

             // SignIn
            case 5:
                final SignIn receiver1 = (SignIn) target;
                if (task.q()) {
                    Intent intent;
                    // task.m() is cast to AuthResult here, while the Firestore cases below cast it
                    // to DocumentSnapshot. A given type code therefore must only be attached to
                    // the matching kind of task.
                    AuthResult authResult = (AuthResult) task.m();
                    // The public field v of this zzp decides which activity is started next.
                    zzp firebaseUser = (zzp) authResult.I();
                    // If user is new, start Activity for updating username.
                    if (firebaseUser.v) {
                        intent = new Intent(receiver1, UpdateInfoActivity.class);
                        intent.putExtra("updateFlag", "noUsername");
                        // Both branches put provider "Google", so the next screen gets the same
                        // extra whichever path runs; only the first branch adds updateFlag.
                        intent.putExtra("provider", "Google");
                        receiver1.startActivity(intent);
                        // finish() right after startActivity closes the sign-in screen, so
                        // pressing Back on the next screen does not return to it.
                        receiver1.finish();
                    } else {
                        intent = new Intent(receiver1, UserMainScreen.class);
                        intent.putExtra("provider", "Google");
                        receiver1.startActivity(intent);
                        receiver1.finish();
                    }
                } else {
                    // If sign in fails , display message to the user.
                    Log.w("TAG:", "signInWithCredential:failure", task.l());
                    // The exception from task.l() is only logged; the user sees the generic error
                    // dialog.
                    receiver1.showErrorDialog();
                }
                break;

            // RewardsActivity
            case 4:
                final RewardsActivity receiver2 = (RewardsActivity) target;
                if (task.q()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.m();
                    // A null document is handled the same way as a failed task and shows the error
                    // dialog.
                    if (document != null) {
                        // Getting data from Firestore
                        receiver2.selectedReward = (Map<String, String>) document.b("rewardsMap");
                        receiver2.rewardEntries = (ArrayList<Map<String, String>>) document.b("olympiansMap");
                        receiver2.rewardDetails = (ArrayList<Map<String, String>>) document.b("hallOfFame");

                        // Setting up ViewPager and PagerAdapter to handle and present Fragments
                        receiver2.viewPager = (ViewPager) receiver2.findViewById(R.id.rewards_activity_pager);
                        RewardsActivity.RewardsPagerAdapter pagerAdapter = new RewardsActivity.RewardsPagerAdapter(receiver2.v());
                        receiver2.viewPager.setAdapter(pagerAdapter);
                        // Setting up TabLayout
                        receiver2.tabLayout = (TabLayout) receiver2.findViewById(R.id.rewards_activity_tabs);
                        // setupWithViewPager builds the tabs from the adapter. The three title
                        // calls therefore come after it, and they index positions 0 to 2, so both
                        // the tab count and tabTitles must reach index 2.
                        receiver2.tabLayout.setupWithViewPager(receiver2.viewPager);
                        // Adding tab names
                        receiver2.tabLayout.g(0).a(receiver2.tabTitles[0]);
                        receiver2.tabLayout.g(1).a(receiver2.tabTitles[1]);
                        receiver2.tabLayout.g(2).a(receiver2.tabTitles[2]);
                    } else {
                        receiver2.showErrorDialog();
                    }
                } else {
                    receiver2.showErrorDialog();
                }
                break;

            // RankingFragment
            case 2:
                final RankingFragment receiver3 = (RankingFragment) target;
                if (task.q()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.m();
                    if (document != null) {
                        // The raw Map from c() is treated as String keys with Long values. Its
                        // entry set is copied into a list so it can be sorted without touching the
                        // map.
                        Map likeableUsers = document.c();
                        if (likeableUsers != null) {
                            ArrayList<Map.Entry<String, Long>> sortedUsers =
                                    new ArrayList<>(likeableUsers.entrySet());
                            // After sorting, list position plus one becomes the place. For
                            // example, if the user's entry ends up at index 2, place is 3.
                            Collections.sort(sortedUsers, ScoreDescComparator.INSTANCE);
                            for (int i = 0; i < sortedUsers.size(); i++) {
                                // Map keys are unique, so at most one entry matches. If the
                                // username is absent, place and points keep their previous values,
                                // and the loop still runs to the end.
                                if (sortedUsers.get(i).getKey().equals(receiver3.username)) {
                                    receiver3.place = i + 1;
                                    receiver3.setPlaceText(receiver3.place);
                                    receiver3.points = sortedUsers.get(i).getValue();
                                    receiver3.setPointsText(receiver3.points);
                                }
                            }
                            // specify an adapter
                            RankingAdapter adapter = new RankingAdapter(sortedUsers,
                                    ((RankingActivity) receiver3.host).region,
                                    ((RankingActivity) receiver3.host).username);
                            receiver3.recyclerView.setAdapter(adapter);
                        }
                    } else {
                        // A null map from c() shows nothing and no error; only a null document or
                        // a failed task shows the dialog.
                        receiver3.showErrorDialog();
                    }
                } else {
                    receiver3.showErrorDialog();
                }
                break;

            // UserRankingFragment
            case 3:
                final UserRankingFragment receiver4 = (UserRankingFragment) target;
                if (task.q()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.m();
                    if (document != null) {
                        Map likeableUsers = document.c();
                        if (likeableUsers != null) {
                            ArrayList<Map.Entry<String, Long>> sortedUsers =
                                    new ArrayList<>(likeableUsers.entrySet());
                            // Unlike the other two ranking cases, this one sorts with
                            // RankingScoreComparator, so the places it computes follow that
                            // comparator's order.
                            Collections.sort(sortedUsers, RankingScoreComparator.INSTANCE);
                            for (int i = 0; i < sortedUsers.size(); i++) {
                                if (sortedUsers.get(i).getKey().equals(receiver4.username)) {
                                    receiver4.place = i + 1;
                                    receiver4.points = sortedUsers.get(i).getValue();
                                    // Here place and points are both assigned before either is
                                    // shown; the RankingFragment case sets and shows each in turn.
                                    receiver4.showPlace(receiver4.place);
                                    receiver4.showPoints(receiver4.points);
                                }
                            }
                            // specify an adapter
                            RankingAdapter adapter = new RankingAdapter(sortedUsers,
                                    ((RankingActivity) receiver4.activity).region,
                                    ((RankingActivity) receiver4.activity).username);
                            receiver4.recyclerView.setAdapter(adapter);
                        }
                    } else {
                        receiver4.showErrorDialog();
                    }
                } else {
                    receiver4.showErrorDialog();
                }
                break;

            // RankingRegionFragment
            case 1:
                final RankingRegionFragment receiver5 = (RankingRegionFragment) target;
                if (task.q()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.m();
                    if (document != null) {
                        Map likeableUsers = document.c();
                        if (likeableUsers != null) {
                            ArrayList<Map.Entry<String, Long>> sortedUsers =
                                    new ArrayList<>(likeableUsers.entrySet());
                            // This case only sorts and lists the entries; it looks for no username
                            // and sets no place or points.
                            Collections.sort(sortedUsers, ScoreDescComparator.INSTANCE);
                            // specify an adapter
                            RankingAdapter adapter = new RankingAdapter(sortedUsers,
                                    ((RankingActivity) receiver5.rankingActivity).region,
                                    ((RankingActivity) receiver5.rankingActivity).username);
                            receiver5.recyclerView.setAdapter(adapter);
                        }
                    } else {
                        receiver5.showErrorDialog();
                    }
                } else {
                    receiver5.showErrorDialog();
                }
                break;

            // QuestionFragment
            case 0:
                final QuestionFragment receiver6 = (QuestionFragment) target;
                if (task.q()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.m();
                    if (document != null) {
                        // Setting data of the question and the four possible answers from firebase
                        receiver6.question = document.f("question", String.class);
                        receiver6.region = document.f("Region", String.class);
                        receiver6.answerAText = document.f("answerA", String.class);
                        receiver6.answerBText = document.f("answerB", String.class);
                        receiver6.answerCText = document.f("answerC", String.class);
                        receiver6.answerDText = document.f("answerD", String.class);
                        receiver6.correctAnswer = document.f("correct", String.class);
                        receiver6.difficulty = document.f("difficulty", String.class);
                        receiver6.showQuestion(receiver6.question, receiver6.answerAText,
                                receiver6.answerBText, receiver6.answerCText, receiver6.answerDText);
                        // Save user's current status with the flag set to false
                        receiver6.navigator.saveUser(receiver6.region, receiver6.difficulty, false);
                    } else {
                        receiver6.showErrorDialog();
                    }
                } else {
                    receiver6.showErrorDialog();
                }
                break;
        }
    }

}
