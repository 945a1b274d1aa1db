/*
 * A Gson object constructor that never builds anything: construct always throws JsonIOException
 * with the message stored at creation, so the error surfaces only when an instance is actually
 * requested.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/**
 * The constructor ResourceHelper's Gson lookup gives a type it cannot create: asked for an
 * instance, it fails with the message found while looking.
 */
public final class FailingFactory implements ObjectConstructor {
    public final String message;
    public final byte kind;

    public FailingFactory(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
