package unnamed;

/** A text field's prepared-selection state: the caret's x kept across vertical moves, or null. */
public final class Focus {
    public Float cachedValue;
}
