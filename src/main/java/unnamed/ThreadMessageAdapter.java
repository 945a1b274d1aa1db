/*
 * Drives the RecyclerView of one conversation thread, whose rows are ListItem values: message
 * cards, date/time rows, status rows and spacers. Lists arrive through submitMessages into the
 * differ, and every lookup reads differ.getCurrentList(). Each row type maps to a view type and
 * layout in getItemViewType and onCreateViewHolder, and to a stable id in getItemId. Selection is
 * keyed by an int folded from a card's id, so only CardItem rows can be found by key.
 * prepareActionMode and onActionItemClicked derive menu visibility and actions from the rows whose
 * keys are selected.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Point;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.fossify.messages.activities.NewConversationActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ThreadMessageAdapter extends BaseMessageAdapter {
    public final ThreadActionLambda callback;
    /**
     * True when showing the recycle bin; it shows the restore action and keeps the delete
     * confirmation from offering the recycle bin.
     */
    public final boolean inRecycleBin;
    public final float density;
    /**
     * Widest message bubble in pixels, 80% of the display width.
     */
    public final int bubbleMaxWidth;
    /**
     * True only with more than one active subscription; a null subscription list counts as none.
     */
    public final boolean hasMultipleSubscriptions;

    public ThreadMessageAdapter(ThreadActivity threadActivity, MyRecyclerView myRecyclerView, ItemClickListener itemClickListener, boolean inRecycleBin, ThreadActionLambda threadActionLambda) {
        super(threadActivity, myRecyclerView, new DiffItemCallback((byte) 2), itemClickListener, new RefreshCallbacks((byte) 2));
        this.inRecycleBin = inRecycleBin;
        this.callback = threadActionLambda;

        this.density = AndroidUtils.getDensity(threadActivity);
        List<SubscriptionInfo> activeSubscriptionInfoList = ContextHelpers.getSubscriptionManager(threadActivity).getActiveSubscriptionInfoList();
        this.hasMultipleSubscriptions = (activeSubscriptionInfoList != null ? activeSubscriptionInfoList.size() : 0) > 1;

        Point maxScreenSize = new Point();
        ((WindowManager) threadActivity.getSystemService("window")).getDefaultDisplay().getSize(maxScreenSize);
        // For a display 1080 pixels wide this is (int) 864.0 = 864.
        this.bubbleMaxWidth = (int) (maxScreenSize.x * 0.8f);
        this.recyclerView.setupDragListener(new Shortcuts(this, (byte) 28));
        // Stable ids can only be switched while no observer is registered, so this runs before
        // setHasStableIds; with observers present it reports and throws.
        if (this.hasObservers()) {
            ErrorReporter.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            throw null;
        }
        this.setHasStableIds(true);
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = myRecyclerView.getItemAnimator();
        androidx.recyclerview.widget.SimpleItemAnimator defaultAnimator = itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator ? (androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator : null;
        // Change animations are turned off only when the animator is a SimpleItemAnimator; other
        // animators are left as they are.
        if (defaultAnimator != null) {
            defaultAnimator.setSupportsChangeAnimations(false);
        }

    }

    /**
     * When bit 2 of mask is set, position is ignored and -1 is passed to SubmitCallback as the
     * scroll position.
     */
    public static /* synthetic */ void submitMessages(ThreadMessageAdapter adapter, List list, int position, int mask) {
        int scrollPosition = (mask & 2) != 0 ? -1 : position;
        // The differ receives a new list object rather than the caller's list.
        ArrayList copy = new ArrayList(list);
        SubmitCallback submitCallback = new SubmitCallback(scrollPosition, false, adapter);
        adapter.differ.submitList(copy, submitCallback);
    }

    // The stable id combines the item's type tag with its own id
    @Override
    public final long getItemId(int position) {
        // CardItem supplies its own stableId; the other types pass their view-type number as the
        // tag to AppHelpers.encode.
        ListItem listItem = (ListItem) this.getItem(position);
        if (listItem instanceof CardItem) {
            return ((CardItem) listItem).stableId();
        } else if (listItem instanceof TextItem) {
            TextItem textItem = (TextItem) listItem;
            // A TextItem has no message id, so the payload puts the date above 21 bits of the
            // simId hash: date 100 and hash 0x12345678 give (100 << 21) | 0x145678.
            long hashCode = (long) textItem.simId.hashCode() & 0x1FFFFF;
            long aShiftB = (long) textItem.date << 21;
            return AppHelpers.encode(1, aShiftB | hashCode);
        } else if (listItem instanceof IconItem) {
            return AppHelpers.encode(4, ((IconItem) listItem).messageId);
        } else if (listItem instanceof ThreadSending) {
            return AppHelpers.encode(6, ((ThreadSending) listItem).messageId);
        } else if (listItem instanceof SpacerItem) {
            return AppHelpers.encode(5, ((SpacerItem) listItem).messageId);
        } else {
            // An unknown ListItem type is reported and gets id 0.
            Logger.noWhenBranchMatched();
            return 0L;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem listItem = (ListItem) this.getItem(position);
        if (listItem instanceof TextItem) {
            return 1;
        } else if (listItem instanceof IconItem) {
            return 4;
        } else if (listItem instanceof SpacerItem) {
            return 5;
        } else if (listItem instanceof ThreadSending) {
            return 6;
        } else if (listItem instanceof CardItem) {
            // Cards split by direction, received as 2 and others as 3; both inflate item_message
            // in onCreateViewHolder.
            return ((CardItem) listItem).isReceived() ? 2 : 3;
        } else {
            Logger.noWhenBranchMatched();
            return 0;
        }
    }

    @Override
    public final void prepareActionMode(Menu menu) {
        // Counts selected keys, not resolved rows.
        boolean singleSelection = this.selectedKeys.size() == 1;
        ArrayList selected = this.getSelectedItems();
        ArrayList selectedCards = new ArrayList();
        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            Object listItem = iterator.next();
            if (listItem instanceof CardItem) {
                selectedCards.add(listItem);
            }
        }

        // True when at least one selected card has a non-empty body; a selection with no cards
        // leaves it false.
        boolean anyText = false;
        if (!selectedCards.isEmpty()) {

            Iterator cardIterator = selectedCards.iterator();
            while (true) {
                if (!cardIterator.hasNext()) {
                    break;
                }
                if (((CardItem) cardIterator.next()).body.length() > 0) {
                    anyText = true;
                    break;
                }
            }
        }

        // Starts true and is cleared by the first selected row that is not a card or has no
        // attachments.
        boolean allHaveAttachments = true;

        ArrayList selectedRows = this.getSelectedItems();
        Iterator rowIterator = selectedRows.iterator();
        while (rowIterator.hasNext()) {
            ListItem listItem = (ListItem) rowIterator.next();
            if (!(listItem instanceof CardItem)) {
                allHaveAttachments = false;
                break;
            }
            MessageAttachment messageAttachment = ((CardItem) listItem).attachment;
            ArrayList<Attachment> attachments;
            int attachmentCount;
            if (messageAttachment != null && (attachments = messageAttachment.getAttachments()) != null) {
                attachmentCount = attachments.size();
            } else {
                attachmentCount = 0;
            }
            if (attachmentCount <= 0) {
                allHaveAttachments = false;
                break;
            }
        }

        // An empty selection leaves the loop flag true, so the flag is also cleared when no
        // attachment is collected.
        if (allHaveAttachments && getSelectedAttachments().isEmpty()) {
            allHaveAttachments = false;
        }

        // Copy needs some text; share and select text need one selected key plus text; forward and
        // properties need exactly one selected key; restore appears only in the recycle bin.
        menu.findItem(R.id.cab_copy_to_clipboard).setVisible(anyText);
        menu.findItem(R.id.cab_save_as).setVisible(allHaveAttachments);
        menu.findItem(R.id.cab_share).setVisible(singleSelection && anyText);
        menu.findItem(R.id.cab_forward_message).setVisible(singleSelection);
        menu.findItem(R.id.cab_select_text).setVisible(singleSelection && anyText);
        menu.findItem(R.id.cab_properties).setVisible(singleSelection);
        menu.findItem(R.id.cab_restore).setVisible(this.inRecycleBin);
    }

    @Override
    public final int getActionMenuId() {
        return R.menu.cab_thread;
    }

    @Override
    public final void onActionItemClicked(int itemId) {
        // Nothing happens while no key is selected.
        if (this.selectedKeys.isEmpty()) {
            return;
        }
        ListScreenActivity hostActivity = this.activity;
        if (itemId == R.id.cab_copy_to_clipboard) {
            ArrayList selectedItemList = getSelectedItems();
            ArrayList cards = new ArrayList();
            for (Object next : selectedItemList) {
                if (next instanceof CardItem) {
                    cards.add(next);
                }
            }
            if (cards.isEmpty()) {
                return;
            }
            String string;
            // A single card's body is used as is; the length check below skips copying when it is
            // empty.
            if (cards.size() == 1) {
                string = ((CardItem) CollectionsKt.first(cards)).body;
            } else {
                // With several cards, empty bodies are dropped and the rest are joined with a
                // blank line between them, each rendered by the AdapterActions transform.
                ArrayList list = new ArrayList();
                for (Object next : cards) {
                    if (((CardItem) next).body.length() > 0) {
                        list.add(next);
                    }
                }
                AdapterActions transform = new AdapterActions(this, (byte) 2);
                string = ListUtils.joinToString(list, "\n\n", null, null, transform, 30);
            }
            if (string.length() > 0) {
                AndroidUtils.copyToClipboard(hostActivity, string);
            }
        } else if (itemId != R.id.cab_save_as) {
            if (itemId == R.id.cab_share) {
                Object listItem = CollectionsKt.firstOrNull(this.getSelectedItems());
                CardItem cardItem = null;
                if (listItem instanceof CardItem) {
                    cardItem = (CardItem) listItem;
                }
                if (cardItem != null) {
                    String body = cardItem.body;
                    // Sharing runs in the background through ActivityTasks with the card body.
                    BuildUtils.runInBackground(new ActivityTasks(body, hostActivity, (byte) 1));
                }
            } else if (itemId == R.id.cab_forward_message) {
                Object listItem = CollectionsKt.firstOrNull(this.getSelectedItems());
                CardItem cardItem = null;
                if (listItem instanceof CardItem) {
                    cardItem = (CardItem) listItem;
                }
                // Forwarding opens NewConversationActivity with a SEND intent carrying the body
                // and, if present, only the first attachment's URI.
                if (cardItem != null) {
                    Attachment attachment = null;
                    MessageAttachment messageAttachment = cardItem.attachment;
                    if (messageAttachment != null) {
                        ArrayList<Attachment> attachments = messageAttachment.getAttachments();
                        if (attachments != null) {
                            attachment = (Attachment) CollectionsKt.firstOrNull(attachments);
                        }
                    }

                    Intent intent = new Intent(hostActivity, NewConversationActivity.class);
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", cardItem.body);
                    if (attachment != null) {
                        intent.putExtra("android.intent.extra.STREAM", attachment.getUri());
                    }

                    hostActivity.startActivity(intent);
                }
            } else if (itemId == R.id.cab_select_text) {
                Object listItem = CollectionsKt.firstOrNull(this.getSelectedItems());
                CardItem cardItem = null;
                if (listItem instanceof CardItem) {
                    cardItem = (CardItem) listItem;
                }
                if (cardItem != null) {
                    String string = cardItem.body;
                    // A body that is only whitespace opens no dialog.
                    if (StringsKt.trim(string).toString().length() > 0) {
                        View dialogView = hostActivity.getLayoutInflater().inflate(R.layout.dialog_select_text, null, false);
                        // The dialog layout's root itself is the MyTextView; a null root is
                        // reported instead.
                        if (dialogView != null) {
                            MyTextView myTextView = (MyTextView) dialogView;
                            myTextView.setText(string);
                            AndroidUtils.setupDialogStuff(hostActivity, myTextView, AndroidUtils.getAlertDialogBuilder(hostActivity).setPositiveButton(R.string.ok, null), 0, null, false, null, 60);
                            return;
                        }
                        ErrorReporter.report("rootView");
                    }
                }
            } else if (itemId == R.id.cab_delete) {
                int size = this.selectedKeys.size();
                String quantityString;
                try {
                    // If the plural string cannot be built, an error toast is shown and deletion
                    // stops.
                    quantityString = this.resources.getQuantityString(R.plurals.delete_messages, size, new Object[]{size});
                } catch (Exception e) {
                    AndroidUtils.showErrorToast(hostActivity, e);
                    return;
                }
                // The recycle-bin wording is used only when the setting is on and this list is not
                // already the recycle bin; useRecycleBin repeats that test and goes with the
                // message and delete action to ListenerHolder.
                String confirmation = ContextHelpers.getConfig(hostActivity).useRecycleBin() && !this.inRecycleBin ? this.resources.getString(R.string.move_to_recycle_bin_confirmation) : this.resources.getString(R.string.deletion_confirmation);
                String format = String.format(confirmation, Arrays.copyOf(new Object[]{quantityString}, 1));
                boolean useRecycleBin = ContextHelpers.getConfig(hostActivity).useRecycleBin() && !this.inRecycleBin;
                AdapterActions deleteAction = new AdapterActions(this, (byte) 0);
                new ListenerHolder(this.activity, format, useRecycleBin, deleteAction);
            } else if (itemId == R.id.cab_restore) {
                int size = this.selectedKeys.size();
                String quantityString;
                try {
                    // Restore reuses the delete_messages plural for its count, with the same
                    // failure handling.
                    quantityString = this.resources.getQuantityString(R.plurals.delete_messages, size, new Object[]{size});
                } catch (Exception e) {
                    AndroidUtils.showErrorToast(hostActivity, e);
                    return;
                }
                String confirmation = this.resources.getString(R.string.restore_confirmation);
                String format = String.format(confirmation, Arrays.copyOf(new Object[]{quantityString}, 1));
                RestoreActions restoreAction = new RestoreActions(this, (byte) 0);
                new ResourceHelper(this.activity, format, 0, 0, 0, restoreAction, 124);
            } else if (itemId == R.id.cab_select_all) {
                this.selectAll();
            } else if (itemId == R.id.cab_properties) {
                Object listItem = CollectionsKt.firstOrNull(this.getSelectedItems());
                CardItem cardItem = null;
                if (listItem instanceof CardItem) {
                    cardItem = (CardItem) listItem;
                }
                if (cardItem != null) {
                    new MessagePropertiesDialog(this.activity, cardItem);
                }
            }
        } else {
            // Saving goes through the system document picker after the attachments are stored on
            // the activity: request code 43 creates one file, code 50 picks a folder for several.
            ArrayList selectedAttachments = this.getSelectedAttachments();
            if (selectedAttachments.isEmpty()) {
                return;
            }
            ThreadActivity activity = (ThreadActivity) hostActivity;
            activity.attachmentsToSave = selectedAttachments;
            if (selectedAttachments.size() == 1) {
                Attachment attachment = (Attachment) CollectionsKt.first(selectedAttachments);
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.setType(attachment.getMimetype());
                intent.addCategory("android.intent.category.OPENABLE");
                // The suggested file name is the last '/'-separated segment of the attachment's
                // URI string.
                List parts = StringUtils.split(attachment.getUriString(), new String[]{"/"});
                intent.putExtra("android.intent.extra.TITLE", (String) CollectionsKt.last(parts));
                activity.launchForResult(43, R.string.system_service_disabled, intent);
            } else {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.addCategory("android.intent.category.DEFAULT");
                activity.launchForResult(50, R.string.system_service_disabled, intent);
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemBinding messageBinding;
        LayoutInflater layoutInflater = this.layoutInflater;
        // View types 1, 4, 5 and 6 have their own layouts; 2, 3 and any other value inflate
        // item_message.
        if (viewType == 1) {
            View itemView = layoutInflater.inflate(R.layout.item_thread_date_time, viewGroup, false);
            messageBinding = DateTimeItemBinding.bind(itemView);
        } else if (viewType == 4) {
            View itemView = layoutInflater.inflate(R.layout.item_thread_error, viewGroup, false);
            // The error and sending layouts have a TextView root used for both binding fields; a
            // null inflation result is reported and no holder is returned.
            if (itemView == null) {
                ErrorReporter.report("rootView");
                return null;
            }
            TextView textView = (TextView) itemView;
            messageBinding = new TextItemBinding(textView, textView, (byte) 0);
        } else if (viewType == 5) {
            View itemView = layoutInflater.inflate(R.layout.item_thread_success, viewGroup, false);
            messageBinding = SuccessItemBinding.bind(itemView);
        } else if (viewType != 6) {
            View itemView = layoutInflater.inflate(R.layout.item_message, viewGroup, false);
            messageBinding = MessageItemBinding.bind(itemView);
        } else {
            View itemView = layoutInflater.inflate(R.layout.item_thread_sending, viewGroup, false);
            if (itemView == null) {
                ErrorReporter.report("rootView");
                return null;
            }
            TextView textView = (TextView) itemView;
            messageBinding = new TextItemBinding(textView, textView, (byte) 1);
        }
        return new ThreadViewHolder(this, messageBinding);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        ListItem listItem = (ListItem) this.getItem(position);
        // The holder is told whether the row is an icon or a card and whether it is a card;
        // MessageItemBinder gets the item and the holder.
        boolean iconOrCard = (listItem instanceof IconItem) || (listItem instanceof CardItem);
        boolean isCard = listItem instanceof CardItem;
        holder.bind(listItem, iconOrCard, isCard, new MessageItemBinder(listItem, this, holder, (byte) 9));
        // The item view carries its holder as a tag, so the holder can be recovered from the view.
        holder.itemView.setTag(holder);
    }

    @Override
    public final void onViewRecycled(ItemHolder holder) {
        ListScreenActivity hostActivity = this.activity;
        // Glide.with rejects a destroyed activity, so thumbnails are cleared only while the
        // activity is alive, and only for message bindings.
        if (!hostActivity.isDestroyed() && !hostActivity.isFinishing()) {
            ItemBinding messageBinding = ((ThreadViewHolder) holder).binding;
            if (messageBinding instanceof MessageItemBinding) {
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(hostActivity);
                ImageView thumbnailImage = ((MessageItemBinding) messageBinding).thumbnail;
                requestManager.clear(thumbnailImage);
            }
        }
    }

    @Override
    public final Integer getItemKey(int position) {
        Object item = ListUtils.getOrNull(position, this.differ.getCurrentList());
        CardItem cardItem = null;
        if (item instanceof CardItem) {
            cardItem = (CardItem) item;
        }
        if (cardItem != null) {
            long id = cardItem.id;
            // Folds the 64-bit id into an int by XORing its halves: id 0x100000002 gives 1 ^ 2 =
            // 3. Non-card rows and out-of-range positions return null.
            return (int) (id ^ (id >>> 32));
        }
        return null;
    }

    @Override
    public final int getSelectableItemCount() {
        // Only card rows count toward select-all.
        List<ListItem> list = this.differ.getCurrentList();
        
        ArrayList<CardItem> cards = new ArrayList<>();

        for (Object element : list)
            if (element instanceof CardItem)
                cards.add((CardItem) element);

        return cards.size();
    }

    @Override
    public final int getPositionForId(int key) {
        // Linear scan comparing each card's folded id with key; returns the first match, or -1
        // when none matches.
        Iterator itr = this.differ.getCurrentList().iterator();
        int position = 0;
        while (true) {
            if (!itr.hasNext()) {
                position = -1;
                break;
            } else {
                ListItem item = (ListItem) itr.next();

                CardItem messageItem;
                if (item instanceof CardItem)
                    messageItem = (CardItem) item;
                else messageItem = null;

                if (messageItem != null) {
                    long id = messageItem.id;
                    if (((key == ((int) (id ^ (id >>> 32)))))) {
                        break;
                    }
                }
                position++;
            }
        }
        return position;
    }

    @Override
    public final boolean canSelectItem(int position) {
        // Every row except a TextItem is selectable; an out-of-range position yields null, which
        // is not a TextItem, so it also returns true.
        return !(ListUtils.getOrNull(position, this.differ.getCurrentList()) instanceof TextItem);
    }

    public final ArrayList getSelectedItems() {
        List<ListItem> list = this.differ.getCurrentList();

        ArrayList selected = new ArrayList();
        // Results keep the order of the current list.
        for (Object element : list) {
            ListItem listItem = (ListItem) element;

            // Non-card rows get key 0, so they are returned only when 0 is among the selected
            // keys.
            int key;
            if (listItem instanceof CardItem) {
                CardItem messageItem = (CardItem) listItem;
                long id = messageItem.id;
                key = (int) (id ^ (id >>> 32));
            } else {
                key = 0;
            }

            if (this.selectedKeys.contains(Integer.valueOf(key))) {
                selected.add(element);
            }
        }

        return selected;

    }

    /**
     * Concatenates the attachment lists of the selected cards in list order; a card without an
     * attachment list adds nothing.
     */
    public final ArrayList getSelectedAttachments() {
        ArrayList selectedItems = getSelectedItems();
        ArrayList cards = new ArrayList();
        Iterator iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof CardItem) {
                cards.add(next);
            }
        }
        ArrayList allAttachments = new ArrayList();
        Iterator cardIterator = cards.iterator();
        while (cardIterator.hasNext()) {
            MessageAttachment messageAttachment = ((CardItem) cardIterator.next()).attachment;
            Iterable attachments = messageAttachment != null ? messageAttachment.getAttachments() : null;
            if (attachments == null) {
                attachments = EmptyLists.LIST;
            }
            CollectionsKt.addAll(allAttachments, attachments);
        }
        return allAttachments;
    }
}
