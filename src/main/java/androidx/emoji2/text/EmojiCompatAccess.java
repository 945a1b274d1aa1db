/*
 * field reads any field declared on EmojiCompat, by the given name, from the instance passed. A
 * wrong name or refused access fails with IllegalStateException. The value returned is the
 * instance's own object, such as its init lock, so locking on it shares that lock.
 */
package androidx.emoji2.text;

import java.lang.reflect.Field;

/**
 * Bridge for unnamed.EmojiLoader, the copies' view of EmojiCompat: the instance's private init
 * lock and init callback set, reached reflectively.
 */
public final class EmojiCompatAccess {
    private EmojiCompatAccess() {
    }

    public static Object field(EmojiCompat compat, String name) {
        try {
            Field field = EmojiCompat.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(compat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
