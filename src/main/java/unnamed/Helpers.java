/*
 * getDatabase creates one Room database lazily and shares it across the process; getRawType strips
 * the type arguments off a reflected type through Gson.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;

import org.fossify.commons.databases.ContactsDatabase_Impl;

/**
 * Two helpers under one name: the commons database of local contacts and groups, and the raw
 * class of a reflected type.
 */
public final class Helpers {
    private static volatile ContactsDatabase_Impl contactsDB;

    private Helpers() {
    }

    /**
     * The one local contacts database of the process, opened on first use.
     */
    public static ContactsDatabase_Impl getDatabase(Context context) {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built database, and the second null check inside the lock stops two threads from each
        // building one.
        if (contactsDB == null) {
            synchronized (Helpers.class) {
                if (contactsDB == null) {
                    // The application context is used so the long-lived database does not hold on
                    // to an activity.
                    Context appContext = context.getApplicationContext();
                    contactsDB = new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(ContactsDatabase_Impl.class), "contacts.db", ContactsDatabase_Impl::new, appContext).build();
                }
            }
        }
        return contactsDB;
    }

    /** Gson's raw class of the type, e.g. List for List&lt;String&gt;. */
    public static Class getRawType(Type type) {
        return TypeToken.get(type).getRawType();
    }
}
