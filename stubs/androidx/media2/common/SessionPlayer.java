// Stand-in for media2's session player: the player type and its callback that hears playlist changes.
package androidx.media2.common;

import java.util.List;

public abstract class SessionPlayer {
    public abstract static class a_2 {
        public void onPlaylistChanged(SessionPlayer player, List<?> playlist, Object metadata) {
        }
    }
}
