package unnamed

/**
 * One class for two coroutines chosen by mode. Mode 0 keeps v62, mf and ec3 in input, sink and
 * source. Mode 1 keeps v73 in source and reuses input, sink and result to save locals across
 * suspensions.
 */
class NodeTraversalCoroutine : rp2, k11 {
    var label: Byte = 0

    var result: Any? = null

    val mode: Byte

    var input: Any? = null

    var sink: Any? = null

    val source: Any?

    constructor(target: v62, config: mf, handler: ec3, completion: j90?) : super(2, completion) {
        this.mode = 0
        this.input = target
        this.sink = config
        this.source = handler
    }

    constructor(node: v73, completion: j90?) : super(2, completion) {
        this.mode = 1
        this.source = node
    }

    override fun g(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = so3.a
        val scope = p1 as q93
        val completion = p2 as j90
        return when (mode.toInt()) {
            0 -> (o(completion, scope) as NodeTraversalCoroutine).r(unit)
            else -> (o(completion, scope) as NodeTraversalCoroutine).r(unit)
        }
    }

    /**
     * The copy takes the receiver scope in result, and label 0 of r reads it from there.
     */
    override fun o(completion: j90?, value: Any?): j90 {
        val mode = this.mode
        val source = this.source
        return when (mode.toInt()) {
            0 -> {
                val copy = NodeTraversalCoroutine(input as v62, sink as mf, source as ec3, completion)
                copy.result = value
                copy
            }

            else -> {
                val copy = NodeTraversalCoroutine(source as v73, completion)
                copy.result = value
                copy
            }
        }
    }

