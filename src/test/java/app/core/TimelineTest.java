package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;

import playback.AdPlaybackState;

public class TimelineTest {
    private static final long S = 1_000_000L;

    // Window 0 holds periods 0 and 1 and starts 2 s into period 0; window 1 holds period 2.
    private final Timeline timeline = new Timeline() {
        @Override
        public Window getWindow(int i, Window w, long projection) {
            // Window 0 starts 2 s into period 0. Period 0 sits at -2 s in window time and the
            // others at 4 s; every period lasts 6 s.
            return i == 0 ? w.set(null, null, 0, 0, true, false, 0, 10 * S, 0, 1, 2 * S)
                    : w.set(null, null, 0, 0, true, false, 0, 6 * S, 2, 2, 0);
        }

        @Override
        public int getWindowCount() {
            return 2;
        }

        @Override
        public Period fillPeriod(int i, Period p, boolean setIds) {
            return p.set("p" + i, "p" + i, i < 2 ? 0 : 1, 6 * S, i == 0 ? -2 * S : 4 * S);
        }

        @Override
        public int getPeriodCount() {
            return 3;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return Integer.parseInt(((String) uid).substring(1));
        }

        @Override
        public Object getUidOfPeriod(int i) {
            return "p" + i;
        }
    };

    @Test
    public void periodPositionCrossesIntoTheNextPeriod() {
        // 5 s into window 0 is 2 + 5 = 7 s into period 0, which is 1 s past its 6 s end, so the
        // position falls in period 1. At 13 s, 2 + 13 − 6 = 9 s, which is beyond period 1's end,
        // yet the position stays in period 1.
        Pair<Object, Long> pos = timeline.getPeriodPosition(new Timeline.Window(), new Timeline.Period(), 0, 5 * S);
        assertEquals("p1", pos.first);
        assertEquals(1 * S, (long) pos.second);
        // Past the window's last period the position stays in that period.
        assertEquals(9 * S, (long) timeline.getPeriodPosition(new Timeline.Window(), new Timeline.Period(), 0, 13 * S).second);
    }

    @Test
    public void nextWindowIndexPerRepeatMode() {
        // Repeat mode 0 ends after the last window, 1 stays on the same window, 2 wraps back to
        // window 0, and any other mode throws.
        assertEquals(1, timeline.getNextWindowIndex(0, 0, false));
        assertEquals(-1, timeline.getNextWindowIndex(1, 0, false));
        assertEquals(1, timeline.getNextWindowIndex(1, 1, false));
        assertEquals(0, timeline.getNextWindowIndex(1, 2, false));
        assertThrows(IllegalStateException.class, () -> timeline.getNextWindowIndex(0, 3, false));
        // Period 2 is the last period of the last window, so with repeat off there is no next
        // period.
        assertEquals(-1, timeline.getNextPeriodIndex(2, new Timeline.Period(), new Timeline.Window(), 0, false));
    }

    @Test
    public void adGroupLookups() {
        Timeline.Period period = timeline.getPeriod(0, new Timeline.Period());
        AdPlaybackState.AdGroup played = new AdPlaybackState.AdGroup(1, new int[] {3}, new long[] {S});
        AdPlaybackState.AdGroup ready = new AdPlaybackState.AdGroup(2, new int[] {3, 1}, new long[] {S, 2 * S});
        period.adPlaybackState = new AdPlaybackState(new long[] {0, 3 * S}, new AdPlaybackState.AdGroup[] {played, ready}, 6 * S);
        // Group 1 at 3 s is the first group after 2 s; no group starts after 6 s.
        assertEquals(1, period.getAdGroupIndexAfterPositionUs(2 * S));
        assertEquals(-1, period.getAdGroupIndexAfterPositionUs(6 * S));
        // Group 0 is the last one not after 2 s, but its only ad is played.
        assertEquals(-1, period.getAdGroupIndexForPositionUs(2 * S));
        // At 4 s, group 1 is the last group at or before the position, and it still has an ad to
        // play.
        assertEquals(1, period.getAdGroupIndexForPositionUs(4 * S));
        // Group 1's first ad is played, like group 0's, so the first ad to play is ad 1.
        assertEquals(1, period.getFirstAdIndexToPlay(1));
        assertEquals(2 * S, period.getAdDurationUs(1, 1));
        assertTrue(period.isAdAvailable(1, 1));
    }
}
