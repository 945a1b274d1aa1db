/*
 * Restores VisibilitySavedState objects from parcels and makes typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of VisibilitySavedState (kind 1): reads back the visible byte after the superclass state.
 */
public final class VisibilityCreator implements Parcelable.Creator {
    public final byte kind;

    public VisibilityCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        VisibilitySavedState state = new VisibilitySavedState(parcel);
        // The constructor reads the superclass state first, so this byte comes next in the parcel;
        // any nonzero value means visible.
        state.visible = parcel.readByte() != 0;
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisibilitySavedState[size];
    }
}
