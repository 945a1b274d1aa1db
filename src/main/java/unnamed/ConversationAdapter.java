/*
 * Recycler adapter for the conversation list, driven by a differ whose current list feeds binding,
 * the fast-scroller popup, selection filtering and removal. Items are keyed by thread id for
 * stable ids, while selection is tracked by each item's hashCode in selectedKeys. updateItems
 * saves the layout manager state and submits a copy of the new list, and removeItems submits what
 * remains after clearing the removed items from the selection.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConversationAdapter extends BaseMessageAdapter implements RecyclerViewFastScroller.OnPopupTextUpdate {

	public float density;
	public Parcelable savedLayoutState;
	public HashMap positionCache;
	public ConversationAdapter(ListScreenActivity activity, MyRecyclerView recyclerView, Function0 itemClick, Function1 onLongClick) {
		super(activity, recyclerView, new DiffItemCallback((byte) 1), onLongClick, itemClick);
		density = AndroidUtils.getDensity(activity);
		positionCache = new HashMap<>();
		this.recyclerView.setupDragListener(new Shortcuts(this, (byte) 28));
		// RecyclerView allows setHasStableIds only while no observer is registered, which is why
		// the adapter's own observer is added after it at the end of the constructor.
		if (hasObservers()) {
			ErrorReporter.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
			throw null;
		}
		setHasStableIds(true);
		BuildUtils.runInBackground(new AdapterTask(this, (byte) 9));
		registerAdapterDataObserver(new AdapterListener(this, (byte) 0));
	}

	@Override
	public long getItemId(int position) {
		// The stable id is the thread id, so two items with the same threadId would share an id.
		return ((ConversationItem) getItem(position)).threadId;
	}

	@Override
	public void onBindViewHolder(ItemHolder holder, int position) {
		ConversationHolder message = (ConversationHolder) holder;
		ConversationItem msg = (ConversationItem) getItem(position);
		message.bind(msg, true, true, new ItemCallback(this, msg, (byte) 10));
		message.itemView.setTag(holder);
	}

	@Override
	public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		ConstraintLayout view = (ConstraintLayout) ConversationItemBinding.bind(layoutInflater.inflate(R.layout.item_conversation, parent, false)).rootLayout;
		return new ConversationHolder(this, view);

	}

	@Override
	public void onViewRecycled(ItemHolder holder) {
		ItemHolder message = (ConversationHolder) holder;
		// Glide.with throws for a destroyed activity, so the image request is cleared only while
		// the activity is still alive.
		if (!activity.isDestroyed() && !activity.isFinishing()) {
            ConversationItemBinding binding = ConversationItemBinding.bind(message.itemView);
            RequestManager glide = Glide.with(activity);
			glide.clear(binding.imageView);
		}
	}

	@Override
	public CharSequence onChange(int position) {
		// Out-of-range positions and items without a title both yield an empty popup text.
		List items = differ.getCurrentList();
		ConversationItem item = (ConversationItem) ListUtils.getOrNull(position, items);
		if (item != null) {
			String conversation = item.title;
			if (conversation != null) {
				return conversation;
			}
		}
		return "";
	}

	public final ArrayList<ConversationItem> filterSelectedItems() {
		Iterable messages = differ.getCurrentList();
		ArrayList<ConversationItem> selectedMessages = new ArrayList<>();
		for (Object msg : messages) {
			// Items are matched by hashCode, so the result follows the differ's current order, not
			// the order in which items were selected.
			if (selectedKeys.contains(((ConversationItem) msg).hashCode())){
				selectedMessages.add((ConversationItem) msg);
			}
		}
		return selectedMessages;
	}

	public final void updateItems(ArrayList<ConversationItem> list, Function0 commitCallback) {
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// Captured while the old list is still shown; null when the recycler has no layout
		// manager.
		savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
		List itemsCopy = CollectionsKt.toMutableList(list);
		// A null callback submits the list without a commit runnable.
		CommitRunnable commit = commitCallback != null ? new CommitRunnable(commitCallback, (byte) 4) : null;
		differ.submitList(itemsCopy, commit);
	}

	/** Drops these conversations from the list and from the selection, and ends the selection mode. */
	public final void removeItems(ArrayList<ConversationItem> removed) {
		// removeAll relies on ConversationItem equality, while the selection keys use hashCode.
		ArrayList remaining = new ArrayList(differ.getCurrentList());
		remaining.removeAll(removed);
		for (ConversationItem conversation : removed) {
			selectedKeys.remove(conversation.hashCode());
		}
		finishActionMode();
		differ.submitList(remaining);
	}
}
