/*
 * Returns whatever Set of int arrays SetProvider.create builds.
 */
package unnamed;

import java.util.Set;

public abstract class EmptyIntArraySets {

	public static Set<int[]> emptyIntArraySet() {
		return SetProvider.create();
	}

}
