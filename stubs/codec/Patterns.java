// Stand-in for ExoPlayer's codec-matching helpers: the format scorer and its failure.
package codec;

public final class Patterns {
    public interface Listener {
        int matchesFormat(Object capabilities);
    }

    public static class MatchException extends Exception {
    }
}
