// Stand-in for ExoPlayer's DRM event consumer: takes the session a dispatcher hands it.
package drmevents;

import androidx.media2.exoplayer.external.drm.a_2;

public interface DrmSessionConsumer {
    void setSession(a_2.a_3 session);
}
