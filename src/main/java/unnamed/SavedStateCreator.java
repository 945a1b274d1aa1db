/*
 * Rebuilds saved view states from a parcel, choosing the class by the kind fixed at construction.
 * Kinds 1 and 6 build their state wholly in its constructor; every other kind builds a
 * SavedViewState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the saved states: kind 1 SavedStateData, 6 PagerSavedState, 7 SavedViewState. Each
 * reads its fields in the order that the state's writeToParcel writes them.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 1:
                return new SavedStateData(parcel, loader);
            case 6:
                return new PagerSavedState(parcel, loader);
            default:
                // The constructor reads the superclass part first, so the scroll position, scroll
                // offset and adapter state come after it, in that order.
                SavedViewState state = new SavedViewState(parcel, loader);
                state.scrollPosition = parcel.readInt();
                state.scrollOffset = parcel.readInt();
                state.adapterState = parcel.readParcelable(loader);
                return state;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a loader, null goes on to the two-argument form.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new SavedStateData[size];
            case 6:
                return new PagerSavedState[size];
            default:
                return new SavedViewState[size];
        }
    }
}
