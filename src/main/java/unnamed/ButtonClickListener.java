package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The buttons of ResourceHelper's yes/no dialog (kind 20): kind 0 is the positive button and kind
 * 1 the negative one. Each dismisses the dialog the helper holds, if any, then hands the callback
 * Boolean.TRUE or Boolean.FALSE.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object payload;

    public ButtonClickListener(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ResourceHelper helper = (ResourceHelper) payload;
        AlertDialog dialog = (AlertDialog) helper.secondary;
        if (dialog != null) {
            dialog.dismiss();
        }
        ((DialogResultCallback) helper.primary).invoke(kind == 0);
    }
}
