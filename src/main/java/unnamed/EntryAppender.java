/*
 * A BiConsumer that appends each entry it receives to a shared StringBuilder.
 */
package unnamed;

import java.util.function.BiConsumer;

/**
 * Kind 1: appends " | key=value" for each entry of a property's toString values.
 */
public final class EntryAppender implements BiConsumer {
    public final StringBuilder builder;
    public final byte kind;

    public EntryAppender(StringBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object key, Object value) {
        // For key "a" and value 1 this adds " | a=1"; a null key or value is written as "null".
        builder.append(" | ");
        builder.append(key);
        builder.append('=');
        builder.append(value);
    }
}
