/*
 * Lets a supplied check decide whether touches on the seek bar are consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: while the row's input is disabled (disableInput answers true, as in selection mode) a
 * touch on the seek bar is consumed, so it does not seek.
 */
public final class SeekTouchListener implements View.OnTouchListener {
    public final Function0 disableInput;
    public final byte kind;

    public SeekTouchListener(Function0 disableInput, byte kind) {
        this.disableInput = disableInput;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Asked again on every touch, so the answer follows the row's current state: true consumes
        // it, false lets the seek bar handle it.
        return (Boolean) disableInput.invoke();
    }
}
