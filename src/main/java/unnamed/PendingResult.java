package unnamed;

/**
 * A result whose work a host runs on its executor (the merged Runnable's case 7); its library is
 * not identified and the app creates none.
 */
public abstract class PendingResult {
}
