package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function3;

/**
 * A dialog that answers with a text, a number and a flag: e gets the answer, f is the dialog once
 * shown. Its cancel button answers "", 0 and false.
 */
public final class zv2 {
    public Function3 e;
    public AlertDialog f;
}
