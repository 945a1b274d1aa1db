/*
 * getCanScroll casts the behaviour to PinnedScrollBehavior, so it throws ClassCastException for
 * any other TopAppBarScrollBehavior. getContentOffsetState reads a backing field by name on each
 * call. The MutableFloatState it returns is the state's own holder, so writing to it changes the
 * app bar's content offset directly.
 */
package androidx.compose.material3;

import androidx.compose.runtime.MutableFloatState;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/**
 * Reaches what the copy of the pinned top app bar's nested scroll connection
 * (ObjectWrapper3.adjustOffset/onPreFling) reads: the pinned behaviour's canScroll, which its
 * package-private class alone declares, and the state's private content offset, reflectively.
 */
public final class TopAppBarAccess {
    private TopAppBarAccess() {
    }

    public static Function0<Boolean> getCanScroll(TopAppBarScrollBehavior behavior) {
        return ((PinnedScrollBehavior) behavior).getCanScroll();
    }

    public static MutableFloatState getContentOffsetState(TopAppBarState state) {
        try {
            // A delegated Kotlin property is backed by a field with the $delegate suffix, and that
            // field holds the state object rather than the float value.
            Field field = TopAppBarState.class.getDeclaredField("contentOffset$delegate");
            field.setAccessible(true);
            return (MutableFloatState) field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
