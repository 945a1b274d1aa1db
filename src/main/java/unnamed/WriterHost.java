package unnamed;

/**
 * The owner that AppServices type 2 keeps with its UriWriter: a class of a library whose owner is
 * not identified; the library runs that code itself.
 */
public class WriterHost {
}
