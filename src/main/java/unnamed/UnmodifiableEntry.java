/*
 * Read-only view of a map entry whose value is a List: getKey passes through, getValue wraps the
 * list as unmodifiable, and setValue always throws.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableEntry implements Map.Entry {
    public final Map.Entry entry;

    public UnmodifiableEntry(Map.Entry entry) {
        super();
        this.entry = entry;
    }

    public Object getKey() {
        return this.entry.getKey();
    }

    public List getValue() {
        Object value = this.entry.getValue();
        // A value that is not a List fails this cast.
        return Collections.unmodifiableList((List)value);
    }

    public Object setValue(Object value) {
        List list = (List) value;
        throw new UnsupportedOperationException();
    }
}
