// Stand-in for ExoPlayer's codec-matching helpers: the profile pattern, the format scorer and its failure.
package codec;

import java.util.regex.Pattern;

public final class Patterns {
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface Listener {
        int matchesFormat(Object capabilities);
    }

    public static class MatchException extends Exception {
    }
}
