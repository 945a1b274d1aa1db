/*
 * Abstract linked node holding a timestamp and a next link. Subclasses implement combinedWith, and
 * nextEventFilterNode by default returns a new EventFilterNode.
 */
package unnamed;

public abstract class ChainNode {
    public long timestamp;
    public ChainNode next;

    public ChainNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public ChainNode nextEventFilterNode(long timestamp) {
        return new EventFilterNode(timestamp);
    }

    public abstract void combinedWith(ChainNode other);
}
