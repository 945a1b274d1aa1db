/*
 * Callback contract with one required dispatch method; getScrollFactor returns 0 unless an
 * implementer overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface NestedScrollHandler {
    default float getScrollFactor() {
        return 0f;
    }

    void dispatch(int status, Density nested, int[] unconsumedFirst,
                  int[] unconsumedSecond);

}
