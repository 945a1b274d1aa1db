/*
 * Looks up constant values of a class. On first use it takes the class's public fields that pass a
 * type filter, reads their values and keeps the non-null ones as an unmodifiable collection.
 * Lookups scan that collection with a match rule picked by mode. The rule compares either a value
 * string or the value, media type and extension parts. When nothing cached matches, findOrCreate
 * searches a pending list under its lock and otherwise lets a supplier produce the result.
 */
package unnamed;

import ezvcard.parameter.MediaTypeParameter;
import ezvcard.parameter.VCardParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public final class FieldCache {
    public final byte mode;
    /**
     * Volatile so that the unlocked null test in findCached sees a fully built collection once
     * another thread has published it.
     */
    public volatile Collection cache;
    public ArrayList pending;
    public final Class type;

    public FieldCache(Class type, byte mode) {
        this.mode = mode;
        this.cache = null;
        this.pending = null;
        this.type = type;
    }

    public final Object findCached(Object searchKey) {
        // The second null test under the lock stops two threads from both running populate.
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    populate();
                }
            }
        }
        return this.cache.stream().filter(new CacheMatchPredicate(this, searchKey, (byte) 0)).findFirst().orElse(null);
    }

    public final Object findOrCreate(Serializable searchKey) {
        Object cached = findCached(searchKey);
        if (cached != null) {
            return cached;
        }
        // pending is non-null here because findCached has already run populate.
        synchronized (this.pending) {
            return this.pending.stream().filter(new CacheMatchPredicate(this, searchKey, (byte) 1)).findFirst().orElseGet(new CacheEntrySupplier(this, searchKey));
        }
    }

    public final void populate() {
        // pending is set before the volatile cache publishes, so a reader that sees cache sees it.
        this.pending = new ArrayList(0);
        this.cache = Collections.unmodifiableCollection((Collection) Arrays.stream(this.type.getFields()).filter(new FieldTypePredicate(this, (byte) 0)).map(new StaticFieldReader((byte) 0)).filter(new NotNullPredicate((byte) 0)).map(item -> this.type.cast(item)).collect(Collectors.toList()));
    }

    /**
     * Mode 0 expects a String array and checks it index by index against value, media type and
     * extension. Every other mode compares the parameter value to the expected string, ignoring
     * case.
     */
    public final boolean matches(Object item, Object expected) {
        switch (this.mode) {
            case 1: {
                VCardParameter header = (VCardParameter) item;
                String name = (String) expected;
                return header.getValue().equalsIgnoreCase(name);
            }
            case 0: {
                MediaTypeParameter mimeType = (MediaTypeParameter) item;
                String[] lowercase = (String[]) expected;
                String[] originalParts = { mimeType.getValue(), mimeType.getMediaType(), mimeType.getExtension() };
                return IntStream.range(0, lowercase.length).allMatch(new PartsMatchPredicate(lowercase, originalParts));
            }
            default: {
                VCardParameter header = (VCardParameter) item;
                String name = (String) expected;
                return header.getValue().equalsIgnoreCase(name);
            }
        }
    }
}
