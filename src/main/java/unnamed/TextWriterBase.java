/*
 * Exposes Kotlin's appendElement to Java callers as a static method that hands on the builder, the
 * element and the transform unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kotlin's text-writing helpers, as the copied stdlib code calls them.
 */
public abstract class TextWriterBase {
    public static void appendElement(Appendable builder, Object element, Function1 transform) {
        StringsKt.appendElement(builder, element, (kotlin.jvm.functions.Function1) transform);
    }
}
