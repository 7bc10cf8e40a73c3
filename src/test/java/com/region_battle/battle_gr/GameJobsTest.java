package com.region_battle.battle_gr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static com.region_battle.battle_gr.AccountJobsTest.document;
import static com.region_battle.battle_gr.AccountJobsTest.startedClass;
import static com.region_battle.battle_gr.SignInJobsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 6, 7, 8 and 10: the main screen, the pre-game screen, the quiz and the challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Intent player(String uid, String name, String region, int points) {
        // These are the extras every game screen reads; from set to game marks which path opened
        // the screen.
        return new Intent().putExtra("userID", uid).putExtra("username", name).putExtra("region", region)
                .putExtra("pointsTotal", points).putExtra("from", "game");
    }

    static void sounds(Context context) {
        // Registers both sound resources with the media player shadow so that playback calls find
        // data.
        for (int sound : new int[]{R.raw.correct_sound1, R.raw.incorrect_sound}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    @Test
    public void mainScreenShowsTheUserStoresTheTokenAndLeadsEverywhere() {
        FirebaseAuth.getInstance().signInWithCredential(new EmailAuthCredential("test@example.com", "-1147882540", null, null, false));
        idle();
        // A document without the messaging token and without one numeric field
        Map<String, Object> stored = new HashMap<>(document("users", "testUser01"));
        stored.remove("FCMToken");
        stored.remove("awayRate");
        // The trimmed document is written back so the screen opens with those fields missing.
        FirebaseFirestore.b().a("users").a("testUser01").b(stored);
        UserMainScreen main = Robolectric.buildActivity(UserMainScreen.class).setup().get();
        idle();
        assertEquals("tester", text(main, R.id.usernameMainLabel));
        assertEquals(stored.get("points").toString(), text(main, R.id.pointsMainLabel));
        assertEquals("Αττική", text(main, R.id.regionLabel));
        assertEquals("2", text(main, R.id.regionPlaceLabel));
        assertTrue(main.greecePlace > 0);
        // Opening the main screen stores a messaging token in the user document again.
        assertFalse(((String) document("users", "testUser01").get("FCMToken")).isEmpty());

        main.findViewById(R.id.didYouKnowButton).performClick();
        idle();
        AlertDialog fact = ShadowAlertDialog.getLatestAlertDialog();
        // The fact dialog's title is the one the screen chose.
        assertEquals(main.didYouKnowTitle, ((TextView) fact.findViewById(R.id.dyk_title)).getText().toString());
        fact.findViewById(R.id.dyk_closeButton).performClick();
        assertFalse(fact.isShowing());

        main.findViewById(R.id.gameButton).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals("game", game.getStringExtra("from"));
        // The game intent carries the shown point total forward.
        assertEquals(main.points, game.getIntExtra("pointsTotal", -1));
        main.findViewById(R.id.rulesButton).performClick();
        assertEquals("rules", shadowOf(main).getNextStartedActivity().getStringExtra("from"));
        main.findViewById(R.id.rankingButton).performClick();
        assertEquals(RankingActivity.class.getName(), startedClass(main));
        main.findViewById(R.id.challengeButton).performClick();
        assertEquals(ChallengeActivity.class.getName(), startedClass(main));

        main.findViewById(R.id.resetPasswordButton).performClick();
        AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) reset.findViewById(R.id.resetPassEmail)).setText("test@example.com");
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button sends the reset email, and the screen logs it under its own tag.
        assertEquals("Email sent.", ShadowLog.getLogsForTag("UserMainScreen").get(0).msg);

        main.findViewById(R.id.adFreeButton).performClick();
        idle();
        // Without a completed purchase, the ad-free button only shows a toast and starts nothing.
        assertEquals(main.getString(R.string.purchaseNotCompleted), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.signOutButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.signOutConfirmButton).performClick();
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(SignIn.class.getName(), startedClass(main));
    }

    @Test
    public void preGameShowsRandomRulesAndStartsTheGame() {
        PreGameActivity pre = Robolectric.buildActivity(PreGameActivity.class, player("u", "n", "Κρήτη", 5)).setup().get();
        String[] rules = pre.getResources().getStringArray(R.array.gameRules);
        assertTrue(Arrays.asList(rules).contains(text(pre, R.id.rulesText)));
        pre.findViewById(R.id.nextRuleButton).performClick();
        assertTrue(Arrays.asList(rules).contains(text(pre, R.id.rulesText)));
        // Start reads connectivity from the networkStatus preferences: false shows the offline
        // dialog instead of starting the quiz.
        pre.getSharedPreferences("networkStatus", Context.MODE_PRIVATE).edit().putBoolean("isConnected", false).commit();
        pre.findViewById(R.id.startGameButton).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        pre.getSharedPreferences("networkStatus", Context.MODE_PRIVATE).edit().putBoolean("isConnected", true).commit();
        pre.findViewById(R.id.startGameButton).performClick();
        Intent quiz = shadowOf(pre).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(5, quiz.getIntExtra("pointsTotal", 0));
    }

    @Test
    public void quizGradesAnswersKeepsStateOnRotationAndWritesTheResults() {
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class,
                player("quizUser", "quizzer", "Κρήτη", 10)).setup();
        QuestionActivity quiz = controller.get();
        sounds(quiz);
        idle();
        // Waits 3 s so that the first question is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String question = text(quiz, R.id.QuestionFrame);
        assertFalse(question.isEmpty());
        assertEquals("1/12", text(quiz, R.id.questionNumberLabel));

        // Recreating the activity keeps the question, its number and the player name.
        quiz = controller.recreate().get();
        idle();
        assertEquals(question, text(quiz, R.id.QuestionFrame));
        assertEquals("1/12", text(quiz, R.id.questionNumberLabel));
        assertEquals("quizzer", text(quiz, R.id.questionUsernameLabel));

        int points = answerRight(quiz);
        assertEquals(String.valueOf(points), text(quiz, R.id.scoreLabel));
        assertEquals("2/12", text(quiz, R.id.questionNumberLabel));
        assertNotEquals(question, text(quiz, R.id.QuestionFrame));

        // Each 31 s wait lets one question run out unanswered, so ten waits move from 2/12 to
        // 12/12.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        }
        assertEquals("12/12", text(quiz, R.id.questionNumberLabel));
        points += answerRight(quiz);
        idle();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.resultsPanel).getVisibility());
        assertEquals(String.valueOf(points), text(quiz, R.id.scoreLabel));
        Map<String, Object> user = document("users", "quizUser");
        // Stored points are the 10 passed in plus what the two right answers won; the other
        // questions timed out, so correctTotal is 2.
        assertEquals(10L + points, user.get("points"));
        assertEquals(1L, user.get("gamesPlayed"));
        assertEquals(2L, user.get("correctTotal"));
        assertEquals(10L + points, document("regions_rank", "Κρήτη").get("quizzer"));
        assertEquals(10L + points, document("regions_rank", "Ελλάδας").get("quizzer"));

        quiz.findViewById(R.id.resultsBonusButton).performClick();
        assertEquals(PhotoQuestionActivity.class.getName(), startedClass(quiz));
    }

    /** Clicks the right answer of the shown question and waits for the next; returns the points it won. */
    private static int answerRight(QuestionActivity quiz) {
        // The shown question is stored under the player's username in the questions collection.
        Map<String, Object> shown = document("questions", quiz.getUsername());
        // The letters A to D map to answer views 0 to 3.
        int right = "ABCD".indexOf((String) shown.get("correct"));
        TextView answer = quiz.findViewById(new int[]{R.id.AnswerA, R.id.AnswerB, R.id.AnswerC, R.id.AnswerD}[right]);
        answer.performClick();
        // The answer is graded after a 2 s pause that does not hold the UI thread
        assertEquals(R.drawable.border_textview2, shadowOf(answer.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the pause the toast and background show the grade; another 2 s moves on to the
        // next question.
        assertEquals(quiz.getString(R.string.correct_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.border_textview_correct, shadowOf(answer.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A right answer earns 10 points per difficulty level, which is stored as a string.
        return 10 * Integer.parseInt((String) shown.get("difficulty"));
    }

    @Test
    public void quizOpenedOfflineShowsTheDialogAndItsExitOpensTheMainScreen() {
        // With no active network, the quiz shows its connection-lost dialog as soon as it starts.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class, player("u", "n", "Κρήτη", 0)).setup().get();
        AlertDialog lost = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(lost.isShowing());
        lost.findViewById(R.id.alert_exit_button).performClick();
        Intent main = shadowOf(quiz).getNextStartedActivity();
        assertEquals(UserMainScreen.class.getName(), main.getComponent().getClassName());
        // The main screen is told it was opened for lack of network.
        assertTrue(main.getBooleanExtra("noNetwork", false));
    }

    @Test
    public void challengeEndsOnTheFirstWrongAnswerAndARewardGivesASecondChance() {
        ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class,
                player("challengeUser", "challenger", "Ήπειρος", 0)).setup().get();
        idle();
        // A right answer is graded after a 2 s pause and raises the streak.
        challenge.answer(challenge.correct);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, challenge.streak);
        String wrong = challenge.correct.equals("A") ? "B" : "A";
        challenge.answer(wrong);
        idle();
        assertEquals(View.VISIBLE, challenge.findViewById(R.id.challengeResultsPanel).getVisibility());
        // The first wrong answer ends the run and writes 5 points for the one right answer.
        assertEquals(5L, document("users", "challengeUser").get("points"));

        // Retry gives a second chance, and its points add to the 5 already stored, making 10.
        challenge.findViewById(R.id.challengeRetryButton).performClick();
        idle();
        assertEquals(View.GONE, challenge.findViewById(R.id.challengeResultsPanel).getVisibility());
        challenge.answer(challenge.correct);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        challenge.answer(challenge.correct.equals("A") ? "B" : "A");
        idle();
        assertEquals(10L, document("users", "challengeUser").get("points"));
        assertEquals(10L, document("regions_rank", "Ήπειρος").get("challenger"));
        // The region total in regions_points is written too.
        assertNotEquals(null, document("regions_points", "Ελλάδας").get("Ήπειρος"));
    }
}
