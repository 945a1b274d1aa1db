/*
 * Holds a confirmation dialog's shown instance and its positive-button callback, both assigned
 * after construction, beside a typeface and a metadata list fixed when the state is built.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;
import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * The state of a confirmation dialog: the dialog once it is shown, and the function its positive
 * button runs after closing it.
 */
public final class ConfirmDialogState {
    /**
     * Both mutable fields start null and stay so until something assigns them.
     */
    public AlertDialog holder;
    public Function0 callback;

    public final Typeface typeface;
    public final MetadataList metadata;

    public ConfirmDialogState(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
