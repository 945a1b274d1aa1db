package unnamed;

/**
 * The scope that ValueTransformer.transformWith passes on with its value.
 */
public interface TransformScope {
}
