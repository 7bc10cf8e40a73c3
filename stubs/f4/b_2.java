// Stand-in for Glide's bitmap ImageView target.
package f4;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    protected void m(Object resource) {
        b.setImageBitmap((Bitmap) resource);
    }
}
