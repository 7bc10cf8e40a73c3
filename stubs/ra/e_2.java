// Stand-in for Crashlytics' settings request data (short name): app id, device and OS, installation ids, versions, source.
package ra;

public class e_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final Object e;
    public final String f;
    public final String g;
    public final String h;
    public final int i;

    public e_2(String a, String b, String c, String d, Object e, String f, String g, String h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
