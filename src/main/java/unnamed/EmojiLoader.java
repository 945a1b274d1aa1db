/*
 * Exposes an EmojiCompat instance together with its init lock and init callback set, so outside
 * code can lock and register against the objects the instance uses.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatAccess;

import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * EmojiCompat as the copies read it: the very lock and init callback set the instance holds
 * (through EmojiCompatAccess), and its load state.
 */
public final class EmojiLoader {
    public final EmojiCompat compat;
    public final ReentrantReadWriteLock lock;
    public final Set<EmojiCompat.InitCallback> initCallbacks;

    public EmojiLoader(EmojiCompat compat) {
        this.compat = compat;
        this.lock = (ReentrantReadWriteLock) EmojiCompatAccess.field(compat, "mInitLock");
        this.initCallbacks = (Set<EmojiCompat.InitCallback>) EmojiCompatAccess.field(compat, "mInitCallbacks");
    }

    public static EmojiLoader get() {
        // EmojiCompat.get throws IllegalStateException before EmojiCompat is initialized; each
        // call wraps the one instance in a new EmojiLoader.
        return new EmojiLoader(EmojiCompat.get());
    }

    public int getLoadState() {
        // Returns one of EmojiCompat's LOAD_STATE values, read at the time of the call.
        return compat.getLoadState();
    }
}
