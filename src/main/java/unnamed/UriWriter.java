package unnamed;

import java.util.ArrayList;

/**
 * The entries that AppServices type 2 searches by thread id: a class of a library whose owner is
 * not identified; the library runs that code itself.
 */
public class UriWriter {
    public ArrayList entries = new ArrayList();
}
