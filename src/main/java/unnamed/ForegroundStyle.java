/*
 * Getters only, with no setters, so implementations decide how the values are stored.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * A text foreground style as the Java copies hold it: its alpha, its colour as a packed long, and
 * its brush (null for a solid colour).
 */
public interface ForegroundStyle {
    float getAlpha();

    long getColor();

    Brush getBrush();
}
