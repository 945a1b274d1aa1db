package unnamed;

/**
 * The key an event is sent under to an EventSink; the sink compares keys by identity.
 */
public class EventKey {
}
