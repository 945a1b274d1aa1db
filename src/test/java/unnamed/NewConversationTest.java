package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.fossify.messages.activities.NewConversationActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewConversationTest {
    // J7: an incoming SENDTO intent opens the conversation with its numbers and body at once.
    @Test
    public void sendToIntentOpensItsConversation() {
        StandIns.register();
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+15550123?body=See%20you"));
        NewConversationActivity activity = Robolectric.buildActivity(NewConversationActivity.class, sendTo).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("+15550123", opened.getStringExtra("thread_number"));
        assertEquals("See you", opened.getStringExtra(Intent.EXTRA_TEXT));
    }
}
