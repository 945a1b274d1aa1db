/*
 * Static helpers with nothing in common but the class: one stores a scheduled message and arms its
 * alarm, one reads emoji metadata out of a font buffer, and one starts a coroutine with defaulted
 * arguments chosen through a bit mask.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import org.fossify.messages.receivers.ScheduledMessageReceiver;
import android.graphics.Typeface;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataList;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Static helpers that the merged code calls under one name: a scheduled message saved with its
 * alarm, emoji metadata read from a font, and Kotlin's launch.
 */
public final class DiffCallbackBase {
    private DiffCallbackBase() {
    }

    /**
     * Saves a scheduled message: stores it in the app's messages table, replacing the row of the
     * same id, and sets the alarm that sends it when due (request code: the message id).
     */
    public static void saveMessage(Context context, CardItem message) {
        // The row is stored before the alarm is set, so it already exists when the alarm fires.
        ContextHelpers.getMessagesDB(context).messagesDao().put(message);
        Intent intent = new Intent(context, ScheduledMessageReceiver.class);
        // The cast to int below keeps only the low 32 bits of the id as the request code.
        intent.putExtra(ScheduledMessageReceiver.SCHEDULED_MESSAGE_ID, message.id);
        // The flags match the ones used where the alarm is cancelled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) message.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // date is in seconds and the alarm takes milliseconds, so a date of 60 gives 60000.
        long dueAt = message.date * 1000L;
        // Below API level S an exact alarm needs no grant; from S on it is used only while
        // canScheduleExactAlarms is true, and otherwise an inexact alarm that may fire later is
        // set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
            // RTC_WAKEUP counts in wall-clock time and wakes the device; the AllowWhileIdle forms
            // still fire while the device is idle.
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, dueAt, pendingIntent);
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, dueAt, pendingIntent);
        }
    }

    public static MetadataList readMetadata(ByteBuffer font) throws IOException {
        // Builds an emoji metadata repo from the font bytes with the default typeface and returns
        // only its metadata list; a buffer that cannot be read throws IOException.
        return MetadataRepo.create(Typeface.DEFAULT, font).getMetadataList();
    }

    /**
     * Kotlin's launch with its defaults folded: bit 1 of mask leaves the context empty, bit 2 the
     * start default.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        // Mask 1 or 3 replaces the passed context with EmptyCoroutineContext, while mask 0 or 2
        // passes it through unchanged.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
