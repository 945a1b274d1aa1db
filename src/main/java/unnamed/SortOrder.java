/*
 * Two shared instances with no state, told apart only by identity.
 */
package unnamed;

public final class SortOrder extends ThemeUtils {
    public static final SortOrder ASCENDING = new SortOrder();

    public static final SortOrder DESCENDING = new SortOrder();
}
