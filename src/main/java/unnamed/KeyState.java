/*
 * Captures, once per TextFieldKeyInput, what a key handler reads. The constructor pulls the
 * input's current value, mapping, editable flag, callback and undo manager into final fields. The
 * dead-key combiner comes from outside so that it outlives each input. Edits flow back through
 * applyCommands to the input itself, while the layout is looked up afresh on every request rather
 * than frozen at construction.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputAccess;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.ui.text.input.OffsetMapping;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's key input (Compose foundation's TextFieldKeyInput, made anew for each value of
 * the field) as the copy of its key processing (EventAction's default case) reads it: the input's
 * own value, mapping, prepared-selection state, undo manager and value-change callback. The
 * dead-key state is the copy's own, which the field keeps across key events.
 */
public final class KeyState {
    public final TextFieldKeyInput input;
    public final PreparedSelectionState preparedSelection;
    public final boolean editable;
    public final DeadKeyCombiner deadKeyCombiner;
    public final Caret value;
    public final OffsetMapping mapping;
    public final Layout layout;
    public final Function1 onValueChange;
    /** The undo manager, which the key input may lack. */
    public final UndoManager tracker;

    public KeyState(TextFieldKeyInput input, DeadKeyCombiner deadKeyCombiner) {
        this.input = input;
        this.preparedSelection = new PreparedSelectionState(input.getPreparedSelectionState());
        this.editable = input.getEditable();
        this.deadKeyCombiner = deadKeyCombiner;
        // value is read once here, so a KeyState describes only the value it was built from; a
        // later value of the field needs a new KeyState from a new key input.
        this.value = new Caret(input.getValue());
        this.mapping = input.getOffsetMapping();
        this.layout = new Layout(input.getState());
        this.onValueChange = TextFieldKeyInputAccess.onValueChange(input);
        this.tracker = input.getUndoManager();
    }

    /** Applies the edit commands to the field's text (after finishing any composition) and reports the new value. */
    public void applyCommands(List commands) {
        TextFieldKeyInputAccess.apply(input, commands);
    }

    /** The field's state, whose current text layout the key commands measure against. */
    public static final class Layout {
        public final LegacyTextFieldState state;

        public Layout(LegacyTextFieldState state) {
            this.state = state;
        }

        /**
         * The layout is read at each call instead of stored, so commands measure against the
         * layout current at that time. It may be null when the text has not been laid out.
         */
        public TextLayoutResultProxy current() {
            return state.getLayoutResult();
        }
    }
}
