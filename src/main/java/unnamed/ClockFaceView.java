/*
 * Declares the single clock-face call, updateLayoutParams, that the merged Runnable makes.
 */
package unnamed;

/**
 * Material's time picker clock face (package-private there) as the merged Runnable's case 28 calls
 * it. The library runs that code itself; the app creates none.
 */
public abstract class ClockFaceView {
    public abstract void updateLayoutParams();
}
