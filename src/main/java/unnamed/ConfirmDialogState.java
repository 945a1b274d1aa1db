package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * The state of a confirmation dialog: the dialog once it is shown, and the function its positive
 * button runs after closing it.
 */
public final class ConfirmDialogState {
    public AlertDialog holder;
    public Function0 callback;
}
