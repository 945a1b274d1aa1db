/*
 * An immutable record of one content-capture event, which the constructor fills in once.
 */
package unnamed;

/**
 * A buffered content-capture event of Compose UI: the node id, its time, its type and the view
 * structure of an appearing node (null for a disappearing one).
 */
public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    /**
     * Typed as Object, so callers cast it to the view structure class they expect.
     */
    public final Object structure;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
