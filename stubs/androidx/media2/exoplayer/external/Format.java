// Stand-in for ExoPlayer's media format: handed by identity to format matchers.
package androidx.media2.exoplayer.external;

public class Format {
}
