// Stand-in for the media player's ad schedule of a period: ad group times and each group's ad states.
package playback;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new long[0], new AdGroup[0], -9223372036854775807L);

    /** Group start times in microseconds; Long.MIN_VALUE marks a group at the end. */
    public final long[] adGroupTimesUs;
    public final AdGroup[] adGroups;
    public final long contentDurationUs;

    public AdPlaybackState(long[] adGroupTimesUs, AdGroup[] adGroups, long contentDurationUs) {
        this.adGroupTimesUs = adGroupTimesUs;
        this.adGroups = adGroups;
        this.contentDurationUs = contentDurationUs;
    }

    /** Ads of one group; state 0 = not yet available, 1 = available, others = played, skipped or failed. */
    public static final class AdGroup {
        /** Number of ads, -1 while unknown. */
        public final int count;
        public final int[] states;
        public final long[] durationsUs;

        public AdGroup(int count, int[] states, long[] durationsUs) {
            this.count = count;
            this.states = states;
            this.durationsUs = durationsUs;
        }

        /** First index after fromIndex whose ad is still to play, or states.length. */
        public int nextAdIndex(int fromIndex) {
            int i = fromIndex + 1;
            while (i < states.length && states[i] > 1) {
                i++;
            }
            return i;
        }

        public boolean hasUnplayedAds() {
            return count == -1 || nextAdIndex(-1) < count;
        }
    }
}
