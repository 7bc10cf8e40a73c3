// Stand-in for Glide's GIF drawable (short name): draws its current frame.
package z3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class c_2 extends Drawable {
    public final Bitmap frame;
    private final Paint paint = new Paint();

    public c_2(Bitmap frame) {
        this.frame = frame;
    }

    @Override
    public void draw(Canvas canvas) {
        // Always draws this one bitmap, unlike Glide, which animates.
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
