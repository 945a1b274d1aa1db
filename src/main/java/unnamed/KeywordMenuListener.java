/*
 * Handles one keyword row's popup menu by borrowing the adapter's selection. It adds the keyword
 * to the selection, runs the adapter's ordinary copy or delete action on it, then removes it
 * again. The row's actions therefore reuse the same code paths as a multi-item selection.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import org.fossify.messages.R;

import kotlin.collections.CollectionsKt;

/**
 * The overflow menu of one blocked keyword's row: copy puts the keyword on the clipboard, delete
 * drops it from the blocked ones. The keyword is selected while its action runs, so the adapter's
 * selection actions serve it (ObjectWrapper3 reads this listener from the popup).
 */
public final class KeywordMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final String keyword;
    public final BlockedKeywordsAdapter adapter;

    public KeywordMenuListener(String keyword, BlockedKeywordsAdapter adapter) {
        this.keyword = keyword;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The adapter's selection is keyed by the keyword's hashCode, so the key added here is the
        // same one removed at the end.
        int hash = keyword.hashCode();
        adapter.selectedKeys.add(hash);
        if (item.getItemId() == R.id.cab_copy_keyword) {
            // The keyword is taken back from getSelectedItems. If the adapter holds no keyword
            // with this hash, nothing is copied and action mode stays open.
            String first = (String) CollectionsKt.firstOrNull(adapter.getSelectedItems());
            if (first != null) {
                ActivityExtensions.copyToClipboard(adapter.activity, first);
                adapter.finishActionMode();
            }
        } else if (item.getItemId() == R.id.cab_delete) {
            adapter.deleteSelection();
        }
        // The temporary key is removed after either action, and returning true marks the click as
        // handled, so no other handler sees it.
        adapter.selectedKeys.remove(hash);
        return true;
    }
}
