/*
 * Creates instances through a reflected Method, after ConstructorBridge has checked that the type
 * can be instantiated.
 */
package unnamed;

import com.google.gson.internal.ConstructorBridge;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
    public final Method newInstance;
    public ReflectiveUnsafeAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }
    /**
     * Types that checkInstantiable reports on fail with AssertionError before any reflective
     * call.
     */
    @Override public Object newInstance(Class declaringClass) throws IllegalAccessException, InvocationTargetException {
        String uninstantiability = ConstructorBridge.checkInstantiable(declaringClass);
        if (uninstantiability != null) {
            throw new AssertionError(
                    "UnsafeAllocator is used for non-instantiable type: " + uninstantiability);
        }
        // Invoked with a null receiver, so the method must be static; it gets the class and
        // Object.class, and its reflective exceptions pass to the caller.
        return newInstance.invoke(null, declaringClass, Object.class);
    }
}
