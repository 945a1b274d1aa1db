/*
 * Change-list operation that reads one Anchor argument and makes the SlotWriter start the group at
 * that anchor's index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class RangeOperation extends Operation {
    public static final RangeOperation DEFAULT;

    public RangeOperation(int ints, int objects, int defaultsMask) {
        super(ints, objects, defaultsMask);
    }

    @Override
    public final void execute(OperationArgContainer processContext, Applier processInput, SlotWriter processState, RememberManager processOutput, OperationErrorContext processOptions) {
        // Takes the first object argument as an Anchor. A null entry throws before anything is
        // started in the slots.
        Anchor entry = (Anchor) OperationArgs.getObject(processContext, 0);
        entry.getClass();
        // anchorIndex resolves the anchor to its current slot index, so earlier inserts or
        // removals do not misdirect the operation.
        processState.ensureStarted(processState.anchorIndex(entry));
    }

    static {
        // Shared instance declaring 0 int and 1 object arguments, matching the single getObject(…,
        // 0) read in execute.
        DEFAULT = new RangeOperation(0, 1, 1);
    }
}
