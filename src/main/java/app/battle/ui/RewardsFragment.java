/*
 * Shows a fixed list of reward rows, each filled from a map the host activity supplies. onCreate
 * keeps that map in statistics and copies its keys into rewardKeys. onCreateView attaches a
 * RewardsAdapter to the RecyclerView. For each row, onBindViewHolder picks the category by
 * position and calls findBestPoints or findBestPercent. Those static helpers write the winner into
 * the fragment's bestName, bestPoints or bestPercent fields, and the same bind call then reads the
 * fields back. So each lookup must come right before the fields are read.
 */
package app.battle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.region_battle.battle_gr.RewardsActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Lists the eleven reward categories, one row each, with each category's holder taken from the
 * parent activity's selected reward map.
 */
public class RewardsFragment extends Fragment {

    // Number of reward categories, one row each
    public static final int CATEGORIES = 11;

    /**
     * Top-level keys are category names such as "greeceBest"; each value must be an inner Map from
     * holder name to a Long or Double. This is the same object as the activity's selectedReward,
     * not a copy.
     */
    public Map<String, Object> statistics;
    /**
     * Key order follows the iteration order of the statistics map's entrySet.
     */
    public ArrayList<String> rewardKeys;
    /**
     * Together with bestPoints and bestPercent, this is scratch output shared by both find
     * helpers. It holds whatever the most recent successful lookup wrote, so it is valid only
     * right after that call.
     */
    public String bestName;
    public long bestPoints;
    public double bestPercent;

    /**
     * An empty public constructor is what the Android fragment framework needs to recreate the
     * fragment after a configuration change or process death.
     */
    public RewardsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get data from parent activity
        rewardKeys = new ArrayList<>();
        // The result of j() must be a RewardsActivity or the cast throws. A null selectedReward
        // would throw NullPointerException on the entrySet call below.
        statistics = ((RewardsActivity)j()).selectedReward; // reward info key-value pairs
        // Complete rewards list
        for (Map.Entry<String, Object> statistic : statistics.entrySet()) {
            rewardKeys.add(statistic.getKey());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.region_battle.battle_gr.R.layout.fragment_reward_region, container, false);

