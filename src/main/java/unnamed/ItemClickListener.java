package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a click on a row of the thread list does with its item, outside the selection mode.
 */
public interface ItemClickListener extends Function1<Object, Object> {
}
