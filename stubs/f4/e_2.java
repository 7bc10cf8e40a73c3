// Stand-in for Glide's ImageView target: c(resource) puts the loaded picture into the view.
package f4;

import android.widget.ImageView;

public abstract class e_2 {
    public final ImageView b;

    public e_2(ImageView view) {
        b = view;
    }

    /** onResourceReady */
    public void c(Object resource) {
        m(resource);
    }

    /** setResource */
    protected abstract void m(Object resource);
}
