package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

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
    public final void execute(OperationArgContainer context, Applier input, SlotWriter state, RememberManager output, OperationErrorContext options) {
        // Only skips the slots to the end of the current group; the other arguments are not used.
        state.skipToGroupEnd();
    }
}
