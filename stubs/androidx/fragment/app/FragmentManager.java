// Stand-in for androidx's FragmentManager: keeps the host's fragments, puts their views into their
// containers, runs their lifecycle with the host's and keeps the container fragments' state across recreation.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private static final String KEY = "androidx:fragments";
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean started;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId && old.tag == null) {
                remove(old);
            }
        }
        add(host.findViewById(containerId), containerId, null, fragment);
    }

    void add(ViewGroup container, int containerId, String tag, Fragment fragment) {
        fragment.host = host;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.onCreate(null);
        createView(fragment, container);
        if (started) {
            fragment.onStart();
        }
    }

    void remove(Fragment fragment) {
        fragments.remove(fragment);
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.host = null;
    }

    Fragment findByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    private void createView(Fragment fragment, ViewGroup container) {
        if (container == null) {
            return;
        }
        fragment.hasView = true;
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, fragment.state);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        fragment.onActivityCreated(fragment.state);
        fragment.onViewStateRestored(fragment.state);
    }

    /** Called from the host's onCreate: brings back the container fragments saved before recreation. */
    public void restore(Bundle savedInstanceState) {
        ArrayList<Bundle> saved = savedInstanceState == null ? null
                : savedInstanceState.<Bundle>getParcelableArrayList(KEY);
        if (saved == null) {
            return;
        }
        for (Bundle record : saved) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(record.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            fragment.y = record.getBundle("args");
            fragment.host = host;
            fragment.containerId = record.getInt("id");
            fragment.state = record.getBundle("state");
            fragments.add(fragment);
            fragment.onCreate(fragment.state);
        }
    }

    /** Called from the host's onStart: creates the views still missing, then starts every fragment. */
    public void start() {
        started = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (!fragment.hasView) {
                createView(fragment, host.findViewById(fragment.containerId));
            }
            fragment.onStart();
        }
    }

    public void stop() {
        started = false;
    }

    /** Called from the host's onSaveInstanceState: keeps each container fragment's class, arguments and state. */
    public void save(Bundle outState) {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.tag != null) {
                continue;
            }
            Bundle record = new Bundle();
            record.putString("class", fragment.getClass().getName());
            record.putInt("id", fragment.containerId);
            record.putBundle("args", fragment.y);
            Bundle state = new Bundle();
            fragment.onSaveInstanceState(state);
            record.putBundle("state", state);
            saved.add(record);
        }
        outState.putParcelableArrayList(KEY, saved);
    }
}
