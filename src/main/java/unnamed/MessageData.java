package unnamed;

/**
 * A message as DispatchHandler case 27 reads it: its body. A class of a library whose owner is not
 * identified; the library runs that code itself.
 */
public class MessageData {
    public Object body;
}
