/*
 * A subtype of ComposableSpec that declares no members of its own.
 */
package unnamed;

public interface ExtendedSpec extends ComposableSpec {
}
