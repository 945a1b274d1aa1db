/*
 * The initial empty list is immutable, so filling it means assigning a new list.
 */
package unnamed;

import java.util.List;

/**
 * The events an EventSink has kept for later, oldest first, as KeyedEvents.
 */
public final class EventQueue {
    public List pending = java.util.Collections.emptyList();
}
