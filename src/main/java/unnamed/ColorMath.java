package unnamed;

import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Telephony;

import androidx.room.RoomDatabase;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DrawableBridge;

import kotlin.jvm.JvmClassMappingKt;

import org.fossify.messages.databases.MessagesDatabase_Impl;

/**
 * The app's helpers on a Context: its settings and its messages database.
 */
public final class ColorMath {
    private static volatile MessagesDatabase_Impl messagesDB;

    private ColorMath() {
    }

    public static Config getConfig(Context context) {
        return new Config(context.getApplicationContext());
    }

    /**
     * The one messages database of the process, opened on first use.
     */
    public static MessagesDatabase_Impl getMessagesDB(Context context) {
        if (messagesDB == null) {
            synchronized (ColorMath.class) {
                if (messagesDB == null) {
                    Context appContext = context.getApplicationContext();
                    messagesDB = new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(MessagesDatabase_Impl.class), "messages.db", MessagesDatabase_Impl::new, appContext).build();
                }
            }
        }
        return messagesDB;
    }

    /** Deletes a message from the telephony provider, then from the app's messages and recycle bin. */
    public static void deleteMessage(Context context, long id, boolean isMMS) {
        Uri uri = isMMS ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        context.getContentResolver().delete(uri, "_id = ?", new String[] {String.valueOf(id)});
        MessageBatch messages = getMessagesDB(context).messagesDao();
        messages.delete(id);
        messages.deleteFromRecycleBin(id);
    }

    /** The drawable drawn into a bitmap of the pool, or null where it cannot be. */
    public static Resource<Bitmap> toBitmapResource(BitmapPool pool, Drawable drawable, int width, int height) {
        return DrawableBridge.convert(pool, drawable, width, height);
    }
}
