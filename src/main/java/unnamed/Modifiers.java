/*
 * A static-only holder: the private constructor blocks instances, and metaMask is a compile-time
 * constant.
 */
package unnamed;

/**
 * The meta state that the text field key shortcuts read.
 */
public final class Modifiers {

    private Modifiers() {
    }

    /** The meta state of the text field key shortcuts' modifier, Ctrl. */
    public static final int metaMask = android.view.KeyEvent.META_CTRL_ON;
}
