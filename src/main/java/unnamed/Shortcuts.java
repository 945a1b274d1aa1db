package unnamed;

import android.util.DisplayMetrics;

/**
 * Kind 23: the screen dimensions of the given display metrics.
 */
public final class Shortcuts {
    public final byte kind;
    public final DisplayMetrics metrics;

    public Shortcuts(DisplayMetrics metrics, byte kind) {
        this.metrics = metrics;
        this.kind = kind;
    }
}
