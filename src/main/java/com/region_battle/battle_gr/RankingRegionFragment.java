package com.region_battle.battle_gr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import app.battle.ui.FirestoreResultCallback;
import app.battle.ui.RegionMarker;

/**
 * The regions ranked by the points their players won.
 */
public class RankingRegionFragment extends Fragment {

    /**
     * The value cast in onCreate must be a RankingActivity, or the cast throws, even though the
     * field only needs a RegionMarker.
     */
    public RegionMarker rankingActivity;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankingActivity = (RankingActivity) j();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is only a list
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_reward_region, container, false);
        // The list's own size does not depend on its rows, so RecyclerView can skip relayout when
        // rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(j()));
        return recyclerView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The regions' points are read again each time the page is shown
        if (isVisibleToUser) {
            ((d8.r_2) FirebaseFirestore.b().a("regions_points").a("Ελλάδας").a())
                    .d(d8.k_2.a, new FirestoreResultCallback(this));
        }
    }

    public final void showErrorDialog() {
        Screens.showErrorDialog(j());
    }
}
