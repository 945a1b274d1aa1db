/*
 * A mutable entry whose id and active flag start at 0 and false until they are set.
 */
package unnamed;

/**
 * One entry of a UriWriter (AppServices type 2): a class of a library whose owner is not
 * identified; the library runs that code itself.
 */
public class ThreadEntry {
    public long id;
    public boolean active;
}
