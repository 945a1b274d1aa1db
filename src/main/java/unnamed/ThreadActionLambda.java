/*
 * Three-argument callback. Kind 0 forwards an error to a captured handler, kind 1 clears a mutex
 * owner and unlocks it, kind 2 releases a semaphore, and kind 3 renders composable content inside
 * inset padding. The deletion path first removes the selected messages from the activity's list
 * and posts the UI update. It then deletes each message from storage and refreshes the thread.
 * When only scheduled messages remain, it moves them into a newly created thread.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexImplAccess;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import org.fossify.messages.activities.ThreadActivity;
import org.fossify.messages.receivers.ScheduledMessageReceiver;
import kotlin.Unit;

/**
 * One Function3 implementation that switches on kind. The type of captured depends on kind, and any
 * unknown kind takes the message deletion path.
 */
public final class ThreadActionLambda implements Function3 {
    public final byte kind;
    public final Object captured;

    /**
     * The waiter is not stored; only the lock is kept, and kind is fixed at 1 so that invoke takes
     * the unlock path.
     */
    public ThreadActionLambda(MutexImpl lock, CancellableContinuation waiter) {
        this.kind = (byte) 1;
        this.captured = lock;
    }

    public ThreadActionLambda(Object obj, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        kotlin.Unit unitValue = Unit.INSTANCE;
        Object obj = this.captured;
        switch (kind) {
            case 0:
                // p0 is cast to Throwable and passed on; p1 and p2 are ignored for this kind.
                Function1 handler = (Function1) obj;
                Throwable error = (Throwable) p0;
                handler.invoke(error);
                return unitValue;
            case 1:
                MutexImpl lock = (MutexImpl) obj;
                MutexImplAccess.ownerUpdater().set(lock, null);
                lock.unlock(null);
                return unitValue;
            case 2:
                SemaphoreAndMutexImpl target = (SemaphoreAndMutexImpl) obj;
                target.release();
                return unitValue;
            case 3:
                Function3 content = (Function3) obj;
                PaddingValues padding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // A null padding throws here, before any composition work.
                padding.getClass();
                // When bits 1 and 2 of intValue are clear, they are filled with 4 or 2 from
                // composer.changed(padding).
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(padding) ? 4 : 2;
                }
                // The first argument is false only when intValue & 19 equals 18. For example,
                // intValue 18 means padding unchanged (bit 2), bit 16 set and bit 1 clear; the
                // composer may then skip, and skipToGroupEnd runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // intValue & 14 keeps bits 2, 4 and 8, where the padding's changed result was
                    // recorded above, and ORs in 384. The content lambda is remembered under a
                    // fixed key.
                    MmsUtils.insetBackgroundBox(padding, null, ComposeRuntime.rememberComposableLambda(587574614, new PaddedContent(content, padding), composer), composer, (intValue & 14) | 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                // p0 is the list of selected CardItems, p1 says whether to move them to trash, and
                // p2 says whether to delete them from the recycle bin instead.
                ThreadActivity threadActivity = (ThreadActivity) obj;
                List selected = (List) p0;
                boolean moveToTrash = ((Boolean) p1).booleanValue();
                boolean useDbAction = ((Boolean) p2).booleanValue();
                selected.getClass();
                // A set gives a constant-time membership test per message in the filter below;
                // duplicate selections collapse.
                Set selectedSet = CollectionsKt.toSet(selected);
                // Taken from the thread items before the lists change and passed to
                // DeletionUiUpdate. CollectionsKt.first throws on an empty selection.
                int index = threadActivity.threadItems.indexOf(CollectionsKt.first(selected));
                List currentMessages = CollectionsKt.toMutableList(threadActivity.messages);
                ArrayList threadItemsWithoutDeletingOnes = new ArrayList();
                for (Object message : currentMessages) {
                    if (!selectedSet.contains(message)) {
                        threadItemsWithoutDeletingOnes.add(message);
                    }
                }
                // The in-memory list is replaced before storage is touched, so the UI reflects the
                // deletion even if a later database step fails.
                threadActivity.messages = threadItemsWithoutDeletingOnes;
                List updatedItems = threadActivity.getThreadItems();
                boolean hasMessages = !threadActivity.messages.isEmpty();
                // Posted before the storage work below starts.
                threadActivity.runOnUiThread(new DeletionUiUpdate(selected, threadActivity, updatedItems, hasMessages, index));
                Iterator selectedIterator = selected.iterator();
                while (selectedIterator.hasNext()) {
                    CardItem card = (CardItem) selectedIterator.next();
                    long messageId = card.id;
                    // Scheduled messages are deleted and their alarm broadcast cancelled. Other
                    // messages are trashed, removed from the recycle bin, or deleted outright, in
                    // that order of precedence.
                    if (card.isScheduled) {
                        ContextHelpers.deleteScheduledMessage(threadActivity, messageId);
                        Intent intent = new Intent(threadActivity, ScheduledMessageReceiver.class);
                        // Request code and intent must match the ones used when scheduling, or
                        // cancel misses the alarm.
                        PendingIntent broadcast = PendingIntent.getBroadcast(threadActivity, (int) messageId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        broadcast.cancel();
                    } else {
                        if (moveToTrash) {
                            // A failure shows a toast for that message, and the loop continues
                            // with the next one.
                            try {
                                MessageBatch dao = ContextHelpers.getMessagesDB(threadActivity).messagesDao();
                                TrashEntry entry = new TrashEntry(messageId, System.currentTimeMillis());
                                // Stores a TrashEntry with the message id and the current time,
                                // run by Room's performBlocking on the DAO's database.
                                androidx.room.util.DBUtil.performBlocking(dao.database, false, true, new DispatchLambda(dao, entry, (byte) 19));
                            } catch (Exception e) {
                                AndroidUtils.showErrorToast(threadActivity, e);
                            }
                        } else if (useDbAction) {
                            try {
                                ContextHelpers.getMessagesDB(threadActivity).messagesDao().deleteFromRecycleBin(messageId);
                            } catch (Exception e) {
                                AndroidUtils.showErrorToast(threadActivity, e);
                            }
                        } else {
                            ContextHelpers.deleteMessage(threadActivity, messageId, card.isMMS);
                        }
                    }
                }
                // Runs once, after every selected message has been handled.
                ContextHelpers.updateThreads(threadActivity, (Iterable) SetsKt.setOf(threadActivity.threadId));
                // allScheduled ends true only when the iterator runs out without finding an
                // unscheduled message. For example, remaining [scheduled, normal] breaks at the
                // second item and stays false.
                if (!threadActivity.messages.isEmpty()) {
                    List remainingMessages = threadActivity.messages;
                    boolean allScheduled = false;
                    if (!remainingMessages.isEmpty()) {
                        Iterator remainingIterator = remainingMessages.iterator();
                        while (true) {
                            if (!remainingIterator.hasNext()) {
                                allScheduled = true;
                                break;
                            }
                            if (!((CardItem) remainingIterator.next()).isScheduled) {
                                break;
                            }
                        }
                    }
                    // Only when every remaining message is scheduled is a new thread created for them
                    if (allScheduled) {
                        // The last remaining message seeds the new thread. All remaining messages
                        // are inserted under the fresh id, and the activity's threadId switches to
                        // that id.
                        CardItem cardItem = (CardItem) CollectionsKt.last(threadActivity.messages);
                        long newId = AppHelpers.generateId();
                        ContextHelpers.createThread(threadActivity, cardItem, newId, threadActivity.threadData);
                        ContextHelpers.insertMessages(newId, threadActivity, threadActivity.messages);
                        threadActivity.threadId = newId;
                    }
                }
                return unitValue;
        }
    }
}
