package unnamed;

/**
 * Small helpers of the app: the ids of the messages it makes and of the list's other rows, the
 * reload of the open screens, the main-thread check, a view's text and the system's dark mode.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** A new id for a message the app makes itself, such as a scheduled one: the time in ms. */
    public static long newId() {
        return System.currentTimeMillis();
    }

    /** The text shown in the view. */
    public static String textOf(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** The reloads of the open screens that refreshMessages runs; a screen adds its own while it lives. */
    public static final java.util.Set<Runnable> MESSAGE_REFRESHERS = new java.util.concurrent.CopyOnWriteArraySet<>();

    /** Tells every open screen that conversations or messages changed, so that it loads them again. */
    public static void refreshMessages() {
        for (Runnable refresher : MESSAGE_REFRESHERS) {
            refresher.run();
        }
    }

    /**
     * A thread screen loaded its messages while in the background: the open screens load again,
     * so that they show the thread as read.
     */
    public static void notifyFallback() {
        refreshMessages();
    }

    /** Fails unless it runs on the main thread, where the adapters' lists change. */
    public static void verify() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    /**
     * A stable list id for a row that is not a message: the row's type in the top byte, the
     * value in the 56 bits below.
     */
    public static long encode(int type, long value) {
        return ((long) type << 56) | (value & 0x00FFFFFFFFFFFFFFL);
    }

    /** A new id for a message or thread that the app makes itself: the time in nanoseconds. */
    public static long generateId() {
        return System.nanoTime();
    }

    /** Whether the system is in dark mode (Compose's isSystemInDarkTheme). */
    public static boolean isDarkTheme(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
