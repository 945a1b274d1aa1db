/*
 * Calls ColoredToolbarActivity.applyColors through Host, an empty subclass that Robolectric
 * builds. A MyAppBarLayout holding a titled Toolbar is coloured white and then black. Each time,
 * the toolbar background and the title's text colour are read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.Toolbar;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ColoredToolbarActivityTest {
    /**
     * Adds nothing, so only ColoredToolbarActivity's own behaviour is under test.
     */
    public static class Host extends ColoredToolbarActivity {
    }

    // J19: the app bar takes the chosen colour and its title the readable contrast colour.
    @Test
    public void appBarTakesColourWithReadableTitle() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        Host activity = controller.setup().get();
        MyAppBarLayout bar = new MyAppBarLayout(activity);
        Toolbar toolbar = new Toolbar(activity);
        toolbar.setTitle("Messages");
        bar.addView(toolbar);

        // On a white bar the title must turn ColorUtils.DARK_GREY.
        activity.applyColors(bar, Color.WHITE);
        assertEquals(Color.WHITE, ((ColorDrawable) toolbar.getBackground()).getColor());
        // Child 0 is the title TextView the toolbar made when setTitle was called.
        assertEquals(ColorUtils.DARK_GREY, ((android.widget.TextView) toolbar.getChildAt(0)).getCurrentTextColor());

        // Recolouring the same bar black must switch the title to white.
        activity.applyColors(bar, Color.BLACK);
        assertEquals(Color.WHITE, ((android.widget.TextView) toolbar.getChildAt(0)).getCurrentTextColor());
    }
}
