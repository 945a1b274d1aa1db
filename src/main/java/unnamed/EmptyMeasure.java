package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Shared Measure with no value: NaN, the unspecified time value, and no default.
 */
public final class EmptyMeasure implements Measure {
  public static final EmptyMeasure INSTANCE = new EmptyMeasure();

  @Override
  public final float getFloatValue() {
    return Float.NaN;
  }

  @Override
  public final long getLongValue() {
    return ColorKt.UnspecifiedColor;
  }

  @Override
  public final Brush getDefault() {
    return null;
  }
}
