/*
 * Dispatches one callback on kind. Kind 0 draws an outline with a produced color, and kind 1
 * refreshes the SMS character counter for new text. Kind 2 edits, resends or removes a scheduled
 * message, chosen by the Int in arg, and any other kind adds a contact with one chosen number.
 * owner, payload and arg must match the casts of the branch taken, or invoke throws
 * ClassCastException.
 */
package unnamed

import android.telephony.SmsMessage
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.fossify.commons.models.PhoneNumber
import org.fossify.commons.models.SimpleContact
import org.fossify.messages.activities.ThreadActivity
import org.joda.time.DateTime

/**
 * One callback for several call sites. kind picks the branch, and owner, payload and arg are cast
 * differently in each. Every branch returns Unit.
 */
class ThreadCallback(
    val owner: Any?,
    val payload: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val kind = this.kind
        val owner = this.owner
        val payload = this.payload
        when (kind.toInt()) {
            // The ColorProducer is called on every invoke, so each draw uses the color it returns
            // at that moment.
            0 -> {
                (arg as DrawScope).drawOutline(owner as Outline, (payload as ColorProducer)())
            }

            1 -> {
                val that = owner as ThreadActivity
                val holder = payload as MessageHolderBinding
                val text = arg as String
                // pendingText is cleared and the controls updated before the counter is
                // recomputed.
                that.pendingText = null
                that.updateMessageControls()
                // Only the counted text is sanitized, and only when use_simple_characters is true.
                // A missing preference counts as false.
                if (ContextHelpers.getConfig(that).prefs.getBoolean("use_simple_characters", false)) {
                    CursorUtils.sanitizeInitial(text)
                } else {
                    text
                }.let {
                    // calculateLength returns the message count at index 0 and the code units
                    // remaining at index 2. The label shows remaining/count, so a short 7-bit text
                    // such as "hello" shows 155/1.
                    val counts = SmsMessage.calculateLength(it, false)
                    val remaining = counts[2]
                    holder.threadCharacterCounter.setText("${remaining}/${counts[0]}")
                }
            }

            2 -> {
                val activity = owner as ThreadActivity
                val item = payload as CardItem
                val body = item.body
                val id = item.id
                // Any Int other than 14, 15 or 16 does nothing.
                when (arg as Int) {
                    14 -> {
                        activity.scheduledMessage = item
                        activity.enterEditMode()
                        activity.getBinding().messageHolder.threadTypeMessage.setText(body)
                        activity.prepareMessage(item)
                        activity.scheduledDateTime = DateTime(item.timestamp())
                        activity.updateScheduleUi()
                    }

                    15 -> {
                        // Every message whose id equals item.id is dropped from a copy of the
                        // list, which replaces messages before the resend.
                        val list = activity.messages.toMutableList()
                        val kept = ArrayList<CardItem>()
                        for (element in list) {
                            val message = element as CardItem
                            if (id == message.id) {
                                continue
                            }
                            kept.add(message)
                        }
                        activity.messages = kept
                        activity.prepareMessage(item)
                        activity.resendMessage(item.attachment, body)
                        activity.removeScheduledMessage(id)
                    }

                    16 -> {
                        activity.removeScheduledMessage(id)
                    }
                }
            }

            else -> {
                val contact = owner as SimpleContact
                val activity = payload as ThreadActivity
                val number = arg as PhoneNumber
                // The copy keeps every other field of contact but holds only the chosen number in
                // phoneNumbers.
                activity.addSelectedContact(
                    contact.copy(
                        phoneNumbers = arrayListOf(
                            *arrayOf<PhoneNumber>(
                                number
                            )
                        )
                    )
                )
            }
        }
        return Unit
    }

    /**
     * The thread's messages are shown (TaskRunnable cases 20 and 21): a callback made for that
     * holds in owner the no-argument work to run then.
     */
    fun onDone() {
        (owner as Function0<*>).invoke()
    }
}
