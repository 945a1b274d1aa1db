/*
 * Transforms a value, either alone or within a given TransformScope.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(Object obj);

    Object transformWith(TransformScope scope, Object obj);
}
