// Stand-in for the Tasks library's main-thread executor: posts work to the main looper.
package d8;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    public static final k_2 a = new k_2();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
