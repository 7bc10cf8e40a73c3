// Stand-in for ExoPlayer's DRM session manager; a_3 is a DRM session handed to its consumer.
package androidx.media2.exoplayer.external.drm;

public class a_2 {
    public static class a_3 {
    }
}
