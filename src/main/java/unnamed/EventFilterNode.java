/*
 * A ChainNode that carries one value; combinedWith takes the other node's value and throws
 * ClassCastException unless that node is also an EventFilterNode.
 */
package unnamed;

/**
 * The record that ChainNode makes by default: it holds one value, which combinedWith copies from
 * another record.
 */
public final class EventFilterNode extends ChainNode {
    public Object value;

    public EventFilterNode(long timestamp) {
        super(timestamp);
    }

    @Override
    public void combinedWith(ChainNode other) {
        this.value = ((EventFilterNode) other).value;
    }
}
