// Stand-in for androidx's FragmentActivity: an Activity whose fragment manager v() follows its lifecycle.
package s0;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.g_2;

public class e_2 extends Activity {
    private final g_2 fragments = new g_2(this);

    public g_2 v() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.restore(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.save(outState);
    }
}
