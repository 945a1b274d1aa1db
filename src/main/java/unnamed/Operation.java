/*
 * Base for change-list operations. Each subclass passes its int and object argument counts to the
 * constructor and does its work in execute. execute receives the argument container, applier, slot
 * writer, remember manager and error context.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

/**
 * A change-list operation: how many int and object arguments it takes, and what it does when the
 * recorded changes are applied. The runtime's own base class is sealed, so the copies extend this
 * one; the third constructor argument is the Kotlin defaults mask of the two counts, whose
 * defaults are 0.
 */
public abstract class Operation {
    public final int ints;
    public final int objects;

    /**
     * defaultsMask is not read, so the stored counts are exactly those passed: (2, 0, 1) stores 2
     * ints.
     */
    public Operation(int ints, int objects, int defaultsMask) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperationArgContainer context, Applier input, SlotWriter state, RememberManager output, OperationErrorContext options);
}
