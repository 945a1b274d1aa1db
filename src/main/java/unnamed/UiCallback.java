package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the thread screen hands the attachment list to hear from it: Kotlin's Function0. The first
 * one is called once the last attachment is gone, the second once an attachment is ready to send.
 */
public interface UiCallback extends Function0<Object> {
}
