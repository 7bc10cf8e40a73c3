// Stand-in for Glide's base request options: option flags (t), whether a transformation may be added (G); the view's scale type does the scaling.
package e4;

public class a_2 implements Cloneable {
    public int t;
    public boolean G = true;
    public boolean R;

    /** isSet(fields, flag) */
    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** clone() */
    public a_2 b_5() {
        try {
            return (a_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** optionalTransform(strategy, transformation): marks the transformation as set (flag 2048). */
    public a_2 g(v3.k_2 strategy, Object transformation) {
        t |= 2048;
        return this;
    }
}
