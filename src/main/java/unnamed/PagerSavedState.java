/*
 * Saved state for a pager view: the current position and the adapter's own parcelable state,
 * written after the superclass state. The Parcel constructor must read in the same order that
 * writeToParcel writes: super state, then the position int, then the adapter parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class PagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator((byte) 6);
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null loader falls back to this class's loader so that readParcelable can still resolve
        // the adapter state class.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }
        this.position = source.readInt();
        this.adapterState = source.readParcelable(loader);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        sb.append(this.position);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Builds state on the saving side; position starts at 0 and adapterState at null.
     */
    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
