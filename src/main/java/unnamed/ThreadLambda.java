/*
 * Reacts to changes in the contact input's text: invoke receives the new text and switches the
 * confirm button's visibility.
 */
package unnamed;

import org.fossify.messages.activities.ThreadActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A step of the thread screen handed a value; the kind says which. Kind 7: the contact input's
 * text changed, and its confirm button shows while there is text to add as a number.
 */
public final class ThreadLambda implements Function1 {
    public final ThreadActivity activity;
    public final byte kind;

    public ThreadLambda(ThreadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // The text is trimmed before the emptiness test, so spaces alone keep the button hidden: "
        // " hides it and " 5 " shows it.
        ViewTreeHelper.beVisibleIf(activity.getBinding().confirmInsertedNumber, !((String) text).trim().isEmpty());
        return Unit.INSTANCE;
    }
}
