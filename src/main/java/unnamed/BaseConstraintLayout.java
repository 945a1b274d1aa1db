/*
 * Abstract ConstraintLayout base for LayoutComponent views, built with a null context, with a
 * DEFAULT_STATE constant set to 0 in a static block.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutComponent {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout() {
        super(null);
    }
}
