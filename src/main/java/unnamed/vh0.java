package unnamed;

import org.fossify.commons.views.MyAppCompatCheckbox;

/**
 * The views of the delete confirmation dialog that offers a checkbox: c is that checkbox.
 */
public final class vh0 {
    public MyAppCompatCheckbox c;
}
