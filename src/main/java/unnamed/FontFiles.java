/*
 * Maps the font file at a content uri into memory through TypefaceCompatUtil.mmap, with no
 * cancellation signal, and casts the result to MappedByteBuffer.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/**
 * Font files mapped into memory: androidx.core's TypefaceCompatUtil.
 */
public final class FontFiles {
    private FontFiles() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
