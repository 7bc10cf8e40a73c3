// Stand-in for the media library's named value (short name): name a, time b, payload c; copied by clone().
package t7;

public class b_2 implements Cloneable {
    public String a;
    public long b;
    public Object c;

    public b_2(String a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, c);
    }
}
