package unnamed;

/**
 * The spec that ExtendedSpec extends; it declares nothing itself.
 */
public interface ComposableSpec {
}
