/*
 * Offers a single public, mutable AndroidUtils slot that stays null until assigned.
 */
package unnamed;

/**
 * Holds a helper made on first use (the merged Runnable's case 7).
 */
public abstract class LazyController {
    public AndroidUtils instance;
}
