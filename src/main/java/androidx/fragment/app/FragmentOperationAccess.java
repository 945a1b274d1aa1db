/*
 * applyFinalState takes its argument as Object and casts it to the controller's operation type, so
 * any other object throws ClassCastException. It then applies the operation's final state to the
 * view its fragment holds at that moment.
 */
package androidx.fragment.app;

/**
 * Bridge for TaskRunnable case 9 (the completion step of a special-effects operation): the
 * operation's final state applied to its fragment's view, through the controller's
 * package-private operation and state types.
 */
public final class FragmentOperationAccess {
    private FragmentOperationAccess() {
    }

    public static void applyFinalState(Object operation) {
        SpecialEffectsController.Operation op = (SpecialEffectsController.Operation) operation;
        op.getFinalState().applyState(op.getFragment().mView);
    }
}
