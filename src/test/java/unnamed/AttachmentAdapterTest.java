/*
 * Runs AttachmentAdapter inside a real ThreadActivity with Robolectric's native graphics, so an
 * oversized PNG is actually re-encoded. The MMS size limit is first lowered in the app's
 * preferences. The adapter is then given one attachment, and the main looper is pumped until the
 * ready callback fires. Finally the row's remove button is clicked and the removal callback is
 * checked. The two int arrays are the only state the callbacks share with the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Native graphics mode gives Bitmap real pixel storage and real PNG encoding, which the file-size
 * checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentAdapterTest {
    // J4: an image over the MMS size limit is made smaller before it counts as ready; removing
    // the last attachment tells the thread screen the attachments are gone.
    @Test
    public void compressesLargeImageAndReportsRemoval() throws Exception {
        ActivityController<ThreadActivity> controller = Robolectric.buildActivity(ThreadActivity.class);
        // The theme is set before setup so it is already in place when the activity creates and
        // inflates its views.
        controller.get().setTheme(R.style.AppTheme);
        ThreadActivity activity = controller.setup().get();
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // commit rather than apply, so the 5000-byte limit is written before the adapter reads it.
        ContextHelpers.getConfig(activity).prefs.edit().putLong("mms_file_size_limit", 5000L).commit();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Single-element arrays let the lambdas count calls, because locals captured by a lambda
        // must be effectively final.
        int[] gone = {0};
        int[] ready = {0};
        AttachmentAdapter adapter = new AttachmentAdapter(activity, list, () -> gone[0]++, () -> ready[0]++);
        list.setAdapter(adapter);

        // Random opaque pixels from a fixed seed barely compress and come out the same on every
        // run, so the 300x300 PNG stays well above 5000 bytes.
        Bitmap noise = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        // Guards the premise: if the encoded file were already small enough, no shrinking would be
        // needed.
        assertTrue(file.length() > 5000);
        Uri original = Uri.fromFile(file);
        // The item goes into the adapter's own list, and a fresh copy is submitted so the
        // displayed list is a separate object.
        adapter.attachments.add(new AttachmentItem("1", original, "photo.png", "", 8));
        adapter.submitList(new ArrayList<>(adapter.attachments));
        // Up to 200 rounds of about 20 ms each, roughly four seconds. Each round idles the looper,
        // lays the list out so the row gets bound, and sleeps to give other work time to finish.
        for (int i = 0; i < 200 && ready[0] == 0; i++) {
            ShadowLooper.idleMainLooper();
            layout(list);
            Thread.sleep(20);
        }

        assertEquals(1, ready[0]);
        Uri compressed = adapter.attachments.get(0).uri;
        // The item's uri is replaced by the uri of the smaller file, so it must differ from the
        // original file uri.
        assertNotEquals(original, compressed);
        assertTrue(new File(compressed.getPath()).length() <= 5000);

        layout(list);
        // A second layout makes sure row 0 exists as a child before its remove button is clicked.
        list.getChildAt(0).findViewById(R.id.remove_attachment_button_holder).performClick();
        ShadowLooper.idleMainLooper();
        // The removal count is read only after a global layout pass has been dispatched on the
        // list.
        list.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(adapter.attachments.isEmpty());
        assertEquals(1, gone[0]);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
