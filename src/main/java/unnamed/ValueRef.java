/*
 * A mutable box with only the default constructor, so value starts as null.
 */
package unnamed;

/**
 * A value shared with a lambda or a task that may read or change it: Kotlin's captured variable.
 */
public final class ValueRef {
    public Object value;
}
