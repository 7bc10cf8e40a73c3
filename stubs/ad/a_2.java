// Stand-in for remote config's step after activated configs were stored (kind 1): true when storing them succeeded.
package ad;

public final class a_2 implements d8.a_2 {
    public a_2(b_2 owner, int kind) {
    }

    @Override
    public Object e(d8.i_2 task) {
        return task.q();
    }
}
