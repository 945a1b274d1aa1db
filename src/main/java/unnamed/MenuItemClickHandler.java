package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar's menu item click listener, as the screens' toolbars take it.
 */
public interface MenuItemClickHandler extends Toolbar.OnMenuItemClickListener {
}
