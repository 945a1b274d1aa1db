/*
 * Stored as a two-argument function that the composer calls with itself and an Integer. Each call
 * passes that composer on to CardKt.Card with the saved parameters, the saved change bits and the
 * saved defaults value, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Runs Card again with the captured arguments when the composer calls back.
 */
public final class ComposeInvoker implements Function2 {

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final Shape shape;

    public final CardColors colors;

    public final CardElevation elevation;

    public final BorderStroke border;

    public final MutableInteractionSource interactionSource;

    public final Function3 content;

    /**
     * Change bits from the original call, reused on every invoke in place of the flags the
     * composer passes in.
     */
    public final int changed;

    /**
     * Handed back to Card as its last argument exactly as stored.
     */
    public final short defaults;

    /**
     * defaults is narrowed to short, so it must fit in -32768..32767.
     */
    public ComposeInvoker(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    /**
     * The composer's flags argument is unboxed, but its value is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Bit 0 of changed is always set before it goes through updateChangedFlags.
        CardKt.Card(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
