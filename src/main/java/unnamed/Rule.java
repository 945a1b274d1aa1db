package unnamed;

public final class Rule extends Operation {
    public static final Rule DEFAULT;

    static {
        // The shared instance has index 0, value 0 and flags 3.
        DEFAULT = new Rule(0, 0, 3);
    }

    public Rule(int index, int value, int flags) {
        super(index, value, flags);
    }

    @Override
    public final void process(ProcessContext context, ProcessInput input, ProcessState state, ProcessOutput output, ProcessOptions options) {
        // Only advances the state; the other arguments are not used.
        state.advance();
    }
}
