/*
 * Holds the Compose key values that the key handler compares against. Each Key call wraps a native
 * key code into Compose's Key value class, which Java sees as a plain long, and the static
 * initializers run once when the class is first used. The values are independent of each other, so
 * the order of the fields changes nothing.
 */
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * The keys that the text field's key handler maps (Compose foundation's MappedKeys). Each
 * argument is an Android KeyEvent key code, and every value is computed once when the class
 * loads. backspace uses KEYCODE_DEL (67) and delete uses KEYCODE_FORWARD_DEL (112), so the field
 * names follow the key rather than the constant.
 */
public abstract class MappedKeys {
    public static final long keyA = Key_androidKt.Key(29);
    public static final long keyC = Key_androidKt.Key(31);
    public static final long keyH = Key_androidKt.Key(36);
    public static final long keyV = Key_androidKt.Key(50);
    public static final long keyY = Key_androidKt.Key(53);
    /**
     * keyX is declared after keyY, but each value comes only from its own code, so declaration
     * order does not matter.
     */
    public static final long keyX = Key_androidKt.Key(52);
    public static final long keyZ = Key_androidKt.Key(54);
    public static final long backslash = Key_androidKt.Key(73);
    public static final long directionLeft = Key_androidKt.Key(21);
    public static final long directionRight = Key_androidKt.Key(22);
    public static final long directionUp = Key_androidKt.Key(19);
    public static final long directionDown = Key_androidKt.Key(20);
    public static final long pageUp = Key_androidKt.Key(92);
    public static final long pageDown = Key_androidKt.Key(93);
    public static final long moveHome = Key_androidKt.Key(122);
    public static final long moveEnd = Key_androidKt.Key(123);
    public static final long insert = Key_androidKt.Key(124);
    public static final long enter = Key_androidKt.Key(66);
    /**
     * enter and numPadEnter are distinct codes, so a handler that treats both as enter must
     * compare against both.
     */
    public static final long numPadEnter = Key_androidKt.Key(160);
    public static final long backspace = Key_androidKt.Key(67);
    public static final long delete = Key_androidKt.Key(112);
    /**
     * The dedicated paste, cut and copy keys have their own codes, separate from keyV, keyX and
     * keyC pressed together with a modifier.
     */
    public static final long paste = Key_androidKt.Key(279);
    public static final long cut = Key_androidKt.Key(277);
    public static final long copy = Key_androidKt.Key(278);
    public static final long tab = Key_androidKt.Key(61);

}
