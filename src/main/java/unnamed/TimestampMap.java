package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The delayed start times of animations (androidx.dynamicanimation): the real SimpleArrayMap.
 */
public class TimestampMap extends SimpleArrayMap<Object, Long> {
}
