package unnamed;

/**
 * Builds one object from an InputSource each time it is called.
 */
public interface ValueProvider {
   Object create(InputSource reader);
}
