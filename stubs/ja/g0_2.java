// Stand-in for Crashlytics' custom keys map (short name): at most a entries of at most b characters.
package ja;

public class g0_2 {
    public final int a;
    public final int b;

    public g0_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
