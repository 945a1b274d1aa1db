/*
 * Deferred task with two modes chosen by kind, which each constructor fixes. Kind 0 builds one
 * object-kind SerialDescriptor per element of an enum descriptor. Kind 1 saves a scheduled message
 * for a ThreadActivity: it builds the message, starts or updates the conversation record, stores
 * and shows the message, then posts a UI task.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.messages.activities.ThreadActivity;
import org.fossify.messages.models.MessageAttachment;
import org.joda.time.base.BaseDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MessageSendTask implements Function0 {
    public final byte kind;
    public final int number;
    public final String text;
    /**
     * Holds an EnumDescriptor for kind 0 and a ThreadActivity for kind 1; invoke casts it by kind.
     */
    public final Object target;

    public MessageSendTask(int number, String text, EnumDescriptor descriptor) {
        this.kind = 0;
        this.number = number;
        this.text = text;
        this.target = descriptor;
    }

    public MessageSendTask(ThreadActivity threadActivity, String text, int number) {
        this.kind = 1;
        this.target = threadActivity;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) target;
                // number is the element count and must not exceed the descriptor's elements, since
                // getElementName is read for each index.
                int count = this.number;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                // One descriptor per element, named "<name>.<element>"
                for (int i = 0; i < count; i++) {
                    String name = this.text;
                    // Each descriptor has no child elements and an empty builder; with text
                    // "Color" and element 1 named "GREEN" the name is "Color.GREEN".
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(new StringBuilder(name).append('.').append(descriptor.getElementName(i)).toString(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
            default:
                ThreadActivity threadActivity = (ThreadActivity) target;
                CardItem scheduledMessage = threadActivity.scheduledMessage;
                // Editing an existing scheduled message keeps its id; otherwise a fresh id is
                // made.
                long id = scheduledMessage != null ? scheduledMessage.id : AppHelpers.newId();
                // A thread with no messages yet takes the message id as its thread id.
                long threadId = threadActivity.messages.isEmpty() ? id : threadActivity.threadId;
                ArrayList participants = threadActivity.participants;
                BaseDateTime baseDateTime = threadActivity.scheduledDateTime;
                // scheduledDateTime must have been set; if it is null the Kotlin
                // uninitialized-property exception is thrown below.
                if (baseDateTime != null) {
                    // Converted to whole seconds before narrowing to int.
                    int millis = (int) (baseDateTime.getMillis() / 1000);
                    String messageText = this.text;
                    boolean requiresMms = threadActivity.requiresMms(messageText);
                    ArrayList attachments = threadActivity.buildAttachments(id);
                    MessageAttachment messageAttachment = new MessageAttachment(id, messageText, attachments);
                    int number = this.number;
                    CardItem cardItem = new CardItem(id, messageText, 6, -1, participants, millis, false, threadId, requiresMms, messageAttachment, "", "", "", number, true);
                    // Only a new thread stores the first message here, after recording its thread
                    // id so the conversation lookup below uses it.
                    if (threadActivity.messages.isEmpty()) {
                        threadActivity.threadId = threadId;
                        ContextHelpers.storeMessage(threadActivity, cardItem, threadId, threadActivity.threadPhoto);
                    }
                    ConversationItem conversation = ContextHelpers.getMessagesDB(threadActivity).conversationsDao().getConversationWithThreadId(threadActivity.threadId);
                    if (conversation != null) {
                        int now = (int) (System.currentTimeMillis() / 1000);
                        // An existing conversation is rewritten from a copy carrying this text and
                        // the current time in seconds.
                        ContextHelpers.getMessagesDB(threadActivity).conversationsDao().insertOrUpdate(ConversationItem.copyDefault(conversation, messageText, now, null, 4089));
                    }
                    // The message is saved, then shown, then a follow-up task is posted to the UI
                    // thread.
                    DiffCallbackBase.saveMessage(threadActivity, cardItem);
                    threadActivity.showMessage(cardItem);
                    threadActivity.runOnUiThread(new ActivityTask(threadActivity, (byte) 10));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scheduledDateTime");
                throw null;
        }
    }
}
