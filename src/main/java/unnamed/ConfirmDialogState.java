package unnamed;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * A merged name. Here: emoji2's metadata repository, the typeface of the emoji font with the
 * metadata read from it (the merged Runnable's case 20 makes one; the library uses its own).
 */
public final class ConfirmDialogState {
    public final Typeface typeface;
    public final MetadataList metadata;

    public ConfirmDialogState(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
