// Stand-in for Firestore's stream: c_2 its call observer, whose a runs stream work (b_2.a(task)) on the stream's executor.
package jb;

import java.util.concurrent.Executor;

public abstract class a_2 {
    public static final class b_2 {
        private final Executor executor;

        public b_2(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable task) {
            executor.execute(task);
        }
    }

    public static final class c_2 implements r_2 {
        public final b_2 a;
        public boolean open;

        public c_2(b_2 a) {
            this.a = a;
        }

        /** The call is open. */
        public void b() {
            open = true;
        }
    }
}
