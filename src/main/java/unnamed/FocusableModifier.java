/*
 * Focus node that can take focus only while attached and while its host Android view, or a view
 * inside it, is focusable; the attachment test runs first.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

public final class FocusableModifier extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties settings) {
        settings.setCanFocus(getNode().isAttached() && DelegatableNode_androidKt.requireView(this).hasFocusable());
    }
}
