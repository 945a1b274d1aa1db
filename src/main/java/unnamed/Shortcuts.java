/*
 * One class serves several unrelated roles, chosen by the constructor: display metrics, drag
 * selection for a message adapter, a JSON stream reader, or a key-mapping fallback. Each
 * constructor sets only the fields of its own role and leaves the others null. An instance must
 * therefore be used only in the role it was built for.
 */
package unnamed;

import android.util.DisplayMetrics;

import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlinx.serialization.json.internal.ByteArrayPool;

import org.fossify.commons.views.MyRecyclerView;

/**
 * Kind 23: the screen dimensions of the given display metrics. Kind 28: the drag-selection
 * listener of a BaseMessageAdapter's list. Made from a stream: the reader of a JSON stream, with
 * the byte buffer it took from kotlinx.serialization's pool (given back when the reading ends).
 */
public final class Shortcuts implements MyRecyclerView.MyDragListener {
    public final byte kind;
    public final DisplayMetrics metrics;
    public final BaseMessageAdapter adapter;
    public InputStream stream;
    public ByteBufferHolder holder;
    public Object fallback;

    public Shortcuts(DisplayMetrics metrics, byte kind) {
        this.metrics = metrics;
        this.kind = kind;
        this.adapter = null;
    }

    public Shortcuts(BaseMessageAdapter adapter, byte kind) {
        this.metrics = null;
        this.kind = kind;
        this.adapter = adapter;
    }

    public Shortcuts(InputStream stream) {
        this.metrics = null;
        this.kind = 0;
        this.adapter = null;
        this.stream = stream;
        // ByteBuffer.wrap shares the pooled array instead of copying it. The array must not go
        // back to the pool while the buffer is still being read.
        this.holder = new ByteBufferHolder(ByteBuffer.wrap(ByteArrayPool.INSTANCE.take()));
    }

    /**
     * The drag callbacks use adapter, which only the adapter constructor sets.
     */
    @Override
    public final void selectItem(int position) {
        adapter.setSelected(position, true, true);
    }

    @Override
    public final void selectRange(int initialSelection, int lastDraggedIndex, int minReached, int maxReached) {
        adapter.selectRange(initialSelection, lastDraggedIndex, minReached, maxReached);
    }

    /** The default text field key shortcuts, with the key mapping they fall back to. */
    public Shortcuts(androidx.compose.foundation.text.KeyMapping fallback) {
        this.metrics = null;
        this.kind = 0;
        this.adapter = null;
        this.fallback = fallback;
    }
}
