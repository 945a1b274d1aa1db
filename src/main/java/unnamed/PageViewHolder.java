package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one page of a pager: the page's view.
 */
public abstract class PageViewHolder extends RecyclerView.ViewHolder {
    public PageViewHolder(View itemView) {
        super(itemView);
    }
}
