// Stand-in for media2's player callback (short name).
package androidx.media2.player;

public class v_2 {
}
