/*
 * A single plain boolean field, false when the object is made.
 */
package unnamed;

/**
 * Whether the user is dragging an audio item's seek bar, so that playback progress does not move
 * it meanwhile.
 */
public final class ProgressTracker {
    public boolean isUserSeeking;
}
