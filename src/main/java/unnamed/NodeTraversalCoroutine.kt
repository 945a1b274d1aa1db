/*
 * Runs one of two pointer-input coroutines inside a PointerEventHandlerCoroutine scope, picked by
 * the constructor used. Mode 0 reads one event through b5.g, then passes it to at most one of b5.G
 * (mouse observer and click counter) or b5.N (drag observer). Mode 1 waits for a first down of
 * type 3 or 4 and follows that pointer until it moves past the handwriting slop. If node is
 * unfocused it then handles the first reachable FocusTargetNode, and in every case it runs
 * onHandwritingSlopExceeded and consumes that pointer's later pressed changes. invoke must go
 * through o first, because label 0 reads the scope from result.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.handwriting.StylusHandwritingNode
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
import androidx.compose.ui.node.DelegatingNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.functions.Function2

/**
 * One class for two coroutines chosen by mode. Mode 0 keeps MouseSelectionObserver,
 * ClicksCounter and TextDragObserver in input, sink and source. Mode 1 keeps StylusHandwritingNode
 * in source and reuses input, sink and result to save locals across suspensions.
 */
class NodeTraversalCoroutine : RestrictedSuspendLambda, Function2 {
    /**
     * label is the point to resume at. It is 0 before the first run, and each path sets it to 1, 2
     * or 3 just before a call that may suspend. Any other value on entry leads to fk.h and a null
     * return.
     */
    var label: Byte = 0

    /**
     * result carries the PointerEventHandlerCoroutine scope across suspensions. Mode 0 clears it
     * before b5.G and b5.N, because labels 2 and 3 never read it back.
     */
    var result: Any? = null

    /**
     * mode is fixed by the constructor used: 0 for the three-observer constructor, 1 for the
     * StylusHandwritingNode one. o keeps the mode by calling the same constructor again.
     */
    val mode: Byte

    var input: Any? = null

    var sink: Any? = null

    val source: Any?

    constructor(target: MouseSelectionObserver, config: ClicksCounter, handler: TextDragObserver, completion: Continuation?) : super(2, completion) {
        this.mode = 0
        this.input = target
        this.sink = config
        this.source = handler
    }

    /**
     * In mode 1, input, sink and result start null and get values only inside invokeSuspend. A
     * copy made by o therefore carries no state from an earlier run.
     */
    constructor(node: StylusHandwritingNode, completion: Continuation?) : super(2, completion) {
        this.mode = 1
        this.source = node
    }

    /**
     * Both branches do the same work: copy through o with the receiver as scope, then start the
     * copy with Unit. A receiver that is not a PointerEventHandlerCoroutine fails the cast with
     * ClassCastException.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val scope = receiver as PointerEventHandlerCoroutine
        val completion = continuation as Continuation
        return when (mode.toInt()) {
            0 -> (o(completion, scope) as NodeTraversalCoroutine).invokeSuspend(unit)
            else -> (o(completion, scope) as NodeTraversalCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The copy takes the receiver scope in result, and label 0 of invokeSuspend reads it from there.
     */
    override fun o(completion: Continuation?, value: Any?): Continuation {
        val mode = this.mode
        val source = this.source
        return when (mode.toInt()) {
            0 -> {
                // The copy starts with label 0, so every run made by invoke begins at the first
                // stage.
                val copy = NodeTraversalCoroutine(input as MouseSelectionObserver, sink as ClicksCounter, source as TextDragObserver, completion)
                copy.result = value
                copy
            }

            else -> {
                val copy = NodeTraversalCoroutine(source as StylusHandwritingNode, completion)
                copy.result = value
                copy
            }
        }
    }

