/*
 * Keeps the four schemes in a fixed-size Arrays.asList list, so add and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The URI schemes of the "compose a message to" intents that the new conversation screen takes.
 */
public final class ComposeSchemes {
    public static final List<String> SUPPORTED = Arrays.asList("sms", "smsto", "mms", "mmsto");

    private ComposeSchemes() {
    }
}
