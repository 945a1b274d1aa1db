/*
 * Gives a dialog's cancel button a listener that does nothing; owner is only stored.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The cancel button of a dialog whose owner has nothing to run on cancel: the click only closes
 * the dialog, which AlertDialog does by itself.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Object owner;

    public CancelClickListener(Object owner) {
        this.owner = owner;
    }

    /**
     * The body is empty, so closing is left to the dialog's own button handling.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
