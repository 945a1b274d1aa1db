/*
 * Holds the dialog's checkbox view; the field is mutable and stays null until assigned.
 */
package unnamed;

import org.fossify.commons.views.MyAppCompatCheckbox;

/**
 * The views of the delete confirmation dialog that offers a checkbox.
 */
public final class DeleteConfirmationDialogViews {
    public MyAppCompatCheckbox checkbox;
}
