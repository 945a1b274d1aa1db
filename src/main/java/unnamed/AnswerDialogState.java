package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function3;

/**
 * A dialog that answers with a text, a number and a flag: onAnswer gets the answer, dialog is the
 * dialog once shown. Its cancel button answers "", 0 and false.
 */
public final class AnswerDialogState {
    public Function3 onAnswer;
    public AlertDialog dialog;
}
