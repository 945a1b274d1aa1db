package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;

import org.fossify.messages.activities.ConversationDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversationDetailsTest {
    // J8: the details screen shows the conversation's name and members; its toggle keeps the
    // thread's own notifications setting.
    @Test
    public void detailsShowNameAndMembersAndStoreTheToggle() throws Exception {
        StandIns.register();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550100");
        sms.put("body", "hi");
        sms.put("type", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        long threadId = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        Thread load = new Thread(() -> ColorMath.refreshConversation(threadId, RuntimeEnvironment.getApplication(), null));
        load.start();
        load.join();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationDetailsActivity.class).putExtra("thread_id", threadId);
        ConversationDetailsActivity activity = Robolectric.buildActivity(ConversationDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.getBinding().participantsList.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("+15550100", activity.getBinding().conversationName.getText().toString());
        assertEquals(1, activity.getBinding().participantsList.getAdapter().getItemCount());

        activity.getBinding().toggleHolder.performClick();
        assertTrue(activity.getBinding().toggleSwitch.isChecked());
        assertTrue(ColorMath.getConfig(activity).getThreadIdSet().contains(String.valueOf(threadId)));
    }
}
