/*
 * Holds the coroutine intrinsics' suspension marker as a constant read once; a result identical to
 * it means the call suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's COROUTINE_SUSPENDED marker, returned by a suspend function that has suspended.
 */
public final class CoroutineSuspension {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspension() {
    }
}
