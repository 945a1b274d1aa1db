package unnamed;

import java.util.ArrayList;

/**
 * Type token for ArrayList<Object>. The generic argument is carried in the superclass type.
 */
public final class ObjectListType extends TypeHolder<ArrayList<Object>> {
}
