// Stand-in for Google APIs' plain pending result, whose result is set by its creator.
package w6;

public final class d_2<R> extends com.google.android.gms.common.api.internal.BasePendingResult<R> {
    public d_2(com.google.android.gms.common.api.c_2 client) {
        super(client);
    }
}
