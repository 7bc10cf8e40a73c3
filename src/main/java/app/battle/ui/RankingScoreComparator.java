/*
 * Reverses Long order by asking the second entry's value to compare itself with the first's.
 */
package app.battle.ui;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by descending Long value.
 */
public final class RankingScoreComparator implements Comparator {

    public static final RankingScoreComparator INSTANCE = new RankingScoreComparator();

    @Override
    public final int compare(Object first, Object second) {
        // For values 5 and 9 the result is positive, so 9 sorts first.
        return ((Long) ((Map.Entry) second).getValue()).compareTo(
                (Long) ((Map.Entry) first).getValue());
    }

}
