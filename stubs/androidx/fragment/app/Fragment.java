// Stand-in for androidx's Fragment: the short-name lifecycle (I create, J create view, F activity created,
// U view state restored, Q start, R save state, f0 visibility) run by the FragmentManager; the defaults call the
// long names.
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

    public void I(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        W = true;
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void F(Bundle savedInstanceState) {
        W = true;
    }

    public void U(Bundle savedInstanceState) {
        W = true;
    }

    public void Q() {
        onStart();
    }

    public void onStart() {
        W = true;
    }

    public void R(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void f0(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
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
