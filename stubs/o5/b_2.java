// Stand-in for the event transport's payload encoding: a its name (e.g. "proto").
package o5;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
