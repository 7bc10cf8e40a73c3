// Stand-in for Firestore's stream step run once the call has started: tells the observer the call is open.
package v5;

public final class l_2 implements Runnable {
    private final jb.a_2.c_2 observer;

    public l_2(jb.a_2.c_2 observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.b();
    }
}
