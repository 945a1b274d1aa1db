/*
 * Declares the host-view members that the merged Runnable reads: a pending hover exit with its
 * last motion event, a layout pass and the semantics tree. Subclasses supply the behaviour, and
 * the two fields are plain public state.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.semantics.SemanticsOwner;

/**
 * Compose UI's Android host view as the merged Runnable's cases 1, 3 and 4 read it: the pending
 * hover exit and the last motion event, layout and the semantics tree. The library runs that code itself; the app creates none.
 */
public abstract class ComposeHostView {
    public boolean hoverExitPending;
    public MotionEvent previousMotionEvent;

    public abstract void sendHoverExit(MotionEvent event);

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract SemanticsOwner getSemanticsOwner();
}
