/*
 * Creates one SMS thread in the telephony provider and loads it into the app's store with
 * refreshConversation. It then opens ConversationDetailsActivity for that thread id. Once the
 * participants list has its adapter, the test checks the shown name and member count. It taps the
 * switch with real touch events and clicks the member row. Order matters: the refresh finishes
 * before the screen opens, and the screen must have loaded before anything is touched.
 */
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
    // J8: the details screen shows the conversation's name and members; a tap on its switch keeps
    // the thread's own notifications setting; a member without a contact offers to add it.
    @Test
    public void detailsShowNameAndMembersAndStoreTheToggle() throws Exception {
        StandIns.register();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550100");
        sms.put("body", "hi");
        sms.put("type", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        // Gives the thread id for the address, which both the refresh and the intent extra use.
        long threadId = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        // The refresh runs on its own thread, and join waits for it, so the data is stored before
        // the activity starts.
        Thread load = new Thread(() -> ContextHelpers.refreshConversation(threadId, RuntimeEnvironment.getApplication(), null));
        load.start();
        load.join();

        // The "thread_id" extra tells the screen which conversation to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationDetailsActivity.class).putExtra("thread_id", threadId);
        ConversationDetailsActivity activity = Robolectric.buildActivity(ConversationDetailsActivity.class, intent).setup().get();
        // The adapter is only set after the screen's own loading, so this polls for up to about
        // five seconds.
        for (int i = 0; i < 50 && activity.getBinding().participantsList.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no contact for the number, the name shown is the number itself.
        assertEquals("+15550100", activity.getBinding().conversationName.getText().toString());
        assertEquals(1, activity.getBinding().participantsList.getAdapter().getItemCount());

        // a tap on the switch itself
        android.view.View toggle = activity.getBinding().toggleSwitch;
        // The tap lands at the switch's centre in window coordinates: left + width / 2 and top +
        // height / 2.
        int[] at = new int[2];
        toggle.getLocationInWindow(at);
        float x = at[0] + toggle.getWidth() / 2f, y = at[1] + toggle.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // The events go through the decor view, so they are routed by position, as a real finger
        // would be.
        activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // UP 50 ms after DOWN at the same point completes a tap.
        activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getBinding().toggleSwitch.isChecked());
        // The stored set holds thread ids as strings, so the id is converted before the lookup.
        assertTrue(ContextHelpers.getConfig(activity).getThreadIdSet().contains(String.valueOf(threadId)));

        // the member has no contact: a click offers to add the number
        activity.getBinding().participantsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The shadow records the intent the row click started, without launching anything.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, add.getAction());
        assertEquals("+15550100", add.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE));
    }
}
