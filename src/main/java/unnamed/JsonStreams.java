/*
 * Wraps AndroidX ShortcutManagerCompat for shortcuts described by ShortcutData. Two public calls
 * convert the shortcut with toCompat and then push or check it. Two more reach the library's
 * private static getters for its shortcut saver and its listener list. All reflective access goes
 * through one helper that looks up a static method taking a single Context.
 */
package unnamed;

/**
 * Static helpers that the merged code calls under one name: the launcher's dynamic shortcuts.
 */
public final class JsonStreams {
    private JsonStreams() {
    }

    /**
     * Publishes a conversation shortcut as a dynamic shortcut, in place of the lowest ranked one
     * when the launcher has no room.
     */
    public static boolean addDynamicShortcut(android.content.Context context, ShortcutData shortcut) {
        return androidx.core.content.pm.ShortcutManagerCompat.pushDynamicShortcut(context, shortcut.toCompat());
    }

    /**
     * Whether the launcher may show the shortcut.
     */
    public static boolean isShortcutValid(android.content.Context context, ShortcutData shortcut) {
        // A shortcut counts as valid unless it is excluded from the launcher surface; exclusion
        // from any other surface is not considered.
        return !shortcut.toCompat().isExcludedFromSurfaces(androidx.core.content.pm.ShortcutInfoCompat.SURFACE_LAUNCHER);
    }

    /**
     * The library's saver of shortcuts, which keeps its copy of the changed shortcuts.
     */
    public static Object getShortcutCache(android.content.Context context) {
        return callShortcutManagerCompat("getShortcutInfoSaverInstance", context);
    }

    /**
     * The listeners that the library tells of changed shortcuts.
     */
    public static java.util.List getPendingShortcuts(android.content.Context context) {
        return (java.util.List) callShortcutManagerCompat("getShortcutInfoListeners", context);
    }

    /**
     * Only static methods with exactly one Context parameter can be reached, since invoke gets
     * null as its receiver. Any lookup or invocation failure, including an exception thrown inside
     * the method, is rethrown unchecked.
     */
    private static Object callShortcutManagerCompat(String name, android.content.Context context) {
        try {
            java.lang.reflect.Method method = androidx.core.content.pm.ShortcutManagerCompat.class.getDeclaredMethod(name, android.content.Context.class);
            method.setAccessible(true);
            return method.invoke(null, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