    override fun r(value: Any?): Any? {
        val mode = this.mode
        val suspended = ec0.COROUTINE_SUSPENDED
        val unit = so3.a
        val source = this.source
        when (mode.toInt()) {
            0 -> {
                // Mode 0 labels: 1 waits on b5.g. Labels 2 and 3 follow b5.G and b5.N, and both
                // simply finish.
                val label = this.label.toInt()
                val scope: q93
                val awaited: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            fk.h("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ew2.S(value)
                        return unit
                    }
                    scope = this.result as q93
                    ew2.S(value)
                    awaited = value
                } else {
                    ew2.S(value)
                    scope = this.result as q93
                    this.result = scope
                    this.label = 1
                    awaited = b5.g(scope, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }
                val event = awaited as dg2
                // b5.G runs only when b5.D holds, some bit of 0x21 is set in d, and no change
                // reports b(). Otherwise a b5.D event ends with no call.
                if (b5.D(event) && (event.d and 0x21) != 0) {
                    val changes: List<*> = event.a
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val target = input as v62
                            val config = sink as mf
                            // Only scope is needed after this point, so result is cleared before
                            // suspending.
                            this.result = null
                            this.label = 2
                            if (b5.G(scope, target, config, event, this) == suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes[i] as ig2).b()) {
                            break
                        }
                        i++
                    }
                }
                // b5.N handles the event only when b5.D is false.
                if (!b5.D(event)) {
                    val handler = source as ec3
                    this.result = null
                    this.label = 3
                    if (b5.N(scope, handler, event, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                // Mode 1 labels: 1 waits on cb3.a for the first change, 2 waits on events tracked
                // with pass, and 3 waits after the match has been handled.
                val node = source as v73
                val label = this.label.toInt()
                val initial = eg2.Initial
                val scope: q93
                lateinit var down: ig2
                lateinit var pass: eg2
                var awaited: Any?
                // Point at which this invocation continues after restoring state.
                var stage: Int
                when (label) {
                    0 -> {
                        ew2.S(value)
                        scope = this.result as q93
                        this.result = scope
                        this.label = 1
                        awaited = cb3.a(scope, true, initial, this)
                        if (awaited == suspended) {
                            return suspended
                        }
                        stage = 1
                    }

                    1 -> {
                        scope = this.result as q93
                        ew2.S(value)
                        awaited = value
                        stage = 1
                    }

                    2 -> {
                        pass = this.sink as eg2
                        down = this.input as ig2
                        scope = this.result as q93
                        ew2.S(value)
                        awaited = value
                        stage = 2
                    }

                    3 -> {
                        down = this.input as ig2
                        scope = this.result as q93
                        ew2.S(value)
                        awaited = value
                        stage = 3
                    }

                    else -> {
                        fk.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (stage == 1) {
                    down = awaited as ig2
                    val type = down.i
                    val position = down.c
                    // Only changes whose i is 3 or 4 start tracking. Any other type ends the
                    // coroutine.
                    if (type != 3 && type != 4) {
                        return unit
                    }
                    // c packs two float bit patterns, x in the high 32 bits and y in the low.
                    // scope.h.A packs width and height as ints the same way. With A holding 1080
                    // and 1920, a point at (1100.0, 50.0) is out of bounds.
                    val xBits = (position shr 32).toInt()
                    val yBits = (position and 0xffffffffL).toInt()
                    val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (scope.h.A shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < (scope.h.A and 0xffffffffL).toInt()
                    // Main is used only when node.u is false and the point lies outside the
                    // bounds. Otherwise Initial is used.
                    pass = if (!node.u && !inBounds) eg2.Main else initial
                    // scope, down and pass are saved before suspending because label 2 restores
                    // them from result, input and sink.
                    this.result = scope
                    this.input = down
                    this.sink = pass
                    this.label = 2
                    awaited = scope.a(pass, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                    stage = 2
                }

                if (stage == 2) {
                    // Looks for a change with the same a as down, where b() is false and d is
                    // true.
                    var match: ig2? = null
                    while (true) {
                        val event = awaited as dg2
                        val changes: List<*> = event.a
                        val size = changes.size
                        var index = 0
                        var found: Any? = null
                        while (true) {
                            if (index >= size) {
                                found = null
                                break
                            }
                            found = changes[index]
                            val change = found as ig2
                            if (!change.b() && (b31.r(change.a, down.a) && change.d)) {
                                break
                            }
                            index++
                        }
                        // Tracking stops with no match when none is found, when match.b - down.b
                        // reaches scope.j().c(), or when event c is 2.
                        match = found as ig2?
                        if (match == null || match.b - down.b >= scope.j().c() || event.c == 2) {
                            match = null
                            break
                        }
                        // A distance from down.c above scope.j().e() ends the wait with the match
                        // kept. Smaller moves wait for another event.
                        if (b72.c(b72.d(match.c, down.c)) > scope.j().e()) {
                            break
                        }
                        this.result = scope
                        this.input = down
                        this.sink = pass
                        this.label = 2
                        awaited = scope.a(pass, this)
                        if (awaited == suspended) {
                            return suspended
                        }
                    }
                    if (match == null) {
                        return unit
                    }
                    // Handles the first ax0 reached through nodes with bit 0x400. It calls K0 when
                    // G0().a holds, or l4.D with 7 and ar0.n otherwise, then stops. The search
                    // starts at node.d and then moves to its children.
                    if (!node.u) {
                        val direction = ar0.n
                        var current: qy1? = node.d
                        var stack: k12? = null
                        while (true) {
                            if (current == null) {
                                // A node.d with q false is reported through w91.b before its
                                // children are visited.
                                if (!node.d.q) {
                                    w91.b("visitChildren called on an unattached node")
                                }
                                val queue = k12(arrayOfNulls<qy1>(16))
                                val head = node.d
                                val child = head.i
                                if (child == null) {
                                    z21.i(queue, head)
                                } else {
                                    queue.b(child)
                                }
                                outer@ while (true) {
                                    var count = queue.f
                                    if (count == 0) {
                                        break
                                    }
                                    count--
                                    val removed = queue.k(count) as qy1
                                    // When g lacks 0x400 the node is skipped and only its children
                                    // are queued.
                                    if ((removed.g and 0x400) == 0) {
                                        z21.i(queue, removed)
                                        continue
                                    }
                                    var candidate: qy1? = removed
                                    inner@ while (true) {
                                        if (candidate == null) {
                                            continue@outer
                                        }
                                        if ((candidate.f and 0x400) != 0) {
                                            var pending: k12? = null
                                            while (candidate != null) {
                                                if (candidate is ax0) {
                                                    if (candidate.G0().a) {
                                                        ax0.K0(candidate)
                                                        break@inner
                                                    }
                                                    l4.D(candidate, 7, direction)
                                                    break@inner
                                                }
                                                // Inside an sg0, a single delegate with 0x400
                                                // replaces the candidate. With two or more, all go
                                                // onto pending and are popped one by one.
                                                if ((candidate.f and 0x400) != 0 && candidate is sg0) {
                                                    var delegate = candidate.s
                                                    var matches = 0
                                                    while (delegate != null) {
                                                        if ((delegate.f and 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                candidate = delegate
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = k12(arrayOfNulls<qy1>(16))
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
                                                    if (matches == 1) {
                                                        continue
                                                    }
                                                }
                                                candidate = z21.H(pending)
                                            }
                                            continue@outer
                                        }
                                        candidate = candidate.i
                                    }
                                    break
                                }
                                break
                            }
                            if (current is ax0) {
                                if (current.G0().a) {
                                    ax0.K0(current)
                                    break
                                }
                                l4.D(current, 7, direction)
                                break
                            }
                            if ((current.f and 0x400) != 0 && current is sg0) {
                                var delegate = current.s
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.f and 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = k12(arrayOfNulls<qy1>(16))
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
                    // node.t and the match both get a() before waiting with Initial. Only down is
                    // kept past this point.
                    node.t.a()
                    match.a()
                    this.result = scope
                    this.input = down
                    this.sink = null
                    this.label = 3
                    awaited = scope.a(initial, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }

                // Consume the remaining pressed changes of the same pointer.
                while (true) {
                    val changes: List<*> = (awaited as dg2).a
                    val size = changes.size
                    var index = 0
                    var found: Any? = null
                    while (true) {
                        if (index >= size) {
                            found = null
                            break
                        }
                        found = changes[index]
                        val change = found as ig2
                        if (!change.b() && b31.r(change.a, down.a) && change.d) {
                            break
                        }
                        index++
                    }
                    val change = found as ig2?
                    if (change == null) {
                        break
                    }
                    // Each matching change gets a() before the next wait. The first event without
                    // one ends the coroutine.
                    change.a()
                    this.result = scope
                    this.input = down
                    this.sink = null
                    this.label = 3
                    awaited = scope.a(initial, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
