package unnamed;

public final class FocusableModifier extends UiNode implements FocusConfigurable {
    @Override
    public final void applyFocusProperties(FocusSettings settings) {
        // attached is checked first, so requireView runs only on an attached node.
        settings.setCanFocus(node.attached && UiUtils.requireView(this).hasFocusable());
    }
}
