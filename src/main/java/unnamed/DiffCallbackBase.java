package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideRegistryAccess;
import com.bumptech.glide.Registry;

import java.util.ArrayList;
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
 * Static helpers that the merged code calls under one name: Glide's registry built with its
 * library modules.
 */
public final class DiffCallbackBase {
    private DiffCallbackBase() {
    }

    public static Registry createRegistry(Glide glide, ArrayList modules) {
        return GlideRegistryAccess.createAndInitRegistry(glide, modules);
    }

    /**
     * Saves a scheduled message: stores it in the app's messages table, replacing the row of the
     * same id, and sets the alarm that sends it when due (request code: the message id).
     */
    public static void saveMessage(Context context, CardItem message) {
        ColorMath.getMessagesDB(context).messagesDao().put(message);
        Intent intent = new Intent(context, ScheduledMessageReceiver.class);
        intent.putExtra(ScheduledMessageReceiver.SCHEDULED_MESSAGE_ID, message.id);
        // The flags match the ones used where the alarm is cancelled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) message.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        long dueAt = message.date * 1000L;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, dueAt, pendingIntent);
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, dueAt, pendingIntent);
        }
    }

    public static MetadataList readMetadata(ByteBuffer font) throws IOException {
        return MetadataRepo.create(Typeface.DEFAULT, font).getMetadataList();
    }

    /**
     * Kotlin's launch with its defaults folded: bit 1 of mask leaves the context empty, bit 2 the
     * start default.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
