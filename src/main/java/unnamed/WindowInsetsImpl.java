/*
 * Default window-insets behaviour around a wrapped WindowInsetsCompat. Each insets query returns
 * Insets.NONE or falls back to the system window insets, cutout and gesture-rect queries return
 * nothing, and the setters and hooks do nothing. equals and hashCode are built from the
 * overridable getters rather than fields, so whatever a subclass reports decides equality.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.DisplayShapeCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {
    /**
     * The shared result of inset in this class: empty insets with the display cutout, stable and
     * system window parts consumed.
     */
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat impl;

    static {
        // build empty insets with the builder for the running API level, then pass them through all three steps
        CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
    }

    public WindowInsetsImpl(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public void copyFrom(WindowInsetsCompat insetsCompat) {
    }

    /**
     * getImpl, getHostInsets and getStableInsets all return the same wrapped instance here.
     */
    public WindowInsetsCompat getImpl() {
        return this.impl;
    }

    public WindowInsetsCompat getHostInsets() {
        return this.impl;
    }

    public WindowInsetsCompat getStableInsets() {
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
        // Compares only five getter results, not impl. In this class those getters are fixed, so
        // any two base-class instances compare equal.
        return isConsumed() == that.isConsumed() && isRound() == that.isRound() && Objects.equals(getSystemWindowInsets(), that.getSystemWindowInsets()) && Objects.equals(getSystemInsets(), that.getSystemInsets()) && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public List<Rect> getMandatorySystemGestureRects(int cornerIndex) {
        // Both rect queries return the shared empty list, whatever index is passed.
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getSystemGestureRects(int systemGestureType) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, keeping the two consistent.
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getSystemInsets(), getDisplayCutout());
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // bit 8 selects the IME, which has no maximum insets
        if ((typeMask & 8) == 0) {
            return Insets.NONE;
        }
        throw new IllegalArgumentException("Unable to query the maximum insets for IME");
    }

    public Insets getSystemGestureInsets() {
        // Gesture, tappable and mandatory gesture insets all delegate to getSystemWindowInsets, so
        // a subclass overriding only that method changes all four.
        return getSystemWindowInsets();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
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

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Ignores the four amounts and always returns CONSUMED.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        // Reports every type as visible, even though getInsets gives NONE for each of them.
        return true;
    }

    public void setDisplayCutout(DisplayShapeCompat c) {
    }

    public void setInsets(Insets[] insets) {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
    }

    public void setSystemInsets(Insets systemInsets) {
    }

}
