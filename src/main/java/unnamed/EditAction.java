package unnamed;

import androidx.compose.foundation.text.KeyCommand;

/**
 * A text field's key command: Compose foundation's KeyCommand under the name the key handler uses.
 * Each constant holds the real command; editing tells whether the command changes the text.
 */
public final class EditAction {
    public static final EditAction COPY = new EditAction(KeyCommand.COPY);
    public static final EditAction CUT = new EditAction(KeyCommand.CUT);
    public static final EditAction DELETE_FROM_LINE_START = new EditAction(KeyCommand.DELETE_FROM_LINE_START);
    public static final EditAction DELETE_NEXT_CHAR = new EditAction(KeyCommand.DELETE_NEXT_CHAR);
    public static final EditAction DELETE_NEXT_WORD = new EditAction(KeyCommand.DELETE_NEXT_WORD);
    public static final EditAction DELETE_PREV_CHAR = new EditAction(KeyCommand.DELETE_PREV_CHAR);
    public static final EditAction DELETE_PREV_WORD = new EditAction(KeyCommand.DELETE_PREV_WORD);
    public static final EditAction DELETE_TO_LINE_END = new EditAction(KeyCommand.DELETE_TO_LINE_END);
    public static final EditAction DESELECT = new EditAction(KeyCommand.DESELECT);
    public static final EditAction DOWN = new EditAction(KeyCommand.DOWN);
    public static final EditAction END = new EditAction(KeyCommand.END);
    public static final EditAction HOME = new EditAction(KeyCommand.HOME);
    public static final EditAction LEFT_CHAR = new EditAction(KeyCommand.LEFT_CHAR);
    public static final EditAction LEFT_WORD = new EditAction(KeyCommand.LEFT_WORD);
    public static final EditAction LINE_END = new EditAction(KeyCommand.LINE_END);
    public static final EditAction LINE_LEFT = new EditAction(KeyCommand.LINE_LEFT);
    public static final EditAction LINE_RIGHT = new EditAction(KeyCommand.LINE_RIGHT);
    public static final EditAction LINE_START = new EditAction(KeyCommand.LINE_START);
    public static final EditAction NEW_LINE = new EditAction(KeyCommand.NEW_LINE);
    public static final EditAction NEXT_PARAGRAPH = new EditAction(KeyCommand.NEXT_PARAGRAPH);
    public static final EditAction PAGE_DOWN = new EditAction(KeyCommand.PAGE_DOWN);
    public static final EditAction PAGE_UP = new EditAction(KeyCommand.PAGE_UP);
    public static final EditAction PASTE = new EditAction(KeyCommand.PASTE);
    public static final EditAction PREV_PARAGRAPH = new EditAction(KeyCommand.PREV_PARAGRAPH);
    public static final EditAction REDO = new EditAction(KeyCommand.REDO);
    public static final EditAction RIGHT_CHAR = new EditAction(KeyCommand.RIGHT_CHAR);
    public static final EditAction RIGHT_WORD = new EditAction(KeyCommand.RIGHT_WORD);
    public static final EditAction SELECT_ALL = new EditAction(KeyCommand.SELECT_ALL);
    public static final EditAction SELECT_DOWN = new EditAction(KeyCommand.SELECT_DOWN);
    public static final EditAction SELECT_END = new EditAction(KeyCommand.SELECT_END);
    public static final EditAction SELECT_HOME = new EditAction(KeyCommand.SELECT_HOME);
    public static final EditAction SELECT_LEFT_CHAR = new EditAction(KeyCommand.SELECT_LEFT_CHAR);
    public static final EditAction SELECT_LEFT_WORD = new EditAction(KeyCommand.SELECT_LEFT_WORD);
    public static final EditAction SELECT_LINE_END = new EditAction(KeyCommand.SELECT_LINE_END);
    public static final EditAction SELECT_LINE_LEFT = new EditAction(KeyCommand.SELECT_LINE_LEFT);
    public static final EditAction SELECT_LINE_RIGHT = new EditAction(KeyCommand.SELECT_LINE_RIGHT);
    public static final EditAction SELECT_LINE_START = new EditAction(KeyCommand.SELECT_LINE_START);
    public static final EditAction SELECT_NEXT_PARAGRAPH = new EditAction(KeyCommand.SELECT_NEXT_PARAGRAPH);
    public static final EditAction SELECT_PAGE_DOWN = new EditAction(KeyCommand.SELECT_PAGE_DOWN);
    public static final EditAction SELECT_PAGE_UP = new EditAction(KeyCommand.SELECT_PAGE_UP);
    public static final EditAction SELECT_PREV_PARAGRAPH = new EditAction(KeyCommand.SELECT_PREV_PARAGRAPH);
    public static final EditAction SELECT_RIGHT_CHAR = new EditAction(KeyCommand.SELECT_RIGHT_CHAR);
    public static final EditAction SELECT_RIGHT_WORD = new EditAction(KeyCommand.SELECT_RIGHT_WORD);
    public static final EditAction SELECT_UP = new EditAction(KeyCommand.SELECT_UP);
    public static final EditAction TAB = new EditAction(KeyCommand.TAB);
    public static final EditAction UNDO = new EditAction(KeyCommand.UNDO);
    public static final EditAction UP = new EditAction(KeyCommand.UP);

    public final KeyCommand command;
    public final boolean editing;

    private EditAction(KeyCommand command) {
        this.command = command;
        this.editing = command.getEditsText();
    }
}
