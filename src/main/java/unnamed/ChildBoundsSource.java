/*
 * Abstract source of start and end coordinates along one axis. Subclasses answer for the layout
 * manager and orientation held in the fields.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The parent's and the children's bounds along one orientation, for a bounds check.
 */
public abstract class ChildBoundsSource {
    public int orientation;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * The parent's start and end mark the span that a child's start and end are compared with.
     */
    public abstract int getParentStart();

    public abstract int getParentEnd();

    public abstract int getChildStart(View child);

    public abstract int getChildEnd(View child);
}
