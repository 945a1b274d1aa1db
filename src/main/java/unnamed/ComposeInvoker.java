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
import kotlin.jvm.functions.Function3;

/**
 * Runs renderContent again with the captured arguments when the composer calls back.
 */
public final class ComposeInvoker implements TwoArgCallback {

    public final Function0 scope;

    public final Modifier dispatcher;

    public final boolean flag;

    public final Shape state;

    public final CardColors repository;

    public final CardElevation listener;

    public final BorderStroke job;

    public final MutableInteractionSource config;

    public final Function3 context;

    public final int mode;

    public final short timeout;

    /**
     * i2 is narrowed to short, so it must fit in -32768..32767.
     */
    public ComposeInvoker(Function0 supplier, Modifier modifier2, boolean z, Shape state, CardColors repository, CardElevation listener, BorderStroke job, MutableInteractionSource config, Function3 context, int i, int i2) {
        this.scope = supplier;
        this.dispatcher = modifier2;
        this.flag = z;
        this.state = state;
        this.repository = repository;
        this.listener = listener;
        this.job = job;
        this.config = config;
        this.context = context;
        this.mode = i;
        this.timeout = (short) i2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Bit 0 of mode is always set before mode goes through updateChangedFlags.
        int temp = this.mode | 1;
        CardKt.Card(this.scope, this.dispatcher, this.flag, this.state, this.repository, this.listener, this.job, this.config, this.context, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(temp), (int) this.timeout);
        return UnitValue.INSTANCE;
    }
}