    /**
     * Whenever a called step returns COROUTINE_SUSPENDED, the method returns it after saving label
     * and locals in fields. On resume, the label branch rebuilds those locals and control falls
     * into the same stage code that a direct, non-suspending return would reach.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val mode = this.mode
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        val source = this.source
        when (mode.toInt()) {
            0 -> {
                val label = this.label.toInt()
                val scope: PointerEventHandlerCoroutine
                val awaited: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            fk.h("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(value)
                        return unit
                    }
                    scope = this.result as PointerEventHandlerCoroutine
                    ResultKt.throwOnFailure(value)
                    awaited = value
                } else {
                    ResultKt.throwOnFailure(value)
                    scope = this.result as PointerEventHandlerCoroutine
                    // The scope is written back before the call that may suspend, so label 1 can
                    // restore it from result.
                    this.result = scope
                    this.label = 1
                    awaited = b5.g(scope, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }
                // The value from b5.g, whether returned directly or delivered on resume, must be a
                // PointerEvent.
                val event = awaited as PointerEvent
                // b5.G runs only when b5.D holds, some bit of 0x21 is set in buttons, and no change
                // is consumed. Otherwise a b5.D event ends with no call.
                if (b5.D(event) && (event.buttons and 0x21) != 0) {
                    val changes: List<*> = event.changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        // Reaching the end of the list means no change was consumed. One consumed
                        // change, at any index, breaks out and skips b5.G. With an empty changes
                        // list, b5.G is called at once.
                        if (i >= size) {
                            val target = input as MouseSelectionObserver
                            val config = sink as ClicksCounter
                            this.result = null
                            this.label = 2
                            if (b5.G(scope, target, config, event, this) == suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes[i] as PointerInputChange).isConsumed) {
                            break
                        }
                        i++
                    }
                }
                // b5.N runs only when b5.D is false, so a single run calls at most one of b5.G and
                // b5.N.
                if (!b5.D(event)) {
                    val handler = source as TextDragObserver
                    this.result = null
                    this.label = 3
                    if (b5.N(scope, handler, event, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                // Mode 1 labels: 1 waits on awaitFirstDown for the first change, 2 waits on events tracked
                // with pass, and 3 waits after the match has been handled.
                val node = source as StylusHandwritingNode
                val label = this.label.toInt()
                val initial = PointerEventPass.Initial
                val scope: PointerEventHandlerCoroutine
                // down and pass are set either from saved fields on resume or along the stage path
                // before use. Label 1 restores neither, because stage 1 assigns both.
                lateinit var down: PointerInputChange
                lateinit var pass: PointerEventPass
                var awaited: Any?
                // Point at which this invocation continues after restoring state.
                var stage: Int
                // Each label restores only what later stages read: 1 restores scope, 2 restores
                // scope, down and pass, and 3 restores scope and down, since every wait after
                // stage 2 uses Initial.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(value)
                        scope = this.result as PointerEventHandlerCoroutine
                        this.result = scope
                        this.label = 1
                        // awaitFirstDown is called with requireUnconsumed true on the Initial
                        // pass. Its result, direct or delivered on resume at label 1, is the first
                        // down change.
                        awaited = awaitFirstDown(scope, true, initial, this)
                        if (awaited == suspended) {
                            return suspended
                        }
                        stage = 1
                    }

                    1 -> {
                        scope = this.result as PointerEventHandlerCoroutine
                        ResultKt.throwOnFailure(value)
                        awaited = value
                        stage = 1
                    }

                    2 -> {
                        pass = this.sink as PointerEventPass
                        down = this.input as PointerInputChange
                        scope = this.result as PointerEventHandlerCoroutine
                        ResultKt.throwOnFailure(value)
                        awaited = value
                        stage = 2
                    }

                    3 -> {
                        down = this.input as PointerInputChange
                        scope = this.result as PointerEventHandlerCoroutine
                        ResultKt.throwOnFailure(value)
                        awaited = value
                        stage = 3
                    }

                    else -> {
                        fk.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (stage == 1) {
                    down = awaited as PointerInputChange
                    val type = down.type
                    val position = down.position
                    // Only changes whose type is 3 or 4 start tracking. Any other type ends the
                    // coroutine.
                    if (type != 3 && type != 4) {
                        return unit
                    }
                    // position packs two float bit patterns, x in the high 32 bits and y in the low.
                    // scope.h.A packs width and height as ints the same way. With A holding 1080
                    // and 1920, a point at (1100.0, 50.0) is out of bounds.
                    val xBits = (position shr 32).toInt()
                    val yBits = (position and 0xffffffffL).toInt()
                    // The bounds are half-open: 0.0 counts as inside, and a coordinate equal to
                    // the packed width or height counts as outside. With a width of 1080, x =
                    // 1080.0 is out of bounds and x = 1079.9 is in.
                    val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (scope.h.A shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < (scope.h.A and 0xffffffffL).toInt()
                    // Main is used only when node.focused is false and the point lies outside the
                    // bounds. Otherwise Initial is used.
                    pass = if (!node.focused && !inBounds) PointerEventPass.Main else initial
                    // scope, down and pass are saved before the wait, so a resume at label 2 can
                    // rebuild all three.
                    this.result = scope
                    this.input = down
                    this.sink = pass
                    this.label = 2
                    awaited = scope.awaitPointerEvent(pass, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                    stage = 2
                }

                if (stage == 2) {
                    // Looks for a change with the same id as down, where isConsumed is false and
                    // pressed is true.
                    var match: PointerInputChange? = null
                    // Each round scans one event. The inner loop leaves found as the first change
                    // that passes the test, or null after the last index.
                    while (true) {
                        val event = awaited as PointerEvent
                        val changes: List<*> = event.changes
                        val size = changes.size
                        var index = 0
                        var found: Any? = null
                        while (true) {
                            if (index >= size) {
                                found = null
                                break
                            }
                            found = changes[index]
                            val change = found as PointerInputChange
                            // b31.r is applied to the change id and down.id, together with the
                            // consumed and pressed checks.
                            if (!change.isConsumed && (b31.r(change.id, down.id) && change.pressed)) {
                                break
                            }
                            index++
                        }
                        // Tracking stops with no match when none is found, when match.uptimeMillis -
                        // down.uptimeMillis reaches the long-press timeout, or when event c is 2.
                        match = found as PointerInputChange?
                        if (match == null || match.uptimeMillis - down.uptimeMillis >= scope.getViewConfiguration().getLongPressTimeoutMillis() || event.c == 2) {
                            match = null
                            break
                        }
                        // A distance from down.position above the handwriting slop ends the wait
                        // with the match kept. Smaller moves wait for another event.
                        if (b72.c(b72.d(match.position, down.position)) > scope.getViewConfiguration().getHandwritingSlop()) {
                            break
                        }
                        // Saving state before each awaitPointerEvent lets a resume at label 2
                        // re-enter this loop with the new event and match reset to null.
                        this.result = scope
                        this.input = down
                        this.sink = pass
                        this.label = 2
                        awaited = scope.awaitPointerEvent(pass, this)
                        if (awaited == suspended) {
                            return suspended
                        }
                    }
                    // A null match means a stop condition was hit. The coroutine then ends without
                    // the callback and without consuming anything.
                    if (match == null) {
                        return unit
                    }
                    // Handles the first FocusTargetNode reached through nodes with bit 0x400. It calls K0 when
                    // G0().a holds, or l4.D with 7 and ar0.n otherwise, then stops. The search
                    // starts at node.d and then moves to its children.
                    if (!node.focused) {
                        val direction = ar0.n
                        // The first pass walks from node.d itself. When current turns null, the
                        // children search below runs once and the outer loop then ends.
                        var current: Node? = node.d
                        var stack: MutableVector? = null
                        while (true) {
                            if (current == null) {
                                // A node.d with isAttached false is reported through w91.b before its
                                // children are visited.
                                if (!node.d.isAttached) {
                                    w91.b("visitChildren called on an unattached node")
                                }
                                // queue is used as a stack: removeAt takes the last element, so
                                // the most recently added node is visited first.
                                val queue = MutableVector(arrayOfNulls<Node>(16))
                                val head = node.d
                                val child = head.i
                                if (child == null) {
                                    z21.i(queue, head)
                                } else {
                                    queue.b(child)
                                }
                                outer@ while (true) {
                                    var count = queue.size
                                    if (count == 0) {
                                        break
                                    }
                                    count--
                                    val removed = queue.removeAt(count) as Node
                                    // A node whose g lacks bit 0x400 is not examined further.
                                    // z21.i is called with it and the queue, and the next queued
                                    // node is taken.
                                    if ((removed.g and 0x400) == 0) {
                                        z21.i(queue, removed)
                                        continue
                                    }
                                    // candidate follows the i links from removed until one has
                                    // 0x400 in kindSet. A null end of that chain goes back to the
                                    // queue.
                                    var candidate: Node? = removed
                                    inner@ while (true) {
                                        if (candidate == null) {
                                            continue@outer
                                        }
                                        if ((candidate.kindSet and 0x400) != 0) {
                                            var pending: MutableVector? = null
                                            while (candidate != null) {
                                                if (candidate is FocusTargetNode) {
                                                    if (candidate.G0().a) {
                                                        FocusTargetNode.K0(candidate)
                                                        break@inner
                                                    }
                                                    l4.D(candidate, 7, direction)
                                                    break@inner
                                                }
                                                // Inside a DelegatingNode, a single delegate with 0x400
                                                // replaces the candidate. With two or more, all go
                                                // onto pending and are popped one by one.
                                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                                    var delegate = candidate.delegate
                                                    var matches = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            // Worked case: delegates A, B and C all carry the
                                                            // bit. A becomes candidate. B pushes A and then B
                                                            // onto pending and leaves candidate null. C is
                                                            // pushed as well, so pending holds A, B, C and
                                                            // matches ends at 3.
                                                            if (++matches == 1) {
                                                                candidate = delegate
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = MutableVector(arrayOfNulls<Node>(16))
                                                                }
                                                                if (candidate != null) {
                                                                    pending.b(candidate)
                                                                    candidate = null
                                                                }
                                                                pending.b(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.i
                                                    }
                                                    // With exactly one match, the loop re-checks that
                                                    // delegate as the new candidate without touching
                                                    // pending. With zero matches or two or more,
                                                    // candidate is taken from z21.H(pending).
                                                    if (matches == 1) {
                                                        continue
                                                    }
                                                }
                                                candidate = z21.H(pending)
                                            }
                                            // The delegate walk ended with no FocusTargetNode
                                            // handled, so the next queued node is tried.
                                            continue@outer
                                        }
                                        candidate = candidate.i
                                    }
                                    // This is reached only through break@inner, after one
                                    // FocusTargetNode was handled. It ends the queue search, and
                                    // the break after it ends the whole search.
                                    break
                                }
                                break
                            }
                            if (current is FocusTargetNode) {
                                if (current.G0().a) {
                                    FocusTargetNode.K0(current)
                                    break
                                }
                                l4.D(current, 7, direction)
                                break
                            }
                            // Same delegate unwrapping as in the queue search, with stack in the
                            // place of pending.
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Node>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.i
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            current = z21.H(stack)
                        }
                    }
                    // node.onHandwritingSlopExceeded gets invoke() and the match consume() before waiting
                    // with Initial. Only down is kept past this point.
                    node.onHandwritingSlopExceeded.invoke()
                    match.consume()
                    this.result = scope
                    this.input = down
                    // sink is cleared because label 3 restores only scope and down.
                    this.sink = null
                    this.label = 3
                    awaited = scope.awaitPointerEvent(initial, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }

                // Consume the remaining pressed changes of the same pointer.
                while (true) {
                    // Each event here comes from an Initial-pass wait, either the one after the
                    // callback or a resume at label 3.
                    val changes: List<*> = (awaited as PointerEvent).changes
                    val size = changes.size
                    var index = 0
                    var found: Any? = null
                    while (true) {
                        if (index >= size) {
                            found = null
                            break
                        }
                        found = changes[index]
                        val change = found as PointerInputChange
                        if (!change.isConsumed && b31.r(change.id, down.id) && change.pressed) {
                            break
                        }
                        index++
                    }
                    val change = found as PointerInputChange?
                    if (change == null) {
                        break
                    }
                    // Each matching change is consumed before the next wait. The first event without
                    // one ends the coroutine.
                    change.consume()
                    this.result = scope
                    this.input = down
                    this.sink = null
                    this.label = 3
                    awaited = scope.awaitPointerEvent(initial, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }
                // Reached once an event holds no unconsumed pressed change of the down pointer.
                return unit
            }
        }
    }
}
