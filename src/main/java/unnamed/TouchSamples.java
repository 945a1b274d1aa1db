/*
 * Groups a list of touch samples with a start and end time, both initially zero.
 */
package unnamed;

import java.util.ArrayList;

public final class TouchSamples {
    public final ArrayList samples;
    public long startTime;
    public long endTime;

    public TouchSamples() {
        ArrayList touchSamples = new ArrayList();
        this.samples = touchSamples;
        this.startTime = 0;
        this.endTime = 0;
    }
}
