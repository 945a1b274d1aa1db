/*
 * Carries the outcome of one measure pass: size, alignment lines, rulers and the block that places
 * children. getWidth returns id, getHeight count, getAlignmentLines headers and getRulers body,
 * each unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The measure result of a subcompose layout. placeChildren picks the placement scope that the
 * placement block (fallback) runs in.
 */
public final class RequestConfig implements MeasureResult {
    public final int id;
    public final int count;
    public final Map headers;
    public final Function1 body;
    public final IntrinsicMeasureScope listener;
    public final SubcomposeLayoutRoot cache;
    public final Function1 fallback;

    public RequestConfig(int id, int count, Map headers, Function1 body, IntrinsicMeasureScope listener, SubcomposeLayoutRoot cache, Function1 fallback) {
        this.id = id;
        this.count = count;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.headers;
    }

    @Override
    public final void placeChildren() {
        LayoutNode cacheState = this.cache.state;
        // During a lookahead pass the placement block runs in the lookahead delegate's scope when
        // the root's inner coordinator has one.
        boolean ready = this.listener.isLookingAhead();
        Function1 fallback = this.fallback;
        if (ready) {
            LookaheadDelegate override = cacheState.getNodes$ui_release().getInnerCoordinator$ui_release().getLookaheadDelegate();
            if (override != null) {
                fallback.invoke(override.getPlacementScope());
                return;
            }
        }
        // Otherwise, including lookahead with no delegate, placement uses the inner coordinator's
        // own scope, so fallback runs exactly once per call.
        fallback.invoke(cacheState.getNodes$ui_release().getInnerCoordinator$ui_release().getPlacementScope());
    }

    @Override
    public final int getHeight() {
        return this.count;
    }

    @Override
    public final Function1 getRulers() {
        return this.body;
    }

    @Override
    public final int getWidth() {
        return this.id;
    }
}
