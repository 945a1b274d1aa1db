/*
 * A single call delivers the picker's outcome: confirmed or not, and the colour.
 */
package unnamed;

/**
 * Gets the colour picker dialog's result: whether the user confirmed, and the colour picked.
 */
public interface ColorCallback {
    void onColorPicked(boolean confirmed, int color);
}
