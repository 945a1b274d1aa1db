/*
 * Keeps a reference, typed as Object, to the handler it serves.
 */
package unnamed;

/**
 * The frame-callback provider of androidx.dynamicanimation's handler: it holds the handler it
 * serves. The library runs that code itself; the app creates none.
 */
public abstract class FrameCallbackProvider {
    public Object handler;
}
