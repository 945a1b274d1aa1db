package unnamed;

/**
 * The parent that a back handler (BackEventHandler) answers to; androidx.activity's back callbacks
 * hand their own in.
 */
public interface BackHandlerOwner {
}
