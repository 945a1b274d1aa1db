/*
 * Abstract state of a dropdown end icon: the text field, a remembered popupShowing flag and the
 * icon view, plus updatePopupState, which a subclass implements to act on a new showing value.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Material's exposed dropdown menu end icon as the merged Runnable's case 16 reads it: its text
 * field and whether its popup was showing. The library runs that code itself; the app creates none.
 */
public abstract class InputViewHolder {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    /** The end icon's view, which touch exploration makes (un)important for accessibility. */
    public android.view.View view;

    public abstract void updatePopupState(boolean showing);
}
