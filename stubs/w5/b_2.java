// Stand-in for the event transport's stored event: a row id, b context, c event.
package w5;

public final class b_2 {
    public final long a;
    public final r5.i_2 b;
    public final r5.f_2 c;

    public b_2(long a, r5.i_2 b, r5.f_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
