// Stand-in for Google APIs' pending-result listener: completes a task from a finished sign-in result.
package y6;

public final class x_2 implements Runnable {
    private final x6.i_2 pending;
    private final d8.j_2 source;
    private final s6.g_2 converter;
    private final l_2.b_2 statusConverter;

    public x_2(x6.i_2 pending, d8.j_2 source, s6.g_2 converter, l_2.b_2 statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        s6.b_2 result = (s6.b_2) pending.a();
        if (result.a.isSuccess()) {
            source.setResult(converter.a(result));
        } else {
            source.setException(statusConverter.a(result.a));
        }
    }
}
