/*
 * Tells RecyclerView's DiffUtil whether an old and a new list entry are the same entry and whether
 * its shown contents changed. One class serves three lists, chosen by the type byte. Type 0
 * compares AttachmentItem, type 1 compares ConversationItem, and any other value compares ListItem
 * subclasses. areItemsTheSame matches entries by identity fields, and areContentsTheSame compares
 * the fields that are drawn.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Picks the item kind for both callbacks; entries passed in must match it, or the casts fail.
     */
    public final byte type;

    public DiffItemCallback(byte type) {
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        byte type = this.type;
        boolean same = true;
        boolean result = false;
        if (type != 0) {
            if (type != 1) {
                ListItem first = (ListItem) oldItem;
                ListItem second = (ListItem) newItem;
                // Entries of different ListItem subclasses never count as equal, and this check
                // also keeps the casts below on matching types.
                if (first.getClass().equals(second.getClass())) {
                    if (first instanceof ThreadSending) {
                        // Once the classes match, two ThreadSending entries always have the same
                        // contents.
                        result = same;
                    } else if (first instanceof TextItem) {
                        result = ((TextItem) first).simId.equals(((TextItem) second).simId);
                    } else if (first instanceof IconItem) {
                        result = Intrinsics.areEqual(((IconItem) first).messageText, ((IconItem) second).messageText);
                    } else if (first instanceof SpacerItem) {
                        return ((SpacerItem) first).delivered == ((SpacerItem) second).delivered ? same : false;
                    } else if (first instanceof CardItem) {
                        // Every displayed CardItem field is compared, but not id, which
                        // areItemsTheSame already matched.
                        result = Intrinsics.areEqual(((CardItem) first).body, ((CardItem) second).body) && ((CardItem) first).status == ((CardItem) second).status && ((CardItem) first).type == ((CardItem) second).type && ((CardItem) first).date == ((CardItem) second).date && Intrinsics.areEqual(((CardItem) first).attachment, ((CardItem) second).attachment) && Intrinsics.areEqual(((CardItem) first).senderPhotoUri, ((CardItem) second).senderPhotoUri) && Intrinsics.areEqual(((CardItem) first).senderName, ((CardItem) second).senderName) && Intrinsics.areEqual(((CardItem) first).senderPhoneNumber, ((CardItem) second).senderPhoneNumber) && ((CardItem) first).isScheduled == ((CardItem) second).isScheduled;
                    } else {
                        // A ListItem subclass outside these five ends up here; if the call
                        // returns, result stays false.
                        Logger.noWhenBranchMatched();
                    }
                }

                return result;
            } else {
                // Content equality for conversations is whatever ConversationItem.equals decides.
                return ((ConversationItem) oldItem).equals((ConversationItem) newItem);
            }
        } else {
            AttachmentItem first = (AttachmentItem) oldItem;
            AttachmentItem second = (AttachmentItem) newItem;
            boolean contentsSame;
            // Contents differ as soon as the uri, title or description differs; the uri goes
            // through Intrinsics.areEqual, which also accepts null on either side.
            if (!Intrinsics.areEqual(first.uri, second.uri) || !first.title.equals(second.title) || !first.description.equals(second.description)) {
                contentsSame = false;
            } else {
                contentsSame = true;
            }

            return contentsSame;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        byte type = this.type;
        boolean same = true;
        boolean result = false;
        boolean idsSame;
        if (type == 0) {
            AttachmentItem first = (AttachmentItem) oldItem;
            AttachmentItem second = (AttachmentItem) newItem;
            // Attachments are the same entry exactly when their ids are equal, whatever their uri
            // or title.
            if (first.id.equals(second.id)) {
                idsSame = same;
            } else {
                idsSame = false;
            }

            return idsSame;
        } else if (type != 1) {
            ListItem oldCard = (ListItem) oldItem;
            ListItem newCard = (ListItem) newItem;
            // As in areContentsTheSame, a class mismatch leaves result false.
            if (oldCard.getClass().equals(newCard.getClass())) {
                if (oldCard instanceof IconItem) {
                    if (((IconItem) oldCard).messageId == ((IconItem) newCard).messageId) {
                        result = same;
                    }
                } else if (oldCard instanceof SpacerItem) {
                    if (((SpacerItem) oldCard).messageId == ((SpacerItem) newCard).messageId) {
                        result = same;
                    }
                } else if (oldCard instanceof ThreadSending) {
                    if (((ThreadSending) oldCard).messageId == ((ThreadSending) newCard).messageId) {
                        result = same;
                    }
                } else if (oldCard instanceof CardItem) {
                    // Unlike the other branches, this assigns the literal true, which has the same
                    // effect as same.
                    if (((CardItem) oldCard).id == ((CardItem) newCard).id) {
                        result = true;
                    }
                } else if (oldCard instanceof TextItem) {
                    // A TextItem needs both an equal date and an equal simId. For example, equal
                    // simIds with dates 5 and 6 give false.
                    result = same;
                    if (((TextItem) oldCard).date != ((TextItem) newCard).date) {
                        result = false;
                    } else if (!((TextItem) oldCard).simId.equals(((TextItem) newCard).simId)) {
                        result = false;
                    }
                } else {
                    Logger.noWhenBranchMatched();
                }
            }

            return result;
        } else {
            // Conversations are identified by threadId alone, so an edited conversation with the
            // same thread is treated as the same row.
            return ((ConversationItem) oldItem).threadId == ((ConversationItem) newItem).threadId ? same : false;
        }
    }
}
