/*
 * Exposes Result.throwOnFailure as a static call. The suppressions allow that standard-library
 * function to be imported here; a success passes through without effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.throwOnFailure

/**
 * Kotlin's Result.throwOnFailure, for the coroutine copies that call it through a helper: it
 * rethrows the failure that a resumed continuation carries.
 */
object ResultHelpers {
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) = result.throwOnFailure()
}
