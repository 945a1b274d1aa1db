/*
 * Provides a ViewConfiguration through LocalProviders.LOCAL_SLOT_STATE and composes a
 * ContentBuilder-based lambda inside that provider. The four other captured values pass straight
 * into ContentBuilder, and nothing is stored or changed between runs.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentSlotLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ViewConfiguration slotTable;
    public final long sessionId;
    public final boolean isVisible;
    public final Modifier modifier;
    public final OffsetProvider shape;

    public ContentSlotLambda(ViewConfiguration slotTable, long sessionId, boolean isVisible,
                             Modifier modifier, OffsetProvider shape) {
        super(2);
        this.slotTable = slotTable;
        this.sessionId = sessionId;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldExecute receives the low-bit comparison first and bit 0 second. When it returns
        // false, the group is skipped and Unit is still returned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ViewConfiguration slotTable = this.slotTable;

            ProvidedValue providedValue = LocalProviders.LOCAL_SLOT_STATE.provides(slotTable);
            Modifier modifier = this.modifier;
            OffsetProvider shapeSpec = this.shape;
            long sessionId = this.sessionId;
            boolean isVisible = this.isVisible;

            // The lambda is remembered under a fixed key and composed inside the provider, so
            // ContentBuilder sees the slot value provided just above.
            LocalsProvider.provide(providedValue, ComposeRuntime.rememberComposableLambda(1260045569, new ContentBuilder(sessionId, isVisible, modifier, shapeSpec), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
