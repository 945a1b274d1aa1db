/*
 * Saved view state that stores a scroll position, a scroll offset and a nested adapter state on
 * top of View's base state. writeToParcel appends them in that order after the super state, so any
 * reader must read them in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedViewState extends View.BaseSavedState {
    /**
     * Android's Parcelable machinery finds this static CREATOR field when it rebuilds the state.
     */
    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedStateCreator((byte) 7);
    public Parcelable adapterState;
    public int scrollOffset;
    public int scrollPosition;

    public SavedViewState(Parcelable superState) {
        super(superState);
    }

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.scrollPosition);
        parcel.writeInt(this.scrollOffset);
        parcel.writeParcelable(this.adapterState, flags);
    }
}
