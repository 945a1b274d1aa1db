/*
 * Delegates to a Kotlin Lazy built in the constructor. The first getValue runs the initializer,
 * later calls return its stored result, and isInitialized reports whether that has happened.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by its initializer: Kotlin's lazy.
 */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(Function0<Object> initializer) {
        // The one-argument form uses Kotlin's default synchronized mode, so concurrent first reads
        // still run the initializer only once.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final Object getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }

    /**
     * A value made on first use in the given thread-safety mode, e.g. NONE for one used on one
     * thread only.
     */
    public LazyValue(kotlin.LazyThreadSafetyMode mode, Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }
}
