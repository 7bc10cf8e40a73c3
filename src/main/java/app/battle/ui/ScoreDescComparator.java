/*
 * Sorts Map.Entry objects with Long values largest first; a null or non-Long value throws.
 */
package app.battle.ui;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by descending Long value.
 */
public final class ScoreDescComparator implements Comparator {

    public static final ScoreDescComparator INSTANCE = new ScoreDescComparator();

    @Override
    public final int compare(Object first, Object second) {
        // For values 3 and 8, 8.compareTo(3) is positive, so 8 comes first.
        return ((Long) ((Map.Entry) second).getValue()).compareTo(
                (Long) ((Map.Entry) first).getValue());
    }

}
