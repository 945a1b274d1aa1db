/*
 * Exposes the map's header node, modification count, node links and internal removal, so an
 * iterator outside the package can walk entries in insertion order and notice a concurrent change.
 */
package com.google.gson.internal;

import java.util.Map;

/** Opens the package-private links of the library's LinkedTreeMap to the app's iterator copy. */
public final class LinkedTreeMapBridge {
    private LinkedTreeMapBridge() {
    }

    public static Map.Entry header(LinkedTreeMap map) {
        return map.header;
    }

    public static int modCount(LinkedTreeMap map) {
        return map.modCount;
    }

    /** The node after this one in insertion order. */
    public static Map.Entry next(Map.Entry node) {
        // Throws ClassCastException for an entry that is not one of the map's nodes.
        return ((LinkedTreeMap.Node) node).next;
    }

    public static void removeInternal(LinkedTreeMap map, Map.Entry node, boolean unlink) {
        map.removeInternal((LinkedTreeMap.Node) node, unlink);
    }
}
