// Stand-in for ExoPlayer's media codec capabilities: whether a format can be handled.
package codec;

import androidx.media2.exoplayer.external.Format;

public interface Matchable {
    boolean matches(Format format) throws Patterns.MatchException;
}
