package unnamed;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Static helpers that the merged code calls under one name: emoji2's metadata read from a mapped
 * emoji font.
 */
public final class DiffCallbackBase {
    private DiffCallbackBase() {
    }

    public static MetadataList readMetadata(ByteBuffer font) throws IOException {
        return MetadataRepo.create(Typeface.DEFAULT, font).getMetadataList();
    }
}
