// Stand-in for Firestore's gRPC channel: d the resource prefix, e the extra headers provider; f/g header names, h client prefix.
package jb;

public final class l_2 {
    public static final ze.o0_2.f_2<String> f = new ze.o0_2.f_2<>("x-goog-api-client");
    public static final ze.o0_2.f_2<String> g = new ze.o0_2.f_2<>("google-cloud-resource-prefix");
    public static final String h = "gl-java/";

    public final String d;
    public final q_2 e;

    public l_2(String d, q_2 e) {
        this.d = d;
        this.e = e;
    }
}
