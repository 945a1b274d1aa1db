/*
 * View saved state that stores three flags, a count and a scale in a Parcel after the base saved
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedStateData extends AbsSavedState {
    public static final Parcelable.Creator<SavedStateData> CREATOR = new SavedStateCreator((byte) 1);
    public boolean enabled;
    public boolean checked;
    public int count;
    public float scale;
    public boolean locked;

    public SavedStateData(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow writeToParcel's order exactly, enabled, checked, count, scale, locked,
        // or later fields would pick up the wrong bytes.
        this.enabled = parcel.readByte() != 0;
        this.checked = parcel.readByte() != 0;
        this.count = parcel.readInt();
        this.scale = parcel.readFloat();
        this.locked = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (this.enabled ? 1 : 0));
        out.writeByte((byte) (this.checked ? 1 : 0));
        out.writeInt(this.count);
        out.writeFloat(this.scale);
        out.writeByte((byte) (this.locked ? 1 : 0));
    }

    /**
     * This form keeps every field at its Java default, false, 0 and 0.0, until the owner assigns
     * them.
     */
    public SavedStateData(Parcelable superState) {
        super(superState);
    }
}
