/*
 * Callback interface carrying the picked stripe's index and its colour value.
 */
package org.fossify.commons.views;

/**
 * Told by a LineColorPicker when the user picks another colour.
 */
public interface LineColorPickerListener {
    void colorChanged(int index, int color);
}
