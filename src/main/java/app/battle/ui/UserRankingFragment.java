/*
 * Shows the user's place and points for their region in a ranking screen. State comes either from
 * the saved Bundle or, on a fresh start, from the parent RankingActivity's region and username
 * fields. onSaveInstanceState writes the same four keys onCreate reads back. Whenever the fragment
 * becomes visible, setUserVisibleHint starts a Firestore request built from "regions_rank" and
 * region, and passes this fragment to a FirestoreResultCallback. showPlace and showPoints write
 * into views that exist only after onCreateView has run.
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
import com.region_battle.battle_gr.RankingActivity;

import java.util.Locale;

public class UserRankingFragment extends Fragment {

    /**
     * The field's declared type is RegionMarker, but the value assigned is a RankingActivity, and
     * each use casts it back to reach region, username and regionLabel.
     */
    public RegionMarker activity;

    public String region; // From RankingActivity or saved state
    public TextView itemNumberView;
    public TextView pointsView;
    public RecyclerView recyclerView;

    public String username; // From RankingActivity or saved state
    public int place;
    public long points;

    public static final int NO_PLACE = 0;

    public UserRankingFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result of j() must be a RankingActivity or the cast throws ClassCastException.
        activity = (RankingActivity)j();
        // The key strings here must match those in onSaveInstanceState exactly, or restored values
        // come back as null or 0.
        if (savedInstanceState != null) {
            // Restore data from savedInstanceState
            region = savedInstanceState.getString("userRegion");
            place = savedInstanceState.getInt("userPlace");
            points = savedInstanceState.getLong("userPoints");
            username = savedInstanceState.getString("username");
        }
        else {
            // Get data from parent RankingActivity
            region = ((RankingActivity)activity).region; // User's region
            username = ((RankingActivity)activity).username;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(com.region_battle.battle_gr.R.layout.fragment_ranking_user_region, container, false);
        itemNumberView = view.findViewById(com.region_battle.battle_gr.R.id.ranking_user_item_number);
        pointsView = view.findViewById(com.region_battle.battle_gr.R.id.ranking_user_points);

        // Place and points are known here only on restore. On a fresh start the two views keep
        // their layout text until showPlace or showPoints is called.
        if (savedInstanceState != null) {
            showPlace(place);
            showPoints(points);
        }

        TextView usernameView = view.findViewById(com.region_battle.battle_gr.R.id.ranking_user_username);
        usernameView.setText(username);

        recyclerView = view.findViewById(com.region_battle.battle_gr.R.id.ranking_user_recycler_view);
        // Improved recycler view performance, if the changes in content do not change the layout size of the RecyclerView.
        recyclerView.setHasFixedSize(true);
        // Use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(j()));
        return view;
    }

    @Override
    public void onStart() {
        W = true;
        // Show the region's name
        ((RankingActivity)activity).regionLabel.setText(region);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the four keys that onCreate reads on recreation.
        outState.putString("userRegion", region);
        outState.putInt("userPlace", place);
        outState.putLong("userPoints", points);
        outState.putString("username", username);
    }

    // Runs when the fragment's visibility to the user changes.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (V != isVisibleToUser) {
            V = isVisibleToUser;
        }

        // Fetch the region's rank document only while visible
        if (isVisibleToUser) {
            // A new request is made each time the fragment becomes visible, with no check for one
            // already in flight, and it uses whatever region holds at that moment.
            final d8.i_2<DocumentSnapshot> firstTask =
                    FirebaseFirestore.b().a("regions_rank").a(region).a();

            // The callback is given this fragment, so it can reach fields and methods such as
            // showPlace, showPoints and showErrorDialog.
            FirestoreResultCallback onRegisterCompleteListener = new FirestoreResultCallback(this);
            ((d8.r_2) firstTask).d(d8.k_2.a, onRegisterCompleteListener);
        }
    }

    /**
     * Builds and shows an alert from the errorTitle, errorMessage1 and closeButton string
     * resources through the builder's d, b, c and e calls. The button is given a null listener.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(j());
        alertDialogBuilder.d(com.region_battle.battle_gr.R.string.errorTitle);
        alertDialogBuilder.b(com.region_battle.battle_gr.R.string.errorMessage1);
        alertDialogBuilder.c(com.region_battle.battle_gr.R.string.closeButton, null);
        alertDialogBuilder.e();
    }

    public final void showPlace (int place) {
        // Padding gives at least four characters, e.g. place 7 shows "   7"; wider numbers are not
        // truncated.
        itemNumberView.setText(String.format(Locale.ROOT, "%4d", place));
    }

    public final void showPoints(long points) {
        pointsView.setText(String.format(Locale.ROOT, "%4d", points));
    }
}
