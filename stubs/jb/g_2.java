// Stand-in for Firestore's client headers provider: a heart-beats, b user agent, c app options; d/e/f the header names.
package jb;

public final class g_2 implements q_2 {
    public static final ze.o0_2.f_2<String> d = new ze.o0_2.f_2<>("x-firebase-client-log-type");
    public static final ze.o0_2.f_2<String> e = new ze.o0_2.f_2<>("x-firebase-client");
    public static final ze.o0_2.f_2<String> f = new ze.o0_2.f_2<>("x-firebase-gmpid");

    public final dc.b_2<HeartBeats> a;
    public final dc.b_2<UserAgent> b;
    public final u9.j_2 c;

    public g_2(dc.b_2<HeartBeats> a, dc.b_2<UserAgent> b, u9.j_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public interface HeartBeats {
        /** The heart-beat due for the SDK (1 none, 2 sdk, 3 global, 4 combined). */
        int a(String sdk);
    }

    public interface UserAgent {
        String a();
    }
}
