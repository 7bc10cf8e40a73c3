// Stand-in for androidx's Fragment: the lifecycle (create, create view, activity created, view state
// restored, start, save state, visibility) run by the FragmentManager, and the host's accessors.
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by every lifecycle method that runs through to here. */
    public boolean W;
    /** Whether the user sees the fragment. */
    public boolean V = true;
    /** The arguments. */
    public Bundle y;

    FragmentActivity host;
    int containerId;
    String tag;
    Bundle state;
    boolean hasView;
    View view;

    public void onCreate(Bundle savedInstanceState) {
        W = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        W = true;
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        W = true;
    }

    public void onStart() {
        W = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        V = isVisibleToUser;
    }

    public FragmentActivity j() {
        return host;
    }

    public Resources u() {
        return host.getResources();
    }

    public String z(int resId) {
        return u().getString(resId);
    }

    public void l0(Intent intent) {
        host.startActivity(intent);
    }
}
