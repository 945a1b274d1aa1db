/*
 * Holds the one shared TypefaceFactory.
 */
package unnamed;

/**
 * The TypefaceCompat implementation of this API level (androidx.core); the library sets it.
 */
public final class TypefaceCompatHolder {
    /**
     * Stays null until something assigns it.
     */
    public static TypefaceFactory impl;

    private TypefaceCompatHolder() {
    }
}
