/*
 * One class serves two dialog wirings. The payload constructor answers DialogInterface clicks with
 * a Boolean, and the seven-argument constructor fills the fields the view listener reads. Each
 * path reads only its own fields. The DialogInterface path casts payload to ResourceHelper, so it
 * needs a listener built with that constructor.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The buttons of ResourceHelper's yes/no dialog (kind 20): kind 0 is the positive button and kind
 * 1 the negative one. Each dismisses the dialog the helper holds, if any, then hands the callback
 * Boolean.TRUE or Boolean.FALSE.
 * <p>Made by the seven-argument constructor, it is the positive button of MultiActionCallback tag 9's
 * dialog as a view listener: pressed, it sets the flag, turns both buttons off and hands the
 * holder and the dialog to the input state.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final byte kind;
    public final Object payload;
    /**
     * These fields are mutable so the seven-argument constructor can set them after delegating.
     * The two-argument constructor leaves them null.
     */
    public FlagHolder flag;
    public InputState input;
    public ListenerHolder holder;
    public AlertDialog dialog;
    public Button positive;
    public Button negative;

    public ButtonClickListener(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ButtonClickListener(FlagHolder flag, InputState input, ListenerHolder holder, AlertDialog dialog, Button positive, Button negative, byte kind) {
        this(null, kind);
        this.flag = flag;
        this.input = input;
        this.holder = holder;
        this.dialog = dialog;
        this.positive = positive;
        this.negative = negative;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ResourceHelper helper = (ResourceHelper) payload;
        // The helper keeps the dialog in secondary and the result callback in primary.
        AlertDialog dialog = (AlertDialog) helper.secondary;
        // The dialog closes before the callback runs. When the helper holds no dialog, nothing is
        // dismissed but the answer is still delivered.
        if (dialog != null) {
            dialog.dismiss();
        }
        ((DialogResultCallback) helper.primary).invoke(kind == 0);
    }

    @Override
    public void onClick(View view) {
        // The flag is raised first and then both buttons are disabled, so neither can be pressed
        // again while input.confirm works with the holder and the dialog.
        flag.value = true;
        positive.setEnabled(false);
        negative.setEnabled(false);
        input.confirm(holder, dialog);
    }
}
