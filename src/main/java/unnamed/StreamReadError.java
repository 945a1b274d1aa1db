/*
 * A mutable holder: the reader stores an IOException here so it can be checked later.
 */
package unnamed;

import java.io.IOException;

/**
 * The error that a stream kept while it was read, null when none.
 */
public class StreamReadError {
    public IOException error;
}
