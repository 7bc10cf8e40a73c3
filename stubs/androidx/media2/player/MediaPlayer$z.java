// Stand-in for media2's MediaPlayer inner callback holder: this$0 is the player it belongs to.
package androidx.media2.player;

public class MediaPlayer$z {
    public final MediaPlayer this$0;

    public MediaPlayer$z(MediaPlayer player) {
        this$0 = player;
    }
}
