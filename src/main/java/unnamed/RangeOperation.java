package unnamed;

public final class RangeOperation extends Operation {
    public static final RangeOperation DEFAULT;

    public RangeOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ProcessContext processContext, ProcessInput processInput, ProcessState processState, ProcessOutput processOutput, ProcessOptions processOptions) {
        // Takes the first context entry as a RangeEntry. A null entry throws before anything is
        // pushed onto the state.
        RangeEntry entry = (RangeEntry) processContext.get(0);
        entry.getClass();
        processState.push(processState.wrap(entry));
    }

    static {
        DEFAULT = new RangeOperation(0, 1, 1);
    }
}
