package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Base insets with nothing in them. Getters return NONE, false, null or empty lists, and setters
 * do nothing. Subclasses for each API level override what they support.
 */
public class WindowInsetsImpl {
    /**
     * A shared instance that inset() returns whatever offsets it is given.
     */
    public static final InsetsCompat CONSUMED;
    public final InsetsCompat impl;

    static {
        int i = Build.VERSION.SDK_INT;
        // build empty insets with the builder for the running API level, then pass them through all three steps
        CONSUMED = (i >= 36 ? new InsetsBuilderApi36() : i >= 35 ? new InsetsBuilderApi35() : i >= 34 ? new InsetsBuilderApi34() : i >= 31 ? new InsetsBuilderApi31() : i >= 30 ? new InsetsBuilderApi30() : i >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build().impl.getImpl().impl.getHostInsets().impl.getStableInsets();
    }

    public WindowInsetsImpl(InsetsCompat impl) {
        this.impl = impl;
    }

    public void copyFrom(InsetsCompat insetsCompat) {
    }

    public InsetsCompat getImpl() {
        return this.impl;
    }

    public InsetsCompat getHostInsets() {
        return this.impl;
    }

    public InsetsCompat getStableInsets() {
        return this.impl;
    }

    public void applyToView(View view) {
    }

    public void onSystemUiVisibility(int uiVisibility) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl that = (WindowInsetsImpl) other;
        // Compares only consumed state, roundness, system window insets, system insets and cutout.
        // hashCode uses the same five values, so the two stay in step.
        return isConsumed() == that.isConsumed() && isRound() == that.isRound() && Objects.equals(getSystemWindowInsets(), that.getSystemWindowInsets()) && Objects.equals(getSystemInsets(), that.getSystemInsets()) && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public List<Rect> getMandatorySystemGestureRects(int cornerIndex) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getSystemGestureRects(int systemGestureType) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getSystemInsets(), getDisplayCutout());
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.NONE;
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        // bit 8 selects the IME, which has no maximum insets
        if ((typeMask & 8) == 0) {
            return InsetValues.NONE;
        }
        // Anything with the IME bit set ends up here.
        Errors.fail("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * Gesture, tappable and mandatory gesture insets fall back to the system window insets unless
     * a subclass overrides them.
     */
    public InsetValues getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getSystemInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public void setRootWindowInsets(View v) {
    }

    public void setBoundingRects(Rect[][] boundingRects) {
    }

    public void setCutoutBoundingRects(Rect[][] cutoutBoundingRects) {
    }

    public void clearLayoutBounds() {
    }

    /**
     * Ignores all four offsets.
     */
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    /**
     * Reports every type as visible for any mask.
     */
    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setDisplayCutout(CutoutShape c) {
    }

    public void setInsets(InsetValues[] insets) {
    }

    public void setStableInsets(InsetValues stableInsets) {
    }

    public void setRootInsets(InsetsCompat rootInsets) {
    }

    public void setSystemInsets(InsetValues systemInsets) {
    }

}
