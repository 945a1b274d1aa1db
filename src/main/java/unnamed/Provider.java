package unnamed;

/**
 * Supplies a ConfirmDialogState each time provide is called.
 */
public interface Provider {
    ConfirmDialogState provide();
}
