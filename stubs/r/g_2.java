// Stand-in for the heart-beat code helper: d(heartBeat) turns a heart-beat (1 none, 2 sdk, 3 global, 4 combined) into its header code.
package r;

public final class g_2 {
    public static int d(int heartBeat) {
        return heartBeat > 0 ? heartBeat - 1 : 0;
    }
}
