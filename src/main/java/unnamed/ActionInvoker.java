/*
 * Adapts a set of stored setting-row arguments into a two-argument function that a composer can
 * call. invoke casts the first argument to a ComposerHandle, derives flags through
 * RecomposeScopeImplKt.updateChangedFlags, passes every captured field to ColorUtils.render, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final SettingOwner owner;
    public final SettingAdapter adapter;
    public final String title;
    /**
     * The bounds and the default are boxed Integers, so any of them may be null; render receives
     * them exactly as stored.
     */
    public final Integer minValue;
    public final Integer maxValue;
    public final Integer defaultValue;
    public final boolean enabled;
    public final Function1 onChange;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        ColorUtils.render(owner, adapter, title, minValue, maxValue, defaultValue, enabled, onChange, handle, flags);
        return Unit.INSTANCE;
    }

    /**
     * Stores the arguments unchanged in the final fields, so each render call sees the same values
     * for the lifetime of this instance.
     */
    public ActionInvoker(SettingOwner owner, SettingAdapter adapter, String title, Integer minValue, Integer maxValue, Integer defaultValue, boolean enabled, Function1 onChange, int defaults) {
        this.owner = owner;
        this.adapter = adapter;
        this.title = title;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.enabled = enabled;
        this.onChange = onChange;
    }
}
