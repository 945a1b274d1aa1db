/*
 * Binds ConversationsAdapter to a MyRecyclerView inside Host, a bare ListScreenActivity subclass,
 * and checks rows, clicks and selection. Two conversations are pushed through updateItems, and
 * then the looper runs and the list is measured and laid out by hand. The test then reads the row
 * texts, what onChange gives for a position, the item handed to the click callback, and the
 * selection mode's title after a long press.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConversationAdapterTest {
    /**
     * Adds nothing, so only ListScreenActivity's own behaviour is under test.
     */
    public static class Host extends ListScreenActivity {
    }

    // J1/J2: conversations are shown with title, snippet and unread count; a click opens one,
    // a long press selects it and starts the selection mode.
    @Test
    public void showsConversationsAndSelectsOnLongPress() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        Host activity = controller.setup().get();
        MyRecyclerView list = new MyRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        Object[] opened = new Object[1];
        // The last lambda stores whichever item a click hands over, so the assertion below can
        // compare identity.
        ConversationsAdapter adapter = new ConversationsAdapter(activity, list, () -> null, item -> opened[0] = item);
        list.setAdapter(adapter);
        ConversationItem ann = new ConversationItem(1, "Hello", 100, false, "Ann", "", false, "555", false, 2, 768);
        ConversationItem bob = new ConversationItem(2, "Bye", 90, true, "Bob", "", false, "556", false, 0, 768);
        ArrayList<ConversationItem> conversations = new ArrayList<>();
        conversations.add(ann);
        conversations.add(bob);
        // The change only reaches the rows after the main looper is idled.
        adapter.updateItems(conversations, null);
        ShadowLooper.idleMainLooper();
        // An explicit 480x800 measure and layout turns both items into child rows right away.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.conversation_address)).getText().toString());
        assertEquals("Hello", ((TextView) first.findViewById(R.id.conversation_body_short)).getText().toString());
        // Ann's row shows its unread count of 2 in the badge.
        assertEquals("2", ((TextView) first.findViewById(R.id.unread_count_badge)).getText().toString());
        // For position 1, onChange gives Bob's name.
        assertEquals("Bob", adapter.onChange(1).toString());

        first.performClick();
        // A click passes the exact Ann object, not a copy.
        assertSame(ann, opened[0]);

        // A long press on the second row starts the selection mode with only Bob selected.
        list.getChildAt(1).performLongClick();
        assertNotNull(adapter.actionMode);
        assertEquals(1, adapter.filterSelectedItems().size());
        assertSame(bob, adapter.filterSelectedItems().get(0));
        // The title reads "1 / 2": one selected out of two items.
        assertEquals("1 / 2", adapter.titleView.getText().toString());
    }
}
