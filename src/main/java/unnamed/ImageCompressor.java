/*
 * Decodes the image from the content resolver, then loops: encode it as JPEG at quality 85 into
 * one cache file, stop when the file fits, otherwise halve both sides and try again. The result
 * reaches the caller only through the callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

/**
 * Makes images small enough for an MMS: each try halves the width and height and encodes the
 * image as JPEG into the app's cache, until the file is within the limit.
 */
public final class ImageCompressor {
    public final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * In the background; the callback gets the uri of the smaller file, or null when the image
     * cannot be read or made small enough.
     */
    public final void compress(Uri uri, long limit, Function1 callback) {
        BuildUtils.runInBackground(() -> callback.invoke(compressNow(uri, limit)));
    }

    private Uri compressNow(Uri uri, long limit) {
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding fails, and a missing file or a
        // denied permission ends in null.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException | SecurityException unreadable) {
            return null;
        }
        // decodeStream gives null for data it cannot decode as an image.
        if (bitmap == null) {
            return null;
        }
        File folder = new File(context.getCacheDir(), "compressed");
        folder.mkdirs();
        // The current time in the name keeps a new file from overwriting one handed out earlier.
        File file = new File(folder, "image_" + System.currentTimeMillis() + ".jpg");
        // Every try rewrites the same file. An image 1 pixel wide or high never enters the loop
        // and gives null. As an example, 1000x800 is tried at 1000x800, then 500x400, then
        // 250x200, and so on.
        while (bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            try (FileOutputStream output = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
            } catch (IOException notWritten) {
                return null;
            }
            if (file.length() <= limit) {
                return Uri.fromFile(file);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }
        return null;
    }
}
