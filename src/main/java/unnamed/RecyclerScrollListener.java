/*
 * Turns RecyclerView scroll events into two callbacks. Each scroll-state change goes to the
 * IntConsumer, and each scroll's dx and dy go to the Function2, whose return value is discarded.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function2;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Function2 listener;
    public final IntConsumer select;

    public RecyclerScrollListener(final Function2 listener, final IntConsumer select) {
        this.listener = listener;
        this.select = select;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // newState is forwarded unchanged, for example 0 when the list becomes idle.
        this.select.accept(newState);
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Offsets are boxed because Function2.invoke takes them as Integer objects.
        this.listener.invoke(dx, dy);
    }

}
