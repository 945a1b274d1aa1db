package unnamed;

import org.fossify.messages.R;

/**
 * The styleable of AppCompat's text views, which the copied emoji helper reads its switch from.
 */
public final class Styleables {
    public static final int[] APP_COMPAT_TEXT_HELPER = R.styleable.AppCompatTextView;

    private Styleables() {
    }
}
