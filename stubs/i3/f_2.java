// Stand-in for Glide's request builder: t(target, ...) loads the picture the model Y names (android.resource, data, file or content URI) into the target.
package i3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;

public class f_2<T> extends e4.a_2 {
    /** The model (what to load) and whether it was set. */
    public Object Y;
    public boolean a0;
    public final d_2 W;
    public final Class<T> V;

    public f_2(b_2 glide, g_2 requestManager, Class<T> transcodeClass, Context context) {
        W = glide.c;
        V = transcodeClass;
    }

    /** into(target, listener, options, executor) */
    public f4.e_2 t(f4.e_2 target, Object listener, e4.a_2 options, Executor executor) {
        // Ignores listener and options and decodes on the given executor; Glide decodes on its own
        // threads and posts only results there.
        executor.execute(() -> {
            try {
                Drawable drawable = load(Uri.parse(String.valueOf(Y)));
                target.c(Bitmap.class.equals(V) ? ((BitmapDrawable) drawable).getBitmap() : drawable);
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + Y, e);
            }
        });
        return target;
    }

    private Drawable load(Uri uri) throws Exception {
        Context context = W.c;
        if ("android.resource".equals(uri.getScheme())) {
            Resources res = context.getPackageManager().getResourcesForApplication(uri.getAuthority());
            List<String> path = uri.getPathSegments();
            int id = path.size() == 1 ? Integer.parseInt(path.get(0))
                    : res.getIdentifier(path.get(1), path.get(0), uri.getAuthority());
            return res.getDrawable(id, null);
        }
        String model = String.valueOf(Y);
        if (model.startsWith("data:")) {
            byte[] bytes = Base64.decode(model.substring(model.indexOf(',') + 1), Base64.DEFAULT);
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
        }
    }
}
