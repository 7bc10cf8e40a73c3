// Stand-in for Glide's resource transcoder (short name): d(resource, options) turns a drawable resource into bytes.
package a4;

import android.graphics.drawable.Drawable;

public interface b_2 {
    o3.v_2<byte[]> d(o3.v_2<Drawable> resource, l3.e_2 options);
}
