/*
 * One method that maps value to a result using the given TransformScope.
 */
package unnamed;

/**
 * A conversion that works in a scope.
 */
public interface ScopedFunction {
    Object apply(TransformScope scope, Object value);
}
