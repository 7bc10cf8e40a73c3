// Stand-in for Glide's bitmap-to-drawable transcoding: wraps the bitmap resource as a BitmapDrawable resource.
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.Resource;

public final class ResourceConverter {
    public static Resource<BitmapDrawable> toDrawable(Resources resources, Resource<Bitmap> resource) {
        return resource == null ? null : () -> new BitmapDrawable(resources, resource.get());
    }
}
