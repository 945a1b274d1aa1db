package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The map from view holders to their layout records (RecyclerView's view info store, as
 * ConversationShortcuts id 12 holds it): androidx.collection's SimpleArrayMap.
 */
public class CallbackMap extends SimpleArrayMap {
    public CallbackMap(int capacity) {
        super(capacity);
    }
}
