/*
 * Wraps a platform ColorFilter built from a packed colour and an integer blend mode, and keeps
 * both inputs so instances compare by value. The constructor converts both inputs through
 * ComposeInterop and picks the filter class by API level.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
  public final ColorFilter colorFilter;
  public final long color;
  public final int blendMode;

  public BlendModeColorFilter(int blendMode, long color) {
    ColorFilter filter;
    // From Android Q the framework BlendModeColorFilter is used; older releases fall back to
    // PorterDuffColorFilter with the matching PorterDuff mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      filter = new android.graphics.BlendModeColorFilter(ComposeInterop.toArgb(color), ComposeInterop.toAndroidBlendMode(blendMode));
    } else {
      filter = new PorterDuffColorFilter(ComposeInterop.toArgb(color), ComposeInterop.toPorterDuffMode(blendMode));
    }

    this.colorFilter = filter;
    this.color = color;
    this.blendMode = blendMode;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BlendModeColorFilter) {
        BlendModeColorFilter otherFilter = (BlendModeColorFilter)other;
        long otherColor = otherFilter.color;
        // Equality and hashCode use only color and blendMode, never the built colorFilter.
        if (UnsignedLong.isEqual(this.color, otherColor) && otherFilter.blendMode == this.blendMode) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final int hashCode() {
    return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlendModeColorFilter(color=");
    HashCombiner.appendColor(this.color, sb, ", blendMode=");
    sb.append(ComposeInterop.blendModeName(this.blendMode));
    sb.append(')');
    return sb.toString();
  }
}
