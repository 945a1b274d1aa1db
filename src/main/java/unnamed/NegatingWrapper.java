package unnamed;

public final class NegatingWrapper {

    public final ShiftSource source;

    public NegatingWrapper(ShiftSource shiftSource) {
        this.source = shiftSource;
    }

    // Fixed specs are returned unchanged; others are shifted by the negated offset.
    public ValueSpec wrap(ValueSpec spec) {
        if (spec instanceof FixedValueSpec) {
            return spec;
        }
        // A shift of 3 gives offset -3. getShift is read on every call.
        return new ShiftedValueSpec(-this.source.getShift(), spec);
    }
}
