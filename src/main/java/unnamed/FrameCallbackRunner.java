/*
 * Adapts a Runnable to Choreographer.FrameCallback: each doFrame runs the action and ignores the
 * frame time, so the action gets its timing elsewhere.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Runs a runnable on the next frame. Kind 0: the frame step of androidx.dynamicanimation's handler.
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable action;
    public final byte kind;

    public FrameCallbackRunner(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        action.run();
    }
}
