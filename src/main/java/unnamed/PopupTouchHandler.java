package unnamed;

/**
 * Touch handler that opens the spinner's dropdown.
 */
public final class PopupTouchHandler extends BaseTextViewTouchHandler {
    public final SpinnerView textView;
    public final DropdownPopup editor;

    public PopupTouchHandler(SpinnerView textView, SpinnerView editText, DropdownPopup editor) {
        this.textView = textView;
        this.editor = editor;
        super(editText);
    }

    @Override
    public final ListPopup getEditorDelegate() {
        return this.editor;
    }

    @Override
    public final boolean handleTouch() {
        SpinnerView textView = this.textView;
        // The popup is shown only when it is not already showing. The touch is always consumed.
        if (!textView.getInternalPopup().isShowing()) {
            textView.popup.show(textView.getTextDirection(), textView.getTextAlignment());
        }
        return true;
    }
}
