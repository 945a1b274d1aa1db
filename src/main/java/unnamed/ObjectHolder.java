/*
 * One mutable public field, null until set; clearing it means assigning null.
 */
package unnamed;

/**
 * One value that can be set and cleared.
 */
public final class ObjectHolder {
    public Object value;
}
