package app.core;

import android.util.Pair;

import util.Assertions;

import java.util.Objects;

import playback.AdPlaybackState;

public abstract class Timeline {
    /**
     * Timeline with no windows or periods: counts are 0, getIndexOfPeriod returns -1 and every
     * index-based lookup throws.
     */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Period fillPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public static final class Window {
        public Object tag;
        public Object manifest;

        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        public Timeline.Window set(Object tag, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, boolean isSeekable, boolean isDynamic, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.tag = tag;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }

    public static final class Period {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public AdPlaybackState adPlaybackState = AdPlaybackState.EMPTY;

        public long getAdDurationUs(int adGroupIndex, int adIndex) {
            // A count of -1 means the durations array is not read; the unset marker
            // -9223372036854775807L is returned instead.
            AdPlaybackState.AdGroup adGroup = this.adPlaybackState.adGroups[adGroupIndex];
            return adGroup.count == -1 ? -9223372036854775807L : adGroup.durationsUs[adIndex];
        }

        /**
         * The next ad group after positionUs to play: scans groups from first to last and returns
         * the first that has time Long.MIN_VALUE or lies after positionUs with unplayed ads.
         * Returns -1 for a Long.MIN_VALUE position, a position at or past a known duration, or no
         * match.
         */
        public int getAdGroupIndexAfterPositionUs(long positionUs) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            long periodDurationUs = this.durationUs;
            int index = -1;
            if(positionUs == Long.MIN_VALUE) return index;
            if (periodDurationUs != -9223372036854775807L) {
                if(positionUs >= periodDurationUs) return index;
            }
            int adGroupIndex;
            for(adGroupIndex = 0; adGroupIndex < adPlaybackState.adGroupTimesUs.length; ++adGroupIndex) {
                // && binds tighter than ||, so a Long.MIN_VALUE group stops the scan even if all
                // its ads were played.
                if(adPlaybackState.adGroupTimesUs[adGroupIndex] == Long.MIN_VALUE || positionUs < adPlaybackState.adGroupTimesUs[adGroupIndex] && adPlaybackState.adGroups[adGroupIndex].hasUnplayedAds()) {
                    break;
                }
            }

            if(adGroupIndex < adPlaybackState.adGroupTimesUs.length) {
                index = adGroupIndex;
            }

            return index;
        }

        /**
         * The ad group at or before positionUs to play before the content there: scans from the
         * last group back to the first group not after positionUs, and returns it only if it still
         * has unplayed ads. Example: groups at 0 and 10_000_000 with position 5_000_000 give group 0.
         */
        public int getAdGroupIndexForPositionUs(long positionUs) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            int index;
            for(index = adPlaybackState.adGroupTimesUs.length - 1; index >= 0; --index) {
                boolean beforeAdGroup = false;
                // For a Long.MIN_VALUE position no group counts as after it, so the last group is
                // the one checked.
                if(positionUs != Long.MIN_VALUE) {
                    long adGroupTimeUs = adPlaybackState.adGroupTimesUs[index];
                    // A Long.MIN_VALUE group counts as after the position unless the position has
                    // reached a known content duration.
                    if(adGroupTimeUs == Long.MIN_VALUE) {
                        long contentDurationUs = adPlaybackState.contentDurationUs;
                        if(contentDurationUs == -9223372036854775807L || positionUs < contentDurationUs) {
                            beforeAdGroup = true;
                        }
                    } else if(positionUs < adGroupTimeUs) {
                        beforeAdGroup = true;
                    }
                }
                if(!beforeAdGroup) {
                    break;
                }
            }

            return index < 0 || !adPlaybackState.adGroups[index].hasUnplayedAds() ? -1 : index;
        }

        public int getFirstAdIndexToPlay(int adGroupIndex) {
            return this.adPlaybackState.adGroups[adGroupIndex].nextAdIndex(-1);
        }

        public boolean isAdAvailable(int adGroupIndex, int adIndex) {
            AdPlaybackState.AdGroup adGroup = this.adPlaybackState.adGroups[adGroupIndex];
            return adGroup.count != -1 && adGroup.states[adIndex] != 0;
        }

        /**
         * Resets adPlaybackState to EMPTY so ad data from an earlier fill never carries over.
         */
        public Timeline.Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = AdPlaybackState.EMPTY;
            return this;
        }
    }

    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window) {
        return this.getWindow(windowIndex, window, 0L);
    }

    public abstract Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs);

    public abstract int getWindowCount();

    /**
     * Passes no projection and requires a result, so an unset position whose window default is
     * also unset throws NullPointerException.
     */
    public final Pair<Object, Long> getPeriodPosition(Timeline.Window window, Timeline.Period period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> position = this.getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        Objects.requireNonNull(position);
        return position;
    }

    // Returns null when neither the given nor the window's default position is set.
    public final Pair<Object, Long> getPeriodPositionUs(Timeline.Window window, Timeline.Period period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Assertions.checkIndex(windowIndex, 0, this.getWindowCount());
        this.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if(windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if(windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }

        int periodIndex = window.firstPeriodIndex;
        // Example: a window starting 2_000_000 into its first period at position 5_000_000 gives
        // 7_000_000; if that period lasts 6_000_000, the loop moves to the next period at
        // 1_000_000.
        long periodPositionUs = window.positionInFirstPeriodUs + windowPositionUs;
        long periodDurationUs = this.fillPeriod(periodIndex, period, true).durationUs;
        // Stops at an unset duration or the window's last period, so the result may exceed that
        // period's duration.
        while(periodDurationUs != -9223372036854775807L && periodPositionUs >= periodDurationUs && periodIndex < window.lastPeriodIndex) {
            periodPositionUs -= periodDurationUs;
            periodIndex++;
            periodDurationUs = this.fillPeriod(periodIndex, period, true).durationUs;
        }

        Object uid = period.uid;
        Objects.requireNonNull(uid);
        return Pair.create(uid, periodPositionUs);
    }

    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period) {
        return this.fillPeriod(periodIndex, period, false);
    }

    public Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        return this.fillPeriod(this.getIndexOfPeriod(uid), period, true);
    }

    /**
     * Mode 0 ends after the last window with -1, mode 1 repeats the same window, mode 2 wraps to
     * the first; any other mode throws.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if(repeatMode != 0) {
            if(repeatMode != 1) {
                if(repeatMode == 2) {
                    return windowIndex == this.getLastWindowIndex(shuffleModeEnabled) ? this.getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
                }
                else {
                    throw new IllegalStateException();
                }
            }
            else {
                return windowIndex;
            }
        }
        else {
            return windowIndex == this.getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
        }
    }

    /**
     * Both ends ignore shuffleModeEnabled here; -1 means the timeline is empty.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : this.getWindowCount() - 1;
    }

    public final boolean isEmpty() {
        return this.getWindowCount() == 0;
    }

    public abstract Timeline.Period fillPeriod(int periodIndex, Timeline.Period period, boolean setIds);

    public abstract int getPeriodCount();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /**
     * The first argument goes to fillPeriod and is compared with lastPeriodIndex, so it is a
     * period index. Returns the next period in the same window, else the first period of the next
     * window, or -1.
     */
    public final int getNextPeriodIndex(int periodIndex, Timeline.Period period, Timeline.Window window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = this.fillPeriod(periodIndex, period, false).windowIndex;
        if(this.getWindow(windowIndex, window).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = this.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            return nextWindowIndex != -1 ? this.getWindow(nextWindowIndex, window).firstPeriodIndex : -1;
        }

        return periodIndex + 1;
    }
}
