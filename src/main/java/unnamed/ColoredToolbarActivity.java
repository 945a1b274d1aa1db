/*
 * Base activity that tints an app bar and its toolbar to a colour, and animates that colour as a
 * scrolling view leaves or returns to the top. onCreate turns off decor fitting so the window
 * draws behind the system bars, and onResume sets light or dark bar icons from the background
 * colour. attachScrollView must run first: it stores the scroll view and the app bar and wires a
 * scroll listener. animateToolbarColor does nothing until the app bar is set. colorAnimator holds
 * the one running animation; it is ended before a new one starts and cancelled in onDestroy.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ScrollingView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.messages.R;

public abstract class ColoredToolbarActivity extends AppCompatActivity {
  public MyAppBarLayout appBarLayout;
  public ScrollingView scrollView;
  public ValueAnimator colorAnimator;
  public int currentColor;
  /**
   * Built lazily from a DeferredFactory bound to this activity.
   */
  public final LazyValue insetsListener;

  public ColoredToolbarActivity() {
    DeferredFactory factory = new DeferredFactory(this, (byte)14);
    this.insetsListener = new LazyValue(factory);
  }

  /**
   * Bits 2 and 4 of mask swap the first and second lists for an empty list, and the applier's
   * other two list arguments are always empty. The resulting applier becomes the decor view's
   * insets listener and replaces any earlier one.
   */
  public static void applyWindowInsets$default(ColoredToolbarActivity activity, List firstList, List secondList, int mask) {
    List empty = Collections.emptyList();
    List first = (mask & 2) != 0 ? empty : firstList;
    List second = (mask & 4) != 0 ? empty : secondList;
    activity.getClass();
    InsetsLayoutApplier applier = new InsetsLayoutApplier(empty, first, second, empty, activity);
    activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListenerAdapter(applier));
  }

  public final void attachScrollView(ScrollingView view, MyAppBarLayout layout) {
    this.scrollView = view;
    this.appBarLayout = layout;
    // Only RecyclerView and NestedScrollView get a listener here; any other ScrollingView is
    // stored but gets no listener from this method.
    if (view instanceof RecyclerView) {
      ScrollChangeListener recyclerListener = new ScrollChangeListener(view, this);
      ((RecyclerView)view).setOnScrollChangeListener(recyclerListener);
    } else if (view instanceof NestedScrollView) {
      NestedScrollListener nestedListener = new NestedScrollListener(this);
      ((NestedScrollView)view).setOnScrollChangeListener(nestedListener);
    }
  }

  public final void applyColors(MyAppBarLayout layout, int color) {
    layout.getClass();
    int textColor;
    // With light status bars the text colour contrasts with the activity background, because the
    // bar is left uncoloured below; otherwise it contrasts with the given colour.
    if (this.usesLightStatusBar()) {
      textColor = ColorUtils.getContrastColor(DefaultRenderer.getBackgroundColor(this));
    } else {
      textColor = ColorUtils.getContrastColor(color);
    }

    Window window = this.getWindow();
    window.getClass();
    int barContrastColor = ColorUtils.getContrastColor(color);
    // a dark grey contrast colour means the bar background is light
    boolean lightBars = barContrastColor == ColorUtils.DARK_GREY;
    WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(window, window.getDecorView());
    bars.setAppearanceLightStatusBars(lightBars);
    bars.setAppearanceLightNavigationBars(lightBars);

    // The background, title, navigation icon and collapse icon change only when light status bars
    // are off; the overflow icon and menu icons below are tinted in both cases.
    if (!this.usesLightStatusBar()) {
      layout.setBackgroundColor(color);
      Toolbar barToolbar = layout.getToolbar();
      if (barToolbar != null) {
        barToolbar.setBackgroundColor(color);
      }

      barToolbar = layout.getToolbar();
      if (barToolbar != null) {
        barToolbar.setTitleTextColor(textColor);
      }

      barToolbar = layout.getToolbar();
      if (barToolbar != null) {
        Drawable navigationIcon = barToolbar.getNavigationIcon();
        if (navigationIcon != null) {
          // mutate gives this icon its own state, so the filter does not tint other drawables
          // loaded from the same resource.
          navigationIcon = navigationIcon.mutate();
          navigationIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
      }

      barToolbar = layout.getToolbar();
      if (barToolbar != null) {
        Resources resources = this.getResources();
        barToolbar.setCollapseIcon(DrawableTinter.getColoredDrawable(resources, R.drawable.ic_arrow_left_vector, textColor));
      }
    }

    Toolbar toolbar = layout.getToolbar();
    if (toolbar != null) {
      Resources resources = this.getResources();
      toolbar.setOverflowIcon(DrawableTinter.getColoredDrawable(resources, R.drawable.ic_three_dots_vector, textColor));
    }

    toolbar = layout.getToolbar();
    if (toolbar != null) {
      Menu menu = toolbar.getMenu();
      if (menu != null) {
        int size = menu.size();
        int index = 0;

        while(index < size) {
          // An item that throws is skipped, so the loop still reaches every later index.
          try {
            MenuItem item = menu.getItem(index);
            Drawable icon = item.getIcon();
            if (icon != null) {
              icon.setTint(textColor);
            }

            ++index;
          } catch (Exception e) {
            ++index;
          }
        }
      }
    }

  }

  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
  }

  public void onDestroy() {
    ValueAnimator animator = this.colorAnimator;
    if (animator != null) {
      animator.cancel();
    }

    this.colorAnimator = null;
    super.onDestroy();
  }

  public void onResume() {
    super.onResume();
    Window window = this.getWindow();
    window.getClass();
    // Bar icon appearance is reset from the background colour on each resume, replacing what
    // applyColors set for a toolbar colour.
    int contrastColor = ColorUtils.getContrastColor(DefaultRenderer.getBackgroundColor(this));
    boolean lightBars = contrastColor == ColorUtils.DARK_GREY;
    WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(window, window.getDecorView());
    bars.setAppearanceLightStatusBars(lightBars);
    bars.setAppearanceLightNavigationBars(lightBars);
  }

  /**
   * Subclasses return true to keep the app bar uncoloured and to base the text colour on the
   * background.
   */
  public boolean usesLightStatusBar() {
    return false;
  }

  /**
   * Animates only when scrollY crosses zero. Leaving the top, for example going from 0 to 40,
   * fades from the background colour to the scrolled bar colour. Returning to 0 fades back only if
   * the view's own vertical offset is also 0; otherwise the target stays the scrolled colour.
   * Moves that stay above zero do nothing.
   */
  public final void animateOnScroll(int scrollY, int oldScrollY) {
    if (scrollY > 0 && oldScrollY == 0) {
      int backgroundColor = DefaultRenderer.getBackgroundColor(this);
      this.animateToolbarColor(backgroundColor, DefaultRenderer.getScrolledBarColor(this));
    } else if (scrollY == 0 && oldScrollY > 0) {
      int fromColor = DefaultRenderer.getScrolledBarColor(this);
      ScrollingView view = this.scrollView;
      int toColor;
      if (view instanceof RecyclerView || view instanceof NestedScrollView) {
        int offset;
        if (view != null) {
          offset = view.computeVerticalScrollOffset();
        } else {
          offset = 0;
        }

        if (offset == 0) {
          toColor = DefaultRenderer.getBackgroundColor(this);
          this.animateToolbarColor(fromColor, toColor);
          return;
        }
      }

      toColor = DefaultRenderer.getScrolledBarColor(this);
      this.animateToolbarColor(fromColor, toColor);
    }

  }

  public final void animateToolbarColor(int fromColor, int toColor) {
    if (this.appBarLayout == null) {
      return;
    }

    ValueAnimator animator = this.colorAnimator;
    if (animator != null) {
      // end jumps the previous animation to its final colour before the new one is created, so
      // only the newest animator drives the bar.
      animator.end();
    }

    animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{fromColor, toColor});
    this.colorAnimator = animator;
    animator.getClass();
    ColorUpdateListener listener = new ColorUpdateListener(this, (byte) 3);
    animator.addUpdateListener(listener);
    animator = this.colorAnimator;
    animator.getClass();
    animator.start();
  }
}
