/*
 * Links a caller to a DispatchSource. dispatch forwards an argument to the source and treats a
 * missing source or a null answer as IGNORED. isActive needs both a source and a valid range
 * anchor. reset releases the source and drops it together with the maps and the function.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.InvalidationResult;
import kotlin.jvm.functions.Function2;

public final class EventDispatcher {

    public int mode;
    public int flags;
    public DispatchSource source;
    public MutableObjectIntMap holder;
    public MutableScatterMap aux;
    public Function2 function;
    public Anchor range;

    public EventDispatcher(final DispatchSource source) {
        this.source = source;
    }

    public final boolean isActive() {
        if (this.source != null) {
            final Anchor rangeEntry = this.range;
            return (rangeEntry != null) ? rangeEntry.getValid() : false;
        }
        return false;
    }

    public final InvalidationResult dispatch(final Object arg) {
        final DispatchSource source = this.source;
        if (source != null) {
            final InvalidationResult result = source.handle(this, arg);
            if (result != null) {
                return result;
            }
        }
        return InvalidationResult.IGNORED;
    }

    /**
     * range, mode and flags survive reset, but once source is null isActive returns false and
     * dispatch returns IGNORED.
     */
    public final void reset() {
        final DispatchSource source = this.source;
        if (source != null) {
            source.release();
        }
        this.source = null;
        this.holder = null;
        this.aux = null;
        this.function = null;
    }

    public final void setFlag(final boolean enabled) {
        final int bit = 32;
        // Sets or clears only the bit worth 32: flags 1 with true becomes 33, and 33 with false
        // goes back to 1.
        this.flags = (enabled ? (this.flags | bit) : (~bit & this.flags));
    }
}
