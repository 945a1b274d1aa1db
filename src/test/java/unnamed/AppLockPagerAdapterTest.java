/*
 * Tests the pattern page of AppLockPagerAdapter without an activity. page creates and binds the
 * first page by hand and lays it out at 900 by 1200, so that touch coordinates land on the grid;
 * draw feeds the page a drag as MotionEvents. One adapter with an empty stored hash records the
 * hash its callback receives. A second adapter, built with that hash, must call back only for the
 * same pattern.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.fossify.commons.views.PatternTab;
import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLockPagerAdapterTest {
    // J20: the pattern page is set by drawing a pattern twice; then only that pattern unlocks.
    @Test
    public void patternPageSetsAndChecksPattern() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        String[] set = new String[1];
        // The sixth argument is false here and true in the checking adapter below. Each callback
        // stores the hash it receives in a one-element array, because a lambda cannot assign a
        // local variable.
        AppLockPagerAdapter setAdapter = new AppLockPagerAdapter(context, "", null, new ViewPager2(context), (hash, type) -> set[0] = hash, false, false);
        assertEquals(2, setAdapter.getItemCount());
        PatternTab tab = page(setAdapter);
        draw(tab, 0, 1, 2, 5);
        draw(tab, 0, 1, 2, 5);
        // What gets stored is a 64-character hash, not the four-dot sequence.
        assertEquals(64, set[0].length());

        String[] unlocked = new String[1];
        PatternTab lock = page(new AppLockPagerAdapter(context, set[0], null, new ViewPager2(context), (hash, type) -> unlocked[0] = hash, true, false));
        draw(lock, 0, 3, 6, 7);
        // A different pattern leaves the callback uncalled.
        assertNull(unlocked[0]);
        draw(lock, 0, 1, 2, 5);
        assertEquals(set[0], unlocked[0]);
    }

    private static PatternTab page(AppLockPagerAdapter adapter) {
        FrameLayout parent = new FrameLayout(adapter.context);
        PageViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        View page = holder.itemView;
        // An exact measure and layout give the page real sizes, which draw's geometry depends on.
        page.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 900, 1200);
        return (PatternTab) page;
    }

    // Drags through the dots (0 to 8, row by row) of the 3 by 3 grid under the title.
    private static void draw(PatternTab tab, int... dots) {
        float top = tab.findViewById(R.id.pattern_lock_title).getBottom();
        // Example: with the title ending at 300, cell is min(900, 900) / 3 = 300 and left is 0.
        // Dot 5 (row 1, column 2) is then touched at x = 300 * 2.5 = 750 and y = 300 + 300 * 1.5 =
        // 750.
        float cell = Math.min(tab.getWidth(), tab.getHeight() - top) / 3f;
        float left = (tab.getWidth() - cell * 3f) / 2f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = left + cell * (dots[i] % 3 + 0.5f);
            float y = top + cell * (dots[i] / 3 + 0.5f);
            tab.onTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        tab.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0));
    }
}
