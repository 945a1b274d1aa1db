/*
 * Turns a Kotlin one-argument callback into MainActivity's permission answer. invoke hands the
 * argument to accept, and accept either loads the screen or closes it.
 */
package unnamed;

import org.fossify.messages.R;
import org.fossify.messages.activities.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A yes/no answer handed on: the function takes a Boolean and passes it to accept. Kind 6: the
 * main screen's answer to its request to read messages; a yes loads the conversations and goes on
 * with the first start, a no closes the screen.
 */
public final class BooleanSink implements Function1 {
    public final Object target;
    /**
     * accept checks only for kind 6, which is the only kind it handles. It reads target as
     * MainActivity without checking kind.
     */
    public final byte kind;

    public BooleanSink(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        accept((Boolean) value);
        // Function1 has to return a value, and Unit stands for no result.
        return Unit.INSTANCE;
    }

    public final void accept(Boolean granted) {
        // kind 6, the one the code builds
        MainActivity activity = (MainActivity) target;
        if (granted) {
            // The content is loaded before the kind 7 task runs, so that task starts only after
            // the conversations have been requested.
            activity.loadContent();
            new MainActivityTask(activity, (byte) 7).invoke();
        } else {
            AndroidUtils.showToast(activity, R.string.unknown_error_occurred, 0);
            activity.finish();
        }
    }
}
