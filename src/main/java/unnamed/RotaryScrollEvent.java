/*
 * Immutable record of one rotary scroll, holding vertical and horizontal pixel deltas, event
 * uptime and source device, with value equality, hashing and a readable string.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * deviceId comes before uptimeMillis here, unlike the field order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        // Equal only when all four fields match, with the pixel deltas compared by float ==.
        if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the vertical delta's hash times 31 and passes it with the horizontal delta,
        // then the uptime, to HashUtils with multiplier 31, adding the device id's hash last.
        return Integer.hashCode(this.deviceId) + HashUtils.mixLong(this.uptimeMillis, HashUtils.mixFloat(Float.hashCode(this.verticalScrollPixels) * 31, this.horizontalScrollPixels, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        // The device id and ')' are passed to HashUtils to finish the string.
        return HashUtils.appendAndClose(sb, this.deviceId, ')');
    }
}
