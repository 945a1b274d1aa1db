/*
 * The file-level suppression lets this file name SafeCollector from the internal package of
 * kotlinx.coroutines; the aliases give Flow and its collectors shorter names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * kotlinx.coroutines' Flow of any values, as the copies name it; FlowSink is its collector and
 * SafeSink the library's SafeCollector, which checks that emissions keep the collecting context.
 */
interface FlowSource : Flow<Any?>

typealias FlowSink = FlowCollector<Any?>

internal typealias SafeSink = SafeCollector<Any?>
