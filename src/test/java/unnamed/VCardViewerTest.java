/*
 * A single test writes a vCard 3.0 file into the app's files directory and opens
 * VCardViewerActivity with that file's URI as its data. It polls the main looper until the
 * contacts list has at least two child views. It then checks the name and phone views that the
 * list shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.fossify.messages.R;
import org.fossify.messages.activities.VCardViewerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VCardViewerTest {
    // J17: a vCard file opened in the viewer shows its contact's name and phone number.
    @Test
    public void vcardShowsNameAndNumber() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "contact.vcf");
        // vCard lines end in CRLF. FN gives the shown name, while N splits it into family and
        // given parts.
        Files.write(file.toPath(), ("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Jane Doe\r\nN:Doe;Jane;;;\r\n"
                + "TEL;TYPE=CELL:+1 555-0100\r\nEND:VCARD\r\n").getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VCardViewerActivity.class).setData(Uri.fromFile(file));
        VCardViewerActivity activity = Robolectric.buildActivity(VCardViewerActivity.class, intent).setup().get();
        // Waits up to 50 × 100 ms, about five seconds, for two child views. Running out of tries
        // does not fail the test; the assertions do.
        for (int i = 0; i < 50 && activity.getBinding().contactsList.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View list = activity.getBinding().contactsList;
        assertEquals("Jane Doe", ((TextView) list.findViewById(R.id.vcard_contact_name)).getText().toString());
        // The number is expected without the space and dash it has in the file: "+1 555-0100"
        // becomes "+15550100".
        assertEquals("+15550100", ((TextView) list.findViewById(R.id.vcard_property_value)).getText().toString());
    }
}
