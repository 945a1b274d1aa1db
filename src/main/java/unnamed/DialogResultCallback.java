package unnamed;

/**
 * Gets the answer of a yes/no dialog: Boolean.TRUE for the positive button, Boolean.FALSE for the
 * negative one.
 */
public interface DialogResultCallback extends ActionHandler {
}
