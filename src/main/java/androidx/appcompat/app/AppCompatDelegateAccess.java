/*
 * Every accessor except fadeOutListener casts the delegate to AppCompatDelegateImpl and reads or
 * writes one package-private member directly, so it throws ClassCastException for any other
 * delegate class. Nothing is copied: getters return the delegate's live objects, and the two
 * setters change the fields the delegate itself reads. fadeOutListener is the only reflective
 * step. It builds the anonymous listener nested in the callback wrapper, and any lookup or
 * construction failure becomes IllegalStateException.
 */
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.reflect.Constructor;

/**
 * Bridge for ResourceHelper's action mode callback copy (and unnamed.FadeOutListener): the
 * package-private action mode state of AppCompat's delegate (AppCompatDelegateImpl, which code
 * outside this package cannot name), its back callback update, and the delegate's own listener
 * that ends the action mode bar's fade-out, an anonymous class reached reflectively; and, for
 * unnamed.MmsBroadcastReceiver's copy of its receiver, an automatic night mode manager's change
 * callback, package-private.
 */
public final class AppCompatDelegateAccess {
    private AppCompatDelegateAccess() {
    }

    public static Window window(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mWindow;
    }

    public static PopupWindow actionModePopup(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mActionModePopup;
    }

    public static Runnable showActionModePopup(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mShowActionModePopup;
    }

    public static View actionModeView(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mActionModeView;
    }

    public static ViewPropertyAnimatorCompat fadeAnimation(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mFadeAnim;
    }

    /**
     * Replaces the delegate's stored fade animation reference. The delegate's own code reads this
     * field, so whatever is stored here is what it works with next, null included.
     */
    public static void setFadeAnimation(AppCompatDelegate delegate, ViewPropertyAnimatorCompat animation) {
        ((AppCompatDelegateImpl) delegate).mFadeAnim = animation;
    }

    public static void setActionMode(AppCompatDelegate delegate, ActionMode mode) {
        ((AppCompatDelegateImpl) delegate).mActionMode = mode;
    }

    public static View subDecor(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mSubDecor;
    }

    /**
     * This only refreshes the delegate's back-invoked callback state. It does not clear
     * mActionMode, which callers change separately through setActionMode.
     */
    public static void onActionModeFinished(AppCompatDelegate delegate) {
        ((AppCompatDelegateImpl) delegate).updateBackInvokedCallbackState();
    }

    /** The delegate's listener that hides and clears the action mode bar when its fade-out ends. */
    public static ViewPropertyAnimatorListener fadeOutListener(AppCompatDelegate delegate) {
        // This wrapper has a null wrapped callback and exists only as the outer instance of the
        // anonymous listener, whose code reaches the delegate through it.
        AppCompatDelegateImpl.ActionModeCallbackWrapperV9 wrapper =
                ((AppCompatDelegateImpl) delegate).new ActionModeCallbackWrapperV9(null);
        try {
            // "$1" names the first anonymous class nested in ActionModeCallbackWrapperV9. Its
            // constructor is looked up with the outer wrapper as its only parameter, so if the
            // nested class has any other shape, the lookup fails with IllegalStateException.
            Constructor<?> constructor = Class.forName(AppCompatDelegateImpl.ActionModeCallbackWrapperV9.class.getName() + "$1")
                    .getDeclaredConstructor(AppCompatDelegateImpl.ActionModeCallbackWrapperV9.class);
            constructor.setAccessible(true);
            return (ViewPropertyAnimatorListener) constructor.newInstance(wrapper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tells one of the delegate's automatic night mode managers (time or battery saver) that its
     * condition changed, as its own broadcast receiver does.
     */
    public static void onNightModeChange(Object manager) {
        ((AppCompatDelegateImpl.AutoNightModeManager) manager).onChange();
    }
}
