/*
 * Shared map with weakly held keys, synchronized on every single call.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
