/*
 * Java entry point for Compose Box measure policies. Callers pass an alignment and the
 * min-constraints flag, and the library returns its cached policy when one exists or else a new
 * one.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose foundation's Box measure policies, as the copied Box layouts ask for them.
 */
public final class BoxRules {
    private BoxRules() {
    }

    /** The Box measure policy for a content alignment, shared when it is a common one. */
    public static MeasurePolicy rememberRule(Alignment alignment, boolean propagateMinConstraints) {
        // No caching happens here; any reuse comes from BoxKt.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
