// Stand-in for media2's MediaPlayer: a session player that hands each registered callback to a notifier (j0_2).
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer extends SessionPlayer {
    public interface j0_2 {
        void h(SessionPlayer.a_2 callback);
    }
}