        // Set adapter and other recycler stuff
        RecyclerView recyclerView = view.findViewById(com.region_battle.battle_gr.R.id.statistics_recycler_view);
        // Rows are stacked vertically, one per category.
        recyclerView.setLayoutManager(new LinearLayoutManager(j()));
        // Each row is the category of its position in onBindViewHolder, which looks up that
        // category's key in the map.
        recyclerView.setAdapter(new RewardsAdapter(rewardKeys));
        // The returned view is what the framework attaches to the container.
        return view;
    }

    public class RewardsAdapter extends RecyclerView.Adapter {

        /**
         * Stored from the fragment's rewardKeys list by reference, so the two names point at one
         * list.
         */
        public final ArrayList<String> keys;

        public RewardsAdapter(ArrayList<String> keys) {
            this.keys = keys;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.region_battle.battle_gr.R.layout.fragment_statistics_list_item, parent, false);
            // Every row uses the same item layout; the row's content is set entirely in
            // onBindViewHolder.
            return new RewardsFragment.RewardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            RewardsFragment.RewardViewHolder holder = (RewardsFragment.RewardViewHolder) viewHolder;
            // Positions 0 to 10 each map to a fixed category key. A category without a holder in
            // the map shows no name or points.
            holder.nameView.setText("");
            holder.pointsView.setText("");
            // Icon, header and explanation are always set, whatever the map holds; only name and
            // points depend on a successful lookup. For example, if statistics lacks
            // "playerThird", row 3 shows its icon and texts with blank name and points.
            switch (position) {
                case 0:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_prime_minister); // Set image
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_prime_minister);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_prime_explanation);
                    // On success, TextViewHelper.setTextAndNewBuilder is given nameView and
                    // bestName, and its builder gets bestPoints, a space and the result of z for
                    // points_lowercase. So 120 points yields "120 " followed by that string.
                    if (findBestPoints(RewardsFragment.this, "greeceBest", statistics)) { // bestPoints, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPoints)
                                .append(" ")
                                .append(RewardsFragment.this.z(com.region_battle.battle_gr.R.string.points_lowercase))
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 1:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_first); // Set image
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_regionBest);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_regionBest_explanation);
                    // Same points pattern as row 0, reading the inner map under "playerBest".
                    if (findBestPoints(RewardsFragment.this, "playerBest", statistics)) { // bestPoints, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPoints)
                                .append(" ")
                                .append(RewardsFragment.this.z(com.region_battle.battle_gr.R.string.points_lowercase))
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 2:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_second); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_mayor);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_mayor_explanation);
                    // Same points pattern, reading the inner map under "playerSecond".
                    if (findBestPoints(RewardsFragment.this, "playerSecond", statistics)) { // bestPoints, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPoints)
                                .append(" ")
                                .append(RewardsFragment.this.z(com.region_battle.battle_gr.R.string.points_lowercase))
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 3:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_third); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_third);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_third_explanation);
                    // Same points pattern, reading the inner map under "playerThird".
                    if (findBestPoints(RewardsFragment.this, "playerThird", statistics)) { // bestPoints, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPoints)
                                .append(" ")
                                .append(RewardsFragment.this.z(com.region_battle.battle_gr.R.string.points_lowercase))
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 4:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_wise); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_wise);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_wise_explanation);
                    // Percent rows append the double as Java prints it, then two spaces and a
                    // percent sign. 87.5 gives "87.5  %", and a stored Long 90 gives "90.0  %".
                    if (findBestPercent(RewardsFragment.this, "correctBest", statistics)) { // bestPercent, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPercent)
                                .append("  %")
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 5:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_superhero); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_hero);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_hero_explanation);
                    // Unlike the other count rows, no space is appended before the correct_answers
                    // string, so any separator has to come from that resource.
                    if (findBestPoints(RewardsFragment.this, "correctMost", statistics)) { // bestPoints, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPoints)
                                .append(RewardsFragment.this.z(com.region_battle.battle_gr.R.string.correct_answers))
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 6:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_cat); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_cat);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_cat_explanation);
                    // Same percent pattern, reading the inner map under "regionBest".
                    if (findBestPercent(RewardsFragment.this, "regionBest", statistics)) { // bestPercent, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPercent)
                                .append("  %")
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 7:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_spy); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_spy);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_spy_explanation);
                    // Same percent pattern, reading the inner map under "awayBest".
                    if (findBestPercent(RewardsFragment.this, "awayBest", statistics)) { // bestPercent, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPercent)
                                .append("  %")
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 8:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_guru); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_guru);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_guru_explanation);
                    // Count pattern with the games string, e.g. 35 gives "35 " plus that text.
                    if (findBestPoints(RewardsFragment.this, "mostGamesBest", statistics)) { // bestPoints, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPoints)
                                .append(" ")
                                .append(RewardsFragment.this.z(com.region_battle.battle_gr.R.string.games))
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                case 9:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_war_dog); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_dog);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_dog_explanation);
                    // This row sets the name directly and shows the number bare, with no unit. A
                    // stored Long 3 shows "3.0", since findBestPercent converts it to double.
                    if (findBestPercent(RewardsFragment.this, "difficultyBest", statistics)) { // bestPercent, bestName
                        holder.nameView.setText(bestName);
                        String difficultyText = String.valueOf(bestPercent);
                        holder.pointsView.setText(difficultyText);
                    }
                    break;
                case 10:
                    holder.iconView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.ic_black_sheep); // Set icon
                    holder.headerView.setText(com.region_battle.battle_gr.R.string.reward_black_sheep);
                    holder.explanationView.setText(com.region_battle.battle_gr.R.string.reward_black_sheep_explanation);
                    if (findBestPercent(RewardsFragment.this, "incorrectBest", statistics)) { // bestPercent, bestName
                        String mostPointsText = TextViewHelper.setTextAndNewBuilder(holder.nameView, bestName)
                                .append(bestPercent)
                                .append("  %")
                                .toString();
                        holder.pointsView.setText(mostPointsText);
                    }
                    break;
                // Positions above 10 never reach here, because getItemCount returns CATEGORIES,
                // which is 11.
                default:
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The row count is fixed, not taken from the map. Categories absent from statistics
            // still get a row, with blank name and points.
            return CATEGORIES;
        }
    }

    /**
     * Scans statistics for the entry whose key equals bestReward and returns true once found,
     * false if no key matches. For the matching entry it walks the inner map and overwrites
     * bestName and bestPoints on each inner entry, so the last entry in the inner map's iteration
     * order is what stays. An inner map that is not a Map, or a value that is not a Long, throws
     * ClassCastException; a null value throws NullPointerException on unboxing.
     */
    public static boolean findBestPoints(RewardsFragment rewardsFragment, String bestReward, Map<String, Object> statistics) {
        boolean result = false;
        // Search given bestReward (key of top-level map)
        for (Map.Entry<String, Object> regionEntry: statistics.entrySet()) {
            if (regionEntry.getKey().equals(bestReward)) {
                result = true;
                // Walk the second-level map; its last entry wins
                for (Map.Entry<String, Object> firstEntry: ((Map<String, Object>)regionEntry.getValue()).entrySet()) {
                    rewardsFragment.bestName = firstEntry.getKey(); // Get name of best in given category
                    rewardsFragment.bestPoints = (long)firstEntry.getValue(); // Get points of best in given category
                }
                // Map keys are unique, so stopping at the first match skips no other candidates.
                break;
            }
        }
        return result;
    }

    /**
     * Same search as findBestPercent's sibling findBestPoints, but it writes bestPercent and
     * accepts either number type for the inner values.
     */
    public static boolean findBestPercent(RewardsFragment rewardsFragment, String bestReward, Map<String, Object> statistics) {
        boolean result = false;
        // Search given bestReward (key of top-level map)
        for (Map.Entry<String, Object> regionEntry: statistics.entrySet()) {
            if (regionEntry.getKey().equals(bestReward)) {
                result = true;
                // Walk the second-level map; its last entry wins
                for (Map.Entry<String, Object> firstEntry: ((Map<String, Object>)regionEntry.getValue()).entrySet()) {
                    rewardsFragment.bestName = firstEntry.getKey(); // Get name of best in given category
                    // The value may be stored as a Double or as a Long
                    try {
                        // Casting an Object to double means casting to Double and unboxing. A
                        // stored Long fails that cast, and the catch below converts it instead,
                        // e.g. 75L becomes 75.0. Any other type throws again from inside the catch
                        // and escapes the method.
                        rewardsFragment.bestPercent = (double) firstEntry.getValue(); // Get percent of best in given category
                    } catch (ClassCastException e) {
                        rewardsFragment.bestPercent = Long.valueOf((long) firstEntry.getValue()).doubleValue(); // Get percent of best in given category
                    }
                }
                break;
            }
        }
        return result;
    }

    /**
     * Looks up the five child views once per inflated row, so rebinding a recycled row does no
     * further findViewById calls.
     */
    public static class RewardViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final TextView nameView;
        public final TextView explanationView;
        public final TextView pointsView;
        public final ImageView iconView;

        public RewardViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(com.region_battle.battle_gr.R.id.reward_header);
            nameView = itemView.findViewById(com.region_battle.battle_gr.R.id.sli_region_name);
            explanationView = itemView.findViewById(com.region_battle.battle_gr.R.id.reward_explanation);
            pointsView = itemView.findViewById(com.region_battle.battle_gr.R.id.sli_region_points);
            iconView = itemView.findViewById(com.region_battle.battle_gr.R.id.sli_image);
        }
    }
}
