package unnamed;

/**
 * Marks a layout that BaseConstraintLayout stands for.
 */
public interface LayoutComponent {
}
