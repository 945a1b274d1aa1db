/*
 * Forwards to the library's check of whether a class can be instantiated, returning its message
 * string.
 */
package com.google.gson.internal;

/** Opens the package-private instantiability check of the library's ConstructorConstructor. */
public final class ConstructorBridge {
    private ConstructorBridge() {
    }

    /** Why type cannot be instantiated (an interface or abstract class), or null when it can. */
    public static String checkInstantiable(Class type) {
        return ConstructorConstructor.checkInstantiable(type);
    }
}
