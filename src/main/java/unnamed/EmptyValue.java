/*
 * A marker with no state; the package-private constructor keeps creation inside this package.
 */
package unnamed;

/**
 * What an empty remembered slot reads as through ComposerState (Compose's Composer.Empty).
 */
public final class EmptyValue {
    EmptyValue() {
    }
}
