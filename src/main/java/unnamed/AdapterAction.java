/*
 * Holds an AttachmentAdapter for two entry points. run calls the adapter's click listener, and
 * invoke builds an ImageCompressor for the adapter's activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Work of an AttachmentAdapter. Kind 0 runs once the emptied list is laid out and tells the thread
 * screen that the attachments are gone. Kind 1 makes the adapter's image compressor.
 */
public final class AdapterAction implements Runnable, Function0 {
    public final AttachmentAdapter adapter;
    public final byte kind;

    public AdapterAction(AttachmentAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        adapter.clickListener.invoke();
    }

    @Override
    public final Object invoke() {
        // Each call builds a new compressor, so a caller that wants one shared compressor must
        // keep the first result.
        return new ImageCompressor(adapter.activity);
    }
}
