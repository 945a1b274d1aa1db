package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Gets the answer of a yes/no dialog: Boolean.TRUE for the positive button, Boolean.FALSE for the
 * negative one.
 */
public interface DialogResultCallback extends Function1<Object, Object> {
}
