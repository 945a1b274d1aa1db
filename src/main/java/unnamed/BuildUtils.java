/*
 * Static helpers shared across the app: a dispatcher that keeps work off the main thread, Android
 * release checks, and fixed tables built once at class load. These tables are a list of color-name
 * suffixes, a list of long color values and a shared SyncLock. The overloads of runInBackground
 * adapt Kotlin functions and thread actions into a Task and delegate to the Task version.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildUtils {
    public static final SyncLock mutex;
    public static final ArrayList colorNames;
    public static final ArrayList colorValues;

    /**
     * On the main thread, the task runs on a new Thread and the call returns at once. On any other
     * thread it runs inline, so the caller waits until it finishes.
     */
    public static final void runInBackground(Task operation) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            (new Thread(operation)).start();
        } else {
            operation.run();
        }
    }

    /**
     * Each check compares the running SDK_INT with the named release code and is true on that
     * release and every later one.
     */
    public static final boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static final boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static final boolean isAndroidSOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    static {
        colorNames = CollectionsKt.arrayListOf(new String[]{".Red", ".Pink", ".Purple", ".Deep_purple", ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal", ".Green", ".Light_green", ".Lime", ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown", ".Blue_grey", ".Grey_black"});
        colorValues = CollectionsKt.arrayListOf(new Long[]{3436392239L, 3435272283L, 3424220882L, 3422718161L, 3422590887L, 3422583147L, 3426258492L, 3429408568L, 3438640128L, 3437644313L});
        mutex = new SyncLock();
    }

    /** runInBackground for a task written as a Kotlin function. */
    public static final void runInBackground(Function0 operation) {
        // The function's return value is dropped by the Task wrapper.
        runInBackground((Task) operation::invoke);
    }

    /** runInBackground for the thread menu's actions, which are also Kotlin functions: run as the task. */
    public static final void runInBackground(ThreadActionRunnable operation) {
        runInBackground((Task) operation);
    }
}
