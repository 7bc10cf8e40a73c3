// Stand-in for Glide's downsample strategies: a fit centre, b centre inside, c centre outside.
package v3;

public final class k_2 {
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();
}
