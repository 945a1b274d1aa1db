/*
 * Carries three untyped captures and a kind byte, and on invoke casts them by kind. Kind 10 takes
 * them as the key command, the key state whose input the command runs on, and a handled flag
 * shared with the caller. The argument is the selection.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.TextFieldKeyInputAccess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One-argument bodies handed on by the merged lambdas, chosen by kind. Kind 10: a text field key
 * command run against the working prepared selection (a KeyCommandSelection), the key input's own
 * command body doing the work; it may clear the handled flag, and the selection and text are read
 * again after it.
 */
public final class ActionJob implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionJob(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 10: {
                KeyCommand action = (KeyCommand) first;
                KeyState state = (KeyState) second;
                Ref.BooleanRef handled = (Ref.BooleanRef) third;
                KeyCommandSelection selection = (KeyCommandSelection) arg;
                // The command runs on a fresh BooleanRef seeded from the shared flag, and the
                // result is copied back afterwards. The caller's flag thus ends as whatever the
                // command left, true or false.
                Ref.BooleanRef done = new Ref.BooleanRef();
                done.element = handled.element;
                TextFieldKeyInputAccess.runCommand(action, state.input, done, selection.prepared);
                handled.element = done.element;
                // Refreshing after the command lets any later command in the same key event see
                // the selection and text this one changed.
                selection.refresh();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionJob kind " + kind + " is not written yet");
        }
    }
}
