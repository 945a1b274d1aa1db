package unnamed;

import android.os.Trace;

/**
 * Static helpers that the merged code calls under one name: a trace section opened by name.
 */
public final class JsonStreams {
    private JsonStreams() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
