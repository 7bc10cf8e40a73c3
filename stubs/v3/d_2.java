// Stand-in for Glide's bitmap resource (short name): d(bitmap, pool) wraps a bitmap, or gives null for none.
package v3;

import android.graphics.Bitmap;

public class d_2 implements o3.v_2 {
    public final Bitmap a;
    public final p3.d_2 b;

    public d_2(Bitmap a, p3.d_2 b) {
        this.a = a;
        this.b = b;
    }

    public static d_2 d(Bitmap bitmap, p3.d_2 pool) {
        return bitmap == null ? null : new d_2(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return a;
    }
}
