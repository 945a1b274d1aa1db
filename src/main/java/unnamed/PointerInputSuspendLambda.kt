/*
 * Runs pointer-input coroutines as a hand-written suspend lambda, with tag selecting one of two
 * bodies. With tag 0, it drives a TrackingNode: it receives from the node's signals and, while a
 * pendingJob exists, waits for a frame and then calls updateContent, looping until one of these
 * awaits suspends. With any other tag, it invokes the SuspendingPointerInputModifierNodeImpl's
 * pointer input event handler with the node as receiver. The state field is the resume label,
 * recorded before each suspension point so that the next invokeSuspend continues at the right
 * step. invoke always builds a fresh instance through create before starting it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputSuspendLambda(
    val receiver: Modifier.Node,
    continuation: Continuation<*>,
    val tag: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * The resume label: 0 on first entry, 1 after waiting on signals, and 2 after the frame wait
     * (tag 0) or the handler call (tag 1). Any other value is rejected.
     */
    var state: Byte = 0

    /**
     * Tag 0 always returns COROUTINE_SUSPENDED to the caller. Other tags return whatever the new
     * instance's invokeSuspend produced.
     */
    override fun invoke(content: Any?, continuation: Any?): Any? {
        val unit = Unit
        val scope = content as CoroutineScope
        val handle = continuation as Continuation<Any?>
        return when (tag.toInt()) {
            0 -> {
                (create(scope, handle) as PointerInputSuspendLambda).invokeSuspend(Result.success(unit))
                CoroutineSuspension.COROUTINE_SUSPENDED
            }

            else -> (create(scope, handle) as PointerInputSuspendLambda).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * value is ignored. The copy keeps the receiver and tag, and its state starts at 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (tag.toInt()) {
            0 -> {
                PointerInputSuspendLambda(receiver as TrackingNode, continuation, 0.toByte())
            }

            else -> PointerInputSuspendLambda(receiver as SuspendingPointerInputModifierNodeImpl, continuation, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
        when (tag.toInt()) {
            0 -> {
                val node = receiver as TrackingNode
                run start@{
                    when (state.toInt()) {
                        // On first entry, result only carries Unit, and a failure is rethrown.
                        0 -> ResultHelpers.throwOnFailure(result)
                        1 -> {
                            ResultHelpers.throwOnFailure(result)
                            // Resuming after signals.receive leaves the start block and goes
                            // straight into the loop.
                            return@start
                        }
                        2 -> {
                            ResultHelpers.throwOnFailure(result)
                            // Resuming after the frame wait runs the pending job's updateContent,
                            // then falls through to the signals check.
                            node.pendingJob?.updateContent()
                        }
                        else -> {
                            ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val signals = node.signals
                    if (signals != null) {
                        state = 1
                        // startCoroutineUninterceptedOrReturn returns the suspended marker when
                        // receive will resume this same instance later, with state already set to
                        // 1.
                        if (signals::receive.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    }
                }
                // runs until one of the awaits suspends
                while (true) {
                    if (node.pendingJob != null) {
                        // The frame callback does nothing; only the wait for the next frame
                        // matters.
                        val task: (Long) -> Unit = {}
                        state = 2
                        val context = this.context
                        if (suspend { context.monotonicFrameClock.withFrameMillis(task) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            break
                        }
                        // The frame wait finished without suspending, so the pending job is
                        // updated right away.
                        node.pendingJob?.updateContent()
                    }
                    val signals = node.signals
                    if (signals != null) {
                        state = 1
                        if (signals::receive.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            break
                        }
                    }
                }
                // The loop has no other exit, so tag 0 returns only the suspended marker or null.
                return suspended
            }

            else -> {
                val node = receiver as SuspendingPointerInputModifierNodeImpl
                // On resume with state 1 or 2, a failure is rethrown; otherwise the lambda
                // completes with Unit.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1 && state.toInt() != 2) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.pointerInputEventHandler
                    state = 2
                    // state is set to 2 before starting the handler, so a later resume is accepted
                    // by the check above.
                    if (suspend { with(handler) { node.invoke() } }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
