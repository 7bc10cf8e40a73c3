// Stand-in for Glide's resource transcoder: bitmap resource to drawable resource.
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.Resource;
import options.Options;

public interface Callback {
    Resource<BitmapDrawable> toDrawable(Resource<Bitmap> resource, Options options);
}
