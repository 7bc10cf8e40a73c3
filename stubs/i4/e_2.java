// Stand-in for Glide's executors: a is the main-thread executor (posts to the main looper).
package i4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
