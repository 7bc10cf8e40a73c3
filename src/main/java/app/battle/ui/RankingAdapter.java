/*
 * Feeds a RecyclerView with one ranking row per map entry: entry key as region name, entry value
 * as points, and the list position plus one as the rank. The rows for the selected region and the
 * user's region are bolded and every other row is italic. Sorting is left to the caller, since
 * rows appear in list order.
 */
package app.battle.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.region_battle.battle_gr.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RankingAdapter extends RecyclerView.Adapter {

    /**
     * Each value must be a Long, because onBindViewHolder casts it to long; any other type throws
     * ClassCastException at bind time.
     */
    public final List<Map.Entry<String, Object>> entries;
    public final String userRegion;
    public final String selectedRegion;

    /**
     * The raw List is stored as given, not copied, so later changes to it show up at the next
     * bind.
     */
    public RankingAdapter(List regions, String region, String userRegion) {
        this.entries = regions;
        this.userRegion = userRegion;
        selectedRegion = region;
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemNumberView;
        public final TextView nameView;
        public final TextView pointsView;

        public ViewHolder(View view) {
            super(view);
            itemNumberView = view.findViewById(R.id.item_number);
            nameView = view.findViewById(R.id.region_name);
            pointsView = view.findViewById(R.id.region_points);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return entries.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_ranking_region, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Map.Entry<String, Object> entry = entries.get(position);

        String region = entry.getKey();
        // Unboxing a null value here throws NullPointerException.
        long points = (long) entry.getValue();

        // Rank is one-based and padded to two characters, e.g. position 0 shows " 1" and position
        // 11 shows "12".
        viewHolder.itemNumberView.setText(String.format(Locale.ROOT,"%2d", (position + 1)));
        viewHolder.nameView.setText(region);
        // Points are padded to at least four characters, e.g. 42 shows "  42"; 12345 is not cut
        // and shows "12345".
        viewHolder.pointsView.setText(String.format(Locale.ROOT,"%4d", points));

        // The selected region is checked first, so a region that is both selected and the user's
        // gets the same bold style. Every branch sets a style, so a recycled row does not keep the
        // previous row's look.
        if (region.equals(selectedRegion)) {
            viewHolder.itemNumberView.setTypeface(viewHolder.itemNumberView.getTypeface(), Typeface.BOLD);
            viewHolder.nameView.setTypeface(viewHolder.nameView.getTypeface(), Typeface.BOLD);
            viewHolder.pointsView.setTypeface(viewHolder.pointsView.getTypeface(), Typeface.BOLD);
        }
        else if (region.equals(userRegion)) {
            viewHolder.itemNumberView.setTypeface(viewHolder.itemNumberView.getTypeface(), Typeface.BOLD);
            viewHolder.nameView.setTypeface(viewHolder.nameView.getTypeface(), Typeface.BOLD);
            viewHolder.pointsView.setTypeface(viewHolder.pointsView.getTypeface(), Typeface.BOLD);
        }
        else {
            viewHolder.itemNumberView.setTypeface(viewHolder.itemNumberView.getTypeface(), Typeface.ITALIC);
            viewHolder.nameView.setTypeface(viewHolder.nameView.getTypeface(), Typeface.ITALIC);
            viewHolder.pointsView.setTypeface(viewHolder.pointsView.getTypeface(), Typeface.ITALIC);
        }
    }
}
