package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Shared ForegroundStyle with no value: NaN, the unspecified colour, and no brush.
 */
public final class EmptyMeasure implements ForegroundStyle {
  public static final EmptyMeasure INSTANCE = new EmptyMeasure();

  @Override
  public final float getAlpha() {
    return Float.NaN;
  }

  @Override
  public final long getColor() {
    return ColorKt.UnspecifiedColor;
  }

  @Override
  public final Brush getBrush() {
    return null;
  }
}
