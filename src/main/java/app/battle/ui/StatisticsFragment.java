/*
 * Fragment that shows one user's statistics and the rewards that user has earned. onCreate creates
 * the two reward lists, reads userID from the fragment arguments and starts a fetch of that id
 * from the users collection through RankingQueries, passing the resulting task to a TaskDispatcher
 * built with this fragment. onCreateView inflates the layout, binds every text view and gives the
 * recycler view a linear layout manager. StatisticsAdapter renders one row per reward key and
 * takes each row's date from rewardValues at the same position, so the two lists must be kept in
 * the same order. onLoadFailed builds the error dialog used when loading goes wrong.
 */
package app.battle.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TaskDispatcher;

import com.google.firebase.firestore.FirebaseFirestore;
import com.region_battle.battle_gr.R;

import java.util.ArrayList;

// Fragment to present the users statistics from the each of the categories
public class StatisticsFragment extends Fragment {

    // UI
    public TextView usernameView;
    public TextView regionView;
    public TextView pointsView;
    public TextView gamesPlayedView;
    public TextView correctTotalView;
    public TextView correctRateView;
    public TextView regionRateView;
    public TextView awayRateView;
    public TextView greeceRateView;
    public TextView difficultyRateView;
    public TextView regionBestView;
    public TextView greeceBestView;
    /**
     * Bound in onCreateView, so it is null until the view has been created.
     */
    public RecyclerView statisticsRecyclerView;
    // Firebase
    public String userId;
    public FirebaseFirestore firestore;
    // Lists to show all user achievements
    public ArrayList<String> rewardKeys;
    /**
     * Parallel to rewardKeys: the adapter reads the entry at the same position as the key it
     * renders. If this list is shorter than the adapter's item list, binding that row throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<String> rewardValues;

    // Required empty public constructor
    public StatisticsFragment() {
    }

    // Create the ArrayLists and load the user document
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lists are created here, before any view exists, so they are ready by the time
        // results from the fetch below arrive.
        super.onCreate(savedInstanceState);

        // Initialize the ArrayLists
        rewardKeys = new ArrayList<>();
        rewardValues = new ArrayList<>();

        // Firestore instance to load current data
        firestore = FirebaseFirestore.b();

        // Retrieve the user id from the arguments
        Bundle args = this.y;
        // userId is set only when arguments are present. The key "userID" is case-sensitive, and a
        // Bundle without it yields the default null.
        if (args != null) {
            userId = args.getString("userID", null);
            Log.d("userID", userId);
        }

        // The request starts in onCreate, before onCreateView has bound any view. It targets the
        // document in the users collection whose id is userId.
        d8.i_2 task = RankingQueries.fetchDocument(firestore, "users", userId);
        // The dispatcher holds a reference to this fragment. That reference is the only link shown
        // between the fetch and the fragment's fields.
        TaskDispatcher listener = new TaskDispatcher(this);
        ((d8.r_2) task).d(d8.k_2.a, listener);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_my_statistics, container, false);

        // Find the UI
        usernameView = v.findViewById(R.id.msf_username);
        regionView = v.findViewById(R.id.msf_region);
        pointsView = v.findViewById(R.id.msf_points);
        gamesPlayedView = v.findViewById(R.id.msf_gamesPlayed);
        correctTotalView = v.findViewById(R.id.msf_correctTotal);
        correctRateView = v.findViewById(R.id.msf_correctRate);
        regionRateView = v.findViewById(R.id.msf_regionRate);
        awayRateView = v.findViewById(R.id.msf_awayRate);
        greeceRateView = v.findViewById(R.id.msf_greeceRate);
        difficultyRateView = v.findViewById(R.id.msf_difficultyRate);
        regionBestView = v.findViewById(R.id.msf_regionBest);
        greeceBestView = v.findViewById(R.id.msf_greeceBest);
        statisticsRecyclerView = v.findViewById(R.id.statistics_recycler_view); // Set the statistics recycler view
        // LinearLayoutManager defaults to a vertical orientation, so the rewards stack one per
        // row.
        statisticsRecyclerView.setLayoutManager(new LinearLayoutManager(j())); // Set the layout manager

        // The view fields above are assigned before this return, so code that runs after
        // onCreateView can use them.
        return v;
    }

    //Show an error dialog in case something goes wrong
    public final void onLoadFailed() {
        // Create and setup an alert dialog in case of error
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(j());
        alertDialogBuilder.d(R.string.errorTitle);
        alertDialogBuilder.b(R.string.errorMessage1);
        alertDialogBuilder.c(R.string.closeButton, null);
        alertDialogBuilder.e();
    }

    // The recycler view adapter to show the achievement rewards
    public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsViewHolder> {
        // The arrayList that contains all user rewards
        public final ArrayList<String> items;

        // Required constructor
        public StatisticsAdapter(ArrayList<String> incomingArrayList) {
            // The list is stored by reference, not copied, so changes to the caller's list show up
            // once the adapter is notified.
            items = incomingArrayList;
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero rows, and onBindViewHolder is then never called.
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StatisticsFragment.StatisticsViewHolder holder, int position) {
            // Fill the view with the data based on the type of reward
            switch (items.get(position)) {
                case ("regionBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_cat);
                    holder.header.setText(R.string.reward_cat);
                    holder.explanation.setText(R.string.reward_cat_explanation);
                    // The date text comes from rewardValues at the same position, not from items.
                    // For example, if items holds ["olympian", "playerBest"], rewardValues.get(1)
                    // must be the playerBest value.
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("awayBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_spy);
                    holder.header.setText(R.string.reward_spy);
                    holder.explanation.setText(R.string.reward_spy_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("difficultyBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_war_dog);
                    holder.header.setText(R.string.reward_dog);
                    holder.explanation.setText(R.string.reward_dog_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("greeceBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_prime_minister);
                    holder.header.setText(R.string.reward_prime_minister);
                    holder.explanation.setText(R.string.reward_prime_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                // This row and the olympian row use the hof_explanation2 and olympian_explanation2
                // strings, while the other keys use matching reward_*_explanation strings.
                case ("hallOfFame"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_museum);
                    holder.header.setText(R.string.reward_hall);
                    holder.explanation.setText(R.string.hof_explanation2);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("correctBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_wise);
                    holder.header.setText(R.string.reward_wise);
                    holder.explanation.setText(R.string.reward_wise_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("incorrectBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_black_sheep);
                    holder.header.setText(R.string.reward_black_sheep);
                    holder.explanation.setText(R.string.reward_black_sheep_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("correctMost"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_superhero);
                    holder.header.setText(R.string.reward_hero);
                    holder.explanation.setText(R.string.reward_hero_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("olympian"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_olympians);
                    holder.header.setText(R.string.reward_olympian);
                    holder.explanation.setText(R.string.olympian_explanation2);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("mostGamesBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_guru);
                    holder.header.setText(R.string.reward_guru);
                    holder.explanation.setText(R.string.reward_guru_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                // The three placement keys map to the first, second and third place icons in
                // order.
                case ("playerBest"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_first);
                    holder.header.setText(R.string.reward_regionBest);
                    holder.explanation.setText(R.string.reward_regionBest_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("playerSecond"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_second);
                    holder.header.setText(R.string.reward_mayor);
                    holder.explanation.setText(R.string.reward_mayor_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
                case ("playerThird"): {
                    holder.icon.setBackgroundResource(R.drawable.ic_third);
                    holder.header.setText(R.string.reward_third);
                    holder.explanation.setText(R.string.reward_third_explanation);
                    holder.date.setText(rewardValues.get(position));
                    break;
                }
            }
        }

        @NonNull
        @Override
        public StatisticsFragment.StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflate list item and return ViewHolder.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_statistics_list_item2, parent, false);
            // attachToRoot is false here too, because RecyclerView attaches item views itself.
            return new StatisticsViewHolder(view);
        }
    }

    // The default view holder object to show the rewards
    public static class StatisticsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView explanation;
        public final TextView header;
        public final TextView date;

        public StatisticsViewHolder(@NonNull View itemView) {
            // Each holder looks up its four child views once, so binding a row only sets values on
            // them.
            super(itemView);
            // Find the view objects on the layout
            icon = itemView.findViewById(R.id.sli2_image);
            explanation = itemView.findViewById(R.id.sli2_explanation);
            header = itemView.findViewById(R.id.sli2_header);
            date = itemView.findViewById(R.id.sli2_date);
        }
    }

}
