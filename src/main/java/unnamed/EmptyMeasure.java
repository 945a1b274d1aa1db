package unnamed;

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
    int n = TimeValue.stateMarker;
    return TimeValue.unspecifiedValue;
  }

  @Override
  public final PaintSource getDefault() {
    return null;
  }
}
