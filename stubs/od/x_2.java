// Stand-in for protobuf's generated message: a_2 its builder (u the message, t() copy before a change, r() build).
package od;

public abstract class x_2 {
    protected abstract x_2 copy();

    public static class a_2 {
        public x_2 u;
        private boolean built;

        public a_2(x_2 u) {
            this.u = u;
        }

        public void t() {
            if (built) {
                u = u.copy();
                built = false;
            }
        }

        public x_2 r() {
            built = true;
            return u;
        }
    }
}
