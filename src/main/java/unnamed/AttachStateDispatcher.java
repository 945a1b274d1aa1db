/*
 * Routes a view's attach and detach callbacks to one of several behaviors picked by kind, each
 * acting on a target whose type depends on that kind. On attach it registers accessibility or
 * component-callback listeners, or requests window insets again. On detach it undoes those
 * registrations, removes global layout listeners, releases a pooling handle unless an ancestor
 * pools views, or cancels a job. Kinds 0, 1, 3, 5, 6 and 8 stay registered across attach cycles,
 * while the others remove this listener once they have acted.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.Iterator;
import java.util.WeakHashMap;

import org.fossify.messages.R;

/**
 * One instance serves one target. Each branch that uses target casts it without checking, so a
 * kind that does not match the target's class throws ClassCastException.
 */
public final class AttachStateDispatcher implements View.OnAttachStateChangeListener {
    /**
     * Attach acts on kinds 0, 1, 3 and 4 and ignores the rest. Detach acts on 0 to 3 and 5 to 8,
     * does nothing for 4 and treats any other value as a job to cancel.
     */
    public final byte kind;
    public final Object target;

    public AttachStateDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessibilityHolder accessibilityHolder = (AccessibilityHolder) target;
                AccessibilityManager accessibilityManager = accessibilityHolder.accessibilityManager;
                // Refreshes the enabled-services snapshot on every attach, then adds the two
                // listeners that the detach branch removes again. The holder's listener fields
                // must keep the same objects between attach and detach, or the removal misses
                // them.
                accessibilityHolder.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                accessibilityManager.addAccessibilityStateChangeListener(accessibilityHolder.accessibilityStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(accessibilityHolder.touchExplorationListener);
                return;
            case 1:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) target;
                Context context = view.getContext();
                // The registered flag stops a second attach without a detach from registering the
                // callbacks twice. Registration goes to the application context, and detach
                // unregisters from the application context too.
                if (!componentCallbacksHolder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.registered = true;
                    return;
                }
                return;
            case 2:
            default:
                return;
            case 3:
                AccessibleView accessibleView = (AccessibleView) target;
                AccessibilityManager accessibilityManager2 = accessibleView.accessibilityManager;
                AccessibilityManager.TouchExplorationStateChangeListener accessibilityStateChangeListener = accessibleView.touchExplorationListener;
                // Adds the listener only when the listener and the manager both exist and the
                // target view is attached itself; otherwise nothing is registered.
                if (accessibilityStateChangeListener == null || accessibilityManager2 == null || !accessibleView.isAttachedToWindow()) {
                    return;
                }
                accessibilityManager2.addTouchExplorationStateChangeListener(accessibilityStateChangeListener);
                return;
            case 4:
                View targetView = (View) target;
                // Removed before insets are requested, so this runs on the first attach only.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewHelper.viewMap;
                // Asks for window insets to be dispatched again now that the view is attached.
                targetView.requestApplyInsets();
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                AccessibilityHolder accessibilityHolder = (AccessibilityHolder) this.target;
                // Drops the task still pending on host, so it cannot run after detach, then
                // removes the listeners added on attach.
                accessibilityHolder.host.removeCallbacks(accessibilityHolder.pendingTask);
                AccessibilityManager accessibilityManager = accessibilityHolder.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityHolder.accessibilityStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityHolder.touchExplorationListener);
                return;
            case 1:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) this.target;
                Context context = view.getContext();
                // Unregisters only what attach registered, and clears the flag so the next attach
                // registers again.
                if (componentCallbacksHolder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.registered = false;
                    return;
                }
                return;
            case 2:
                LayoutObserverHolder layoutObserverHolder = (LayoutObserverHolder) this.target;
                ViewTreeObserver viewTreeObserver = layoutObserverHolder.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // Calling methods on a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, so a dead saved observer is first replaced by the
                    // view's current one.
                    if (!viewTreeObserver.isAlive()) {
                        layoutObserverHolder.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutObserverHolder.viewTreeObserver.removeGlobalOnLayoutListener(layoutObserverHolder.globalLayoutListener);
                }
                // Removes itself even when no observer was saved, so this cleanup runs once.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                AccessibleView accessibleView = (AccessibleView) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener accessibilityStateChangeListener = accessibleView.touchExplorationListener;
                if (accessibilityStateChangeListener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager2 = accessibleView.accessibilityManager;
                if (accessibilityManager2 != null) {
                    accessibilityManager2.removeTouchExplorationStateChangeListener(accessibilityStateChangeListener);
                    return;
                }
                return;
            case 4:
                return;
            case 5:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                TouchExplorationStateChangeListener touchExplorationListener = hideBottomViewOnScrollBehavior.touchExplorationListener;
                if (touchExplorationListener == null || hideBottomViewOnScrollBehavior.accessibilityManager == null) {
                    return;
                }
                AccessibilityManager accessibilityManager3 = hideBottomViewOnScrollBehavior.accessibilityManager;
                if (accessibilityManager3 != null) {
                    accessibilityManager3.removeTouchExplorationStateChangeListener(touchExplorationListener);
                    // Nulling the field after removal makes a repeated detach return at the null
                    // check above.
                    hideBottomViewOnScrollBehavior.touchExplorationListener = null;
                    return;
                }
                return;
            case 6:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                TouchExplorationStateChangeListener touchExplorationListener2 = hideViewOnScrollBehavior.touchExplorationListener;
                if (touchExplorationListener2 == null || hideViewOnScrollBehavior.accessibilityManager == null) {
                    return;
                }
                AccessibilityManager accessibilityManager4 = hideViewOnScrollBehavior.accessibilityManager;
                if (accessibilityManager4 != null) {
                    accessibilityManager4.removeTouchExplorationStateChangeListener(touchExplorationListener2);
                    // Same removal and clearing as kind 5, for the other behavior type.
                    hideViewOnScrollBehavior.touchExplorationListener = null;
                    return;
                }
                return;
            // Same dead-observer handling and self-removal as kind 2, for the other holder type.
            case 7:
                LayoutListener layoutListener = (LayoutListener) this.target;
                ViewTreeObserver viewTreeObserver2 = layoutListener.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        layoutListener.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutListener.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            // Keeps the pooled resources when any ancestor view carries the pooling-container tag
            // set to Boolean true; a missing or non-Boolean tag counts as false. Otherwise it
            // cancels and clears the pooling handle and requests layout. This kind stays
            // registered, so the check repeats on every detach.
            case 8:
                ContainerView containerView = (ContainerView) this.target;
                ViewParent parent = containerView.getParent();
                ViewParentGetter parentGetter = ViewParentGetter.PARENT;
                // With no parent the sequence is empty, so the loop is skipped and the handle is
                // released.
                Iterator it = (parent == null
                        ? EmptySequence.INSTANCE
                        : new FilteringSequence(new ParentSequence(parent, (byte) 1), parentGetter, (byte) 2)).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        Object tag = ((View) viewParent).getTag(R.id.is_pooling_container_tag);
                        Boolean pooling = tag instanceof Boolean ? (Boolean) tag : null;
                        // an ancestor that pools its children keeps this view's resources
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                }
                Cancellable cancellable = containerView.poolingHandle;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                // Cleared even when already null, so a later detach does not cancel the same
                // handle again.
                containerView.poolingHandle = null;
                containerView.requestLayout();
                return;
            // Kinds above 8, and negative kinds, land here. The target must be a CancellableJob,
            // which is cancelled with a null cause after this listener is removed.
            default:
                view.removeOnAttachStateChangeListener(this);
                ((CancellableJob) this.target).cancel(null);
                return;
        }
    }
}
