// Stand-in for Glide's base request options: the set-option flags (t), whether a transformation may be
// added (G) and the downsample strategy and transformation picked from the ImageView's scale type.
package e4;

public class a_2 implements Cloneable {
    public int t;
    public boolean G = true;
    public boolean R;
    public v3.k_2 strategy;
    public Object transformation;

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

    /** optionalTransform(strategy, transformation): sets both and the transformation flag (2048). */
    public a_2 g(v3.k_2 strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        t |= 2048;
        return this;
    }
}
