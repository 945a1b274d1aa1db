/*
 * A one-method interface, so a lambda or a drawable can supply the shift.
 */
package unnamed;

/**
 * What NegatingWrapper shifts corner sizes by: the drawable's stroke inset length, read on each
 * call.
 */
public interface ShiftSource {
    float getShift();
}
