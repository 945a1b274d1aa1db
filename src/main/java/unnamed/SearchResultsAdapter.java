/*
 * Binds search results to rows and keeps its own copy of the list; updateItems swaps the contents
 * and redraws every row. Each bound row gets a click handler that starts ThreadActivity with the
 * result's thread id and title.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;

/**
 * The search results of the main screen, one item_search_result row each: title, snippet and
 * date; a click opens the result's thread.
 */
public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultHolder> {
    public final ListScreenActivity activity;
    public final ArrayList results;

    public SearchResultsAdapter(ListScreenActivity activity, ArrayList results) {
        this.activity = activity;
        // Copied, so later changes to the caller's list do not reach the adapter until
        // updateItems.
        this.results = new ArrayList(results);
    }

    public final void updateItems(ArrayList newResults) {
        results.clear();
        results.addAll(newResults);
        // Every row is rebound, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_result, parent, false);
        return new ResultHolder(ItemLayoutBinding.bindSearchResult(view));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        // The raw list must hold SearchResult items; the title, snippet and date go to the
        // binding's fourth, third and first views.
        SearchResult result = (SearchResult) results.get(position);
        ((TextView) holder.binding.fourthView).setText(result.title);
        ((TextView) holder.binding.thirdView).setText(result.snippet);
        ((TextView) holder.binding.firstView).setText(result.date);
        // One text colour, read from the activity on each bind, is given to all three views.
        int textColor = ThemeUtils.getTextColor(activity);
        ((TextView) holder.binding.fourthView).setTextColor(textColor);
        ((TextView) holder.binding.thirdView).setTextColor(textColor);
        ((TextView) holder.binding.firstView).setTextColor(textColor);
        // Set on every bind, so a recycled row opens the thread of the result it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ThreadActivity.class);
            intent.putExtra("thread_id", result.threadId);
            intent.putExtra("thread_title", result.title);
            activity.startActivity(intent);
        });
    }

    public static final class ResultHolder extends RecyclerView.ViewHolder {
        public final ItemLayoutBinding binding;

        public ResultHolder(ItemLayoutBinding binding) {
            // The binding's root becomes itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
