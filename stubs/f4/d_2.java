// Stand-in for Glide's drawable ImageView target.
package f4;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    protected void m(Object resource) {
        b.setImageDrawable((Drawable) resource);
    }
}
