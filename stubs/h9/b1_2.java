// Stand-in for Crashlytics' HTTP response: a status code, b body.
package h9;

public class b1_2 {
    public final int a;
    public final String b;

    public b1_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
