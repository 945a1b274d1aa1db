package unnamed;

/**
 * Holds the mapper that a message's body is handed to (DispatchHandler case 27): a class of a
 * library whose owner is not identified; the library runs that code itself.
 */
public class MessageMapper {
    public Mapper mapper;

    /** Maps a message body to the library's result. */
    public interface Mapper {
        Object map(Object body);
    }
}
