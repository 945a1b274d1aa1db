/*
 * Specialises BaseMessageAdapter for String keywords, binding each row through ItemHolder.bind and
 * ItemLayoutBinding.bindOverflowItem. Selection keys are each keyword's hashCode, the same key the
 * base getItemKey produces. Copy is offered only for a single selection. Delete rewrites the
 * blocked_keywords preference, then submits a reduced copy of the list.
 */
package unnamed;

import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The blocked keywords screen's list (ObjectWrapper3's keyword menu reads it as KeywordsAdapter):
 * a row per keyword, selected by the keyword's hashCode, with an overflow menu for its keyword;
 * the selection can be copied or deleted from the blocked keywords.
 */
public final class BlockedKeywordsAdapter extends BaseMessageAdapter {
    public BlockedKeywordsAdapter(ManageBlockedKeywordsActivity activity, ArrayList keywords, Function0 onRefresh, MyRecyclerView recyclerView, Function1 itemClick) {
        // A keyword is both its identity and its content, so an edited keyword diffs as a removal
        // plus an insertion.
        super(activity, recyclerView, new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        }, itemClick, onRefresh);
        // The caller's list object is handed to the differ with no commit callback.
        submitList(keywords, null);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(this, layoutInflater.inflate(R.layout.item_manage_blocked_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        String keyword = (String) getItem(position);
        holder.bind(keyword, true, true, (itemView, at) -> {
            ItemLayoutBinding binding = ItemLayoutBinding.bindOverflowItem((android.view.View) itemView);
            // Reads the same hash key that setSelected stores, so a rebind shows the current
            // selection.
            binding.root.setSelected(selectedKeys.contains(keyword.hashCode()));
            ((TextView) binding.secondView).setText(keyword);
            ((TextView) binding.secondView).setTextColor(ThemeUtils.getTextColor(activity));
            // The overflow button opens a popup anchored at the end side of thirdView.
            binding.fourthView.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(activity, binding.thirdView, Gravity.END);
                popup.inflate(R.menu.cab_blocked_keywords);
                // The listener gets this row's keyword, whatever the current selection.
                popup.setOnMenuItemClickListener(new KeywordMenuListener(keyword, this));
                popup.show();
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getActionMenuId() {
        return R.menu.cab_blocked_keywords;
    }

    @Override
    public void prepareActionMode(Menu menu) {
        // Runs again on every title update, so Copy appears only while exactly one keyword is
        // selected.
        menu.findItem(R.id.cab_copy_keyword).setVisible(selectedKeys.size() == 1);
    }

    @Override
    public void onActionItemClicked(int id) {
        if (id == R.id.cab_copy_keyword) {
            // With one keyword selected this is that keyword. It is null when no shown keyword is
            // selected.
            String keyword = (String) CollectionsKt.firstOrNull(getSelectedItems());
            if (keyword != null) {
                ActivityExtensions.copyToClipboard(activity, keyword);
                // The mode ends only after a copy; with nothing to copy it stays open.
                finishActionMode();
            }
        } else if (id == R.id.cab_delete) {
            deleteSelection();
        }
    }

    /** The shown keywords whose hashCode is selected. */
    public ArrayList<String> getSelectedItems() {
        ArrayList<String> selected = new ArrayList<>();
        for (Object keyword : differ.getCurrentList()) {
            if (selectedKeys.contains(keyword.hashCode())) {
                selected.add((String) keyword);
            }
        }
        return selected;
    }

    /**
     * Drops the selected keywords from the blocked ones and from the list; once none is left, the
     * screen is refreshed to show its placeholder.
     */
    public void deleteSelection() {
        ArrayList<String> selected = getSelectedItems();
        Config config = ContextHelpers.getConfig(activity);
        // Copied before removing, so the set that getBlockedKeywords returns is left unchanged.
        LinkedHashSet<String> blocked = new LinkedHashSet<>(config.getBlockedKeywords());
        blocked.removeAll(selected);
        // The whole remaining set replaces the old one under the same key. apply() writes to disk
        // in the background.
        config.prefs.edit().putStringSet("blocked_keywords", blocked).apply();
        // A new ArrayList, because the differ ignores a list object it already holds.
        ArrayList remaining = new ArrayList(differ.getCurrentList());
        remaining.removeAll(selected);
        // Cleared before submitting, so the rebound rows show nothing selected. setSelected is
        // bypassed here, so the mode is ended explicitly below.
        selectedKeys.clear();
        submitList(remaining, null);
        finishActionMode();
        // From a, b and c with b deleted, a and c remain and no refresh runs; the refresh only
        // runs once no keyword is left.
        if (remaining.isEmpty()) {
            onRefresh.invoke();
        }
    }
}
