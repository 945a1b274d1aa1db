package unnamed;

/**
 * Each argument is an Android KeyEvent key code, and every value is computed once when the class
 * loads. backspace uses KEYCODE_DEL (67) and delete uses KEYCODE_FORWARD_DEL (112), so the field
 * names follow the key rather than the constant.
 */
public abstract class FeatureFlags {
    public static final long keyA = CoroutineUtils.keyCode(29);
    public static final long keyC = CoroutineUtils.keyCode(31);
    public static final long keyH = CoroutineUtils.keyCode(36);
    public static final long keyV = CoroutineUtils.keyCode(50);
    public static final long keyY = CoroutineUtils.keyCode(53);
    public static final long keyX = CoroutineUtils.keyCode(52);
    public static final long keyZ = CoroutineUtils.keyCode(54);
    public static final long backslash = CoroutineUtils.keyCode(73);
    public static final long directionLeft = CoroutineUtils.keyCode(21);
    public static final long directionRight = CoroutineUtils.keyCode(22);
    public static final long directionUp = CoroutineUtils.keyCode(19);
    public static final long directionDown = CoroutineUtils.keyCode(20);
    public static final long pageUp = CoroutineUtils.keyCode(92);
    public static final long pageDown = CoroutineUtils.keyCode(93);
    public static final long moveHome = CoroutineUtils.keyCode(122);
    public static final long moveEnd = CoroutineUtils.keyCode(123);
    public static final long insert = CoroutineUtils.keyCode(124);
    public static final long enter = CoroutineUtils.keyCode(66);
    public static final long numPadEnter = CoroutineUtils.keyCode(160);
    public static final long backspace = CoroutineUtils.keyCode(67);
    public static final long delete = CoroutineUtils.keyCode(112);
    public static final long paste = CoroutineUtils.keyCode(279);
    public static final long cut = CoroutineUtils.keyCode(277);
    public static final long copy = CoroutineUtils.keyCode(278);
    public static final long tab = CoroutineUtils.keyCode(61);
}
