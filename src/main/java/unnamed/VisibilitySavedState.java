/*
 * View saved state that adds one visibility flag after the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class VisibilitySavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<VisibilitySavedState> CREATOR = new VisibilityCreator((byte) 1);
    public boolean visible;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The flag is written as a single byte, 1 for visible and 0 otherwise, right after the
        // base state.
        parcel.writeByte((byte) (this.visible ? 1 : 0));
    }

    public VisibilitySavedState(Parcel parcel) {
        super(parcel);
    }

    public VisibilitySavedState(Parcelable superState) {
        super(superState);
    }
}
