/*
 * Shows the signed-in user's name, place and points in the Greece-wide ranking inside
 * RankingActivity, and sets up a RecyclerView list. onCreate takes the user fields from saved
 * state when present, and otherwise from RankingActivity; onCreateView fills place and points only
 * when restoring. Each time the fragment becomes visible, it requests the "Ελλάδας" document of
 * "regions_rank" and passes the result to a FirestoreResultCallback built on this fragment.
 * onSaveInstanceState writes the same four keys that onCreate reads.
 */
package app.battle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.RankingActivity;

import java.util.Locale;

public class RankingFragment extends Fragment {

    public String username;
    public String regionName;
    /**
     * On a fresh start, place and points stay 0, since only the restore branch of onCreate sets
     * them.
     */
    public int place;
    public long points;

    public TextView placeView;
    public TextView pointsView;

    public RecyclerView recyclerView;
    public RegionMarker host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the result is not a RankingActivity.
        RankingActivity rankingActivity = (RankingActivity) j();
        this.host = rankingActivity;
        if (savedInstanceState != null) {
            this.regionName = savedInstanceState.getString("userRegion");
            this.place = savedInstanceState.getInt("userPlace");
            this.points = savedInstanceState.getLong("userPoints");
            this.username = savedInstanceState.getString("username");
        } else {
            this.regionName = rankingActivity.region;
            this.username = rankingActivity.username;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ranking_user_greece, container, false);
        // Both views must be found before setPlaceText and setPointsText run, because those
        // setters write straight into them.
        placeView = rootView.findViewById(R.id.ranking_gr_item_number);
        pointsView = rootView.findViewById(R.id.ranking_gr_user_points);
        if (savedInstanceState != null) {
            setPlaceText(place);
            setPointsText(points);
        }
        TextView usernameView = rootView.findViewById(R.id.ranking_gr_username);
        usernameView.setText(username);

        // Create recycler view.
        recyclerView = rootView.findViewById(R.id.ranking_gr_recycler_view);
        // Tells RecyclerView that changes to the list's contents do not change its own size.
        recyclerView.setHasFixedSize(true);
        // Add Layout Manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(j()));

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //Change region name
        ((RankingActivity) host).regionLabel.setText("Ελλάδας");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read back in onCreate; renaming one side alone would lose that
        // value after recreation.
        outState.putString("userRegion", regionName);
        outState.putInt("userPlace", place);
        outState.putLong("userPoints", points);
        outState.putString("username", username);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (V != isVisibleToUser) {
            V = isVisibleToUser;
        }
        // A new request is made every time the fragment turns visible, so showing it again fetches
        // again; turning invisible starts nothing.
        if (isVisibleToUser) {
            // Fetch the Greece document of the regions ranking
            d8.i_2<DocumentSnapshot> regionDocRef = FirebaseFirestore.b()
                    .a("regions_rank")
                    .a("Ελλάδας")
                    .a();
            //Build a corresponding callback for the async operation
            FirestoreResultCallback fireStoreCallback = new FirestoreResultCallback(this);
            ((d8.r_2) regionDocRef).d(d8.k_2.a, fireStoreCallback);
        }
    }

    public final void showErrorDialog() {
        AlertDialog.Builder pregame = new AlertDialog.Builder(j());
        pregame.d(R.string.errorTitle);
        pregame.b(R.string.errorMessage1);
        pregame.c(R.string.closeButton, null);
        pregame.e();
    }

    public final void setPlaceText(int place) {
        // %4d pads to at least four characters with leading spaces: 7 shows as "   7", while 12345
        // stays "12345".
        placeView.setText(String.format(Locale.ROOT,"%4d", place));
    }

    public final void setPointsText(long points) {
        pointsView.setText(String.format(Locale.ROOT,"%4d", points));
    }
}
