/*
 * Pairs a dialog's root view with its text field so that shown callbacks can reach both; both
 * fields are fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * The views of a dialog that its shown callbacks read: root, the dialog's root view, and input,
 * its text field where it has one.
 */
public final class DialogFieldHolder {
    public final View root;
    public final View input;

    public DialogFieldHolder(View root, View input) {
        this.root = root;
        this.input = input;
    }
}
