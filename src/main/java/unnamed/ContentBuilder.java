/*
 * Wraps a Compose lambda created by reflection and forwards every call to it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function2;

/**
 * The content of Compose foundation's selection handle (the handle icon in a row sized to the
 * minimum touch target). The library keeps it package-private, so this builds the library's own
 * lambda and hands each call on to it.
 */
public final class ContentBuilder implements Function2 {
    private static final String OWNER = "androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$1$1";
    private final kotlin.jvm.functions.Function2 content;

    public ContentBuilder(long minTouchTargetSize, boolean isLeft, Modifier semanticsModifier, OffsetProvider offsetProvider) {
        try {
            // The parameter types must match the lambda's constructor exactly, and setAccessible
            // lets a class outside the library's package call it.
            Constructor<?> constructor = Class.forName(OWNER).getDeclaredConstructor(long.class, boolean.class, Modifier.class, OffsetProvider.class);
            constructor.setAccessible(true);
            content = (kotlin.jvm.functions.Function2) constructor.newInstance(minTouchTargetSize, isLeft, semanticsModifier, offsetProvider);
        } catch (ReflectiveOperationException e) {
            // A missing class or a changed constructor shows up here, when the object is built, as
            // an IllegalStateException rather than at the first invoke.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // composer and changed are the Compose runtime's arguments, and they are passed through
        // untouched.
        return content.invoke(composer, changed);
    }
}
