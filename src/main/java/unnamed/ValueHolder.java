/*
 * A mutable box. The no-argument constructor leaves value null until it is assigned.
 */
package unnamed;

/**
 * One mutable value, as a Kotlin closure captures a var.
 */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
