package unnamed;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class NegatingWrapper {

    public final ShiftSource source;

    public NegatingWrapper(ShiftSource shiftSource) {
        this.source = shiftSource;
    }

    // Fixed specs are returned unchanged; others are shifted by the negated offset.
    public CornerSize wrap(CornerSize spec) {
        if (spec instanceof RelativeCornerSize) {
            return spec;
        }
        // A shift of 3 gives offset -3. getShift is read on every call.
        return new AdjustedCornerSize(-this.source.getShift(), spec);
    }
}
