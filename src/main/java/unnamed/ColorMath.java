package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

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
}
