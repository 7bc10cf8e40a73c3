package com.region_battle.battle_gr;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.battle.ui.NavigationClickListener;
import app.battle.ui.PhotoQuestionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rankings, rewards, statistics and bonus photo question screens over the Firestore seed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreScreensTest {

    /**
     * The seed must list eleni and have her at 60 points, first in Ήπειρος; the expected texts
     * below depend on it.
     */
    @Test
    public void rankingsShowCountryRegionAndRegions() {
        RankingActivity activity = start(RankingActivity.class, new Intent()
                .putExtra("username", "eleni").putExtra("region", "Ήπειρος").putExtra("adFree", true));
        // The user's place is the user's row in the country list
        ViewGroup greece = activity.findViewById(R.id.ranking_gr_recycler_view);
        // There is no bound: if eleni is not among the laid-out rows, getChildAt returns null and
        // the lookup throws a NullPointerException.
        int row = 0;
        while (!"eleni".equals(text(greece.getChildAt(row), R.id.region_name))) {
            row++;
        }
        // The place label is three spaces and the 1-based row, so row 0 gives "   1".
        assertEquals("   " + (row + 1), text(activity, R.id.ranking_gr_item_number));
        assertEquals("  60", text(activity, R.id.ranking_gr_user_points));
        assertEquals("Ελλάδας", activity.regionLabel.getText().toString());

        ViewGroup tabs = activity.findViewById(R.id.ranking_tabs);
        // The tab click only posts the switch; idle() must run before the labels are read.
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals("Ήπειρος", activity.regionLabel.getText().toString());
        assertEquals("   1", text(activity, R.id.ranking_user_item_number));
        tabs.getChildAt(2).performClick();
        idle();
        ViewGroup regions = activity.findViewById(R.id.statistics_recycler_view);
        // Thirteen rows, one per region in the seed, with Αττική in the first row.
        assertEquals(13, regions.getChildCount());
        assertEquals("Αττική", text(regions.getChildAt(0), R.id.region_name));
    }

    @Test
    public void rewardsTabsListHoldersAndOlympians() {
        RewardsActivity activity = start(RewardsActivity.class, new Intent().putExtra("adFree", true));
        ViewGroup tabs = activity.findViewById(R.id.rewards_activity_tabs);
        assertEquals("Βραβεία", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Ολύμπιος", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("Αίθουσα της Φήμης", ((TextView) tabs.getChildAt(2)).getText().toString());
        ViewGroup holders = activity.findViewById(R.id.statistics_recycler_view);
        // All eleven reward categories get a row whatever the seed holds.
        assertEquals(11, holders.getChildCount());
        assertEquals("nikos", text(holders.getChildAt(0), R.id.sli_region_name));
        assertEquals("210 πόντοι", text(holders.getChildAt(0), R.id.sli_region_points));

        tabs.getChildAt(1).performClick();
        idle();
        // This relies on the Olympians page being the pager's second child view after the tab
        // switch.
        ViewGroup olympians = (ViewGroup) ((ViewGroup) activity.viewPager).getChildAt(1);
        assertEquals(2, olympians.getChildCount());
        assertEquals("giorgos", text(olympians.getChildAt(1), R.id.sli_region_name));

        // A map with a single category still lists all eleven, each with its own holder
        Map<String, Object> rewards = new HashMap<>();
        // Only awayBest has a holder here; the other ten categories have no entry.
        rewards.put("rewardsMap", Collections.singletonMap("awayBest", Collections.singletonMap("maria", 55L)));
        rewards.put("olympiansMap", new ArrayList<>());
        rewards.put("hallOfFame", new ArrayList<>());
        // The write has to come before the second launch, because that launch reads the rewards
        // document while it starts.
        FirebaseFirestore.b().a("rewards").a("rewards").b(rewards);
        holders = start(RewardsActivity.class, new Intent().putExtra("adFree", true)).findViewById(R.id.statistics_recycler_view);
        assertEquals(11, holders.getChildCount());
        // A category with no holder shows an empty name, not a placeholder.
        assertEquals("", text(holders.getChildAt(0), R.id.sli_region_name));
        // awayBest sits in the eighth row, so the category order is fixed and does not follow the
        // map.
        assertEquals("maria", text(holders.getChildAt(7), R.id.sli_region_name));
    }

    @Test
    public void myStatisticsShowTheUsersDocument() {
        Map<String, Object> user = new HashMap<>();
        user.put("username", "stats_tester");
        // Stored as an int, it is shown padded as "  75"; 50.0 is shown with two decimals as
        // "50.00%".
        user.put("points", 75);
        user.put("correctRate", 50.0);
        // One reward entry gives exactly one row in the statistics list.
        user.put("rewards", Collections.singletonMap("olympian", "30/11/2026"));
        FirebaseFirestore.b().a("users").a("uid-stats").b(user);
        // Lets the write settle before the activity reads the document.
        idle();
        Activity activity = start(MyStatisticsActivity.class, new Intent().putExtra("userID", "uid-stats"));
        assertEquals("stats_tester", text(activity, R.id.msf_username));
        assertEquals("  75", text(activity, R.id.msf_points));
        assertEquals("50.00%", text(activity, R.id.msf_correctRate));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.statistics_recycler_view)).getChildCount());
    }

    @Test
    public void photoQuestionGradesTheTypedAnswerAndAddsTheBonus() {
        // ShadowMediaPlayer rejects a data source it has no info for, so the correct-answer sound
        // is registered first: 100 ms long, prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.region_battle.battle_gr/"
                + R.raw.correct_sound1), new ShadowMediaPlayer.MediaInfo(100, 0));
        PhotoQuestionActivity activity = start(PhotoQuestionActivity.class, new Intent()
                .putExtra("userID", "uid-photo").putExtra("username", "photo_tester")
                .putExtra("region", "Θεσσαλία").putExtra("adFree", true));
        assertFalse(text(activity, R.id.PQ_question).isEmpty());
        assertNotNull(((ImageView) activity.findViewById(R.id.PQ_image_frame)).getDrawable());

        View next = activity.findViewById(R.id.PQ_button);
        // The fragment is reached through the button's click listener so its expected answer can
        // be typed exactly.
        PhotoQuestionFragment fragment = (PhotoQuestionFragment)
                ((NavigationClickListener) shadowOf(next).getOnClickListener()).target;
        ((EditText) activity.findViewById(R.id.PQ_editText)).setText(fragment.correct);
        next.performClick();
        // The answer is graded after a 2 s pause that does not hold the UI thread
        assertFalse(fragment.extras.containsKey("answer"));
        // Five seconds of looper time covers the 2 s grading pause with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(activity.getString(R.string.correct_answer), text(activity, R.id.PQA_resultText));
        assertFalse(activity.dialog.isShowing());

        d8.i_2 user = FirebaseFirestore.b().a("users").a("uid-photo").a();
        idle();
        // 120 is the stored total once the bonus has been added.
        assertEquals(120L, (long) ((DocumentSnapshot) user.m()).e("points"));
        assertTrue(activity.findViewById(R.id.PQA_continueButton).isShown());
    }

    /**
     * setup() runs the activity up to resumed; the idle then flushes work it posted, such as seed
     * reads.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup, scoped to one row view rather than the whole activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
