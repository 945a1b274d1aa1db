/*
 * Shows one notification for the thread after a reply, under the thread id, so a later notify with
 * that id replaces it. On Android 8.0 and later the messages channel is created first, because a
 * notification on a missing channel is not shown.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.fossify.messages.R;

/**
 * On the main thread after a reply from a notification: the thread's notification is shown again
 * with the reply as its text, quietly, so the user sees that it was sent.
 */
public final class ReplyRunnable implements Runnable {
    /**
     * Used both for the channel and for the builder, so the two always name the same channel.
     */
    public static final String CHANNEL_ID = "simple_sms_messages";

    public final Context context;
    /** The stored reply's id; 0 when the reply was not found in the telephony provider. */
    public final CursorState state;
    public final String address;
    public final ValueRef bodyRef;
    public final long threadId;
    /**
     * May be null, in which case the notification has no large icon.
     */
    public final Bitmap photo;

    public ReplyRunnable(Context context, CursorState state, String address, ValueRef bodyRef, long threadId, Bitmap photo) {
        this.context = context;
        this.state = state;
        this.address = address;
        this.bodyRef = bodyRef;
        this.threadId = threadId;
        this.photo = photo;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel that already exists keeps the importance the user set, so this
            // can run on every reply.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.messages_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        // bodyRef.value must hold a String by now, or the cast in the builder throws.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(address)
                .setContentText((String) bodyRef.value)
                .setLargeIcon(photo)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .setAutoCancel(true);
        try {
            // The long thread id is narrowed to an int id; for example, thread 42 becomes
            // notification 42.
            NotificationManagerCompat.from(context).notify((int) threadId, builder.build());
        } catch (SecurityException noPermission) {
            // Without the notification permission the reply is sent but not shown.
        }
    }
}
