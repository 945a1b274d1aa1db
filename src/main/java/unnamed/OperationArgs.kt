/*
 * Wraps the index in Compose's internal ObjectParameter and reads that argument from the
 * container. The file-level Suppress lets this code reach those internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.changelist.Operation.ObjectParameter
import androidx.compose.runtime.changelist.OperationArgContainer

/**
 * Reads an object argument of a change-list operation by its index.
 */
object OperationArgs {
    @JvmStatic
    fun getObject(container: OperationArgContainer, index: Int): Any? =
        container.getObject(ObjectParameter<Any?>(index))
}
