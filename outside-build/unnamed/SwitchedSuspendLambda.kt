/*
 * Packs thirty resumable coroutine bodies into one class and picks one by caseId, passing 2 and a
 * completion to the base constructor. A caller invokes h, which casts the first argument for the
 * case, asks o for a fresh copy bound to the completion, and starts that copy's r with sy2.a. o
 * carries the captured values over, and for many cases it also stores the invocation receiver in
 * firstArg. r is a state machine: on label 0 it runs the body up to a suspending call, setting
 * label first, and returns o50.COROUTINE_SUSPENDED when that call suspends. A later resume with
 * the same label continues after that call, and some cases keep locals in firstArg or secondArg
 * between steps.
 */
package unnamed

import android.content.Context

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Suspend lambda whose body is chosen by [caseId]; [firstArg], [secondArg] and [thirdArg]
 * hold the values captured for that body.
 */
class SwitchedSuspendLambda : yk2, rp0 {
    /**
     * Resume point of the state machine in r: 0 means not yet started, and each case sets it just
     * before a suspending call so the next resume knows which step finished; a value a case does
     * not expect sends it to vj.l and a null return.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in h, o and r and never changes per instance; o passes the same value to
     * the copy, except that its else branch always builds 29.
     */
    @JvmField
    val caseId: Int

    /**
     * Captured value fixed at construction; every case only reads it, cast to the type that case
     * needs.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    var secondArg: Any? = null

    /**
     * Mutable so that cases can stash values here: the receiver bound in o, or state kept across a
     * suspension, such as the channel in case 16, the holder in 21, the connection in 24, the
     * deferred in 25 and the pending failure in 6. Case 16 likewise rewrites secondArg to hold its
     * iterator.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Fills all three captured slots; o uses it for the cases whose bodies read a captured
     * firstArg rather than the invocation receiver, for example 0, 7 and 9.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: h40?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves firstArg null; o uses it for cases that fill firstArg with the receiver right after,
     * and for 6 and 21, which start with an empty firstArg and write it only when they suspend.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: h40?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Builds a case-16 instance with the channel in thirdArg; firstArg and secondArg stay null
     * until r stores the channel and its iterator there.
     */
    constructor(channel: hr?, completion: h40?) : super(2, completion) {
        this.caseId = 16
        this.thirdArg = channel
    }

    /**
     * Invoke entry: each branch casts p1 to the receiver type its case expects, so a non-null
     * argument of the wrong type fails with ClassCastException before any work starts, then
     * creates a fresh copy through o and runs it from label 0. The copy, not this instance,
     * carries the running state, so the same instance can be invoked repeatedly. Cases whose o
     * branch ignores the receiver, such as 0, 1 and 6, still do the cast.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        // This value is what r receives as its starting result; r applies mp1.a0 to it on label 0.
        val unitValue = sy2.a
        when (caseId) {
            0 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            1 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            2 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            3 -> { val receiver = p1 as kb1?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            4 -> { val receiver = p1 as er1?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            5 -> { val receiver = p1 as fy1?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            6 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            7 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            8 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            9 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            10 -> { val receiver = p1 as r72?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            11 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            12 -> { val receiver = p1 as f7?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            13 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            14 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            15 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            16 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            17 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            18 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            // Unlike the other branches, the value r returns is dropped and the suspension marker
            // is reported to the caller; r's case 19 itself returns that marker on its first pass.
            19 -> {
                val scope = p1 as n50?
                (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue)
                return o50.COROUTINE_SUSPENDED
            }
            20 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            21 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            22 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            23 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            24 -> { val receiver = p1 as qu2?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            25 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            26 -> { val receiver = p1 as v82?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            27 -> { val receiver = p1 as r72?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
            28 -> { val scope = p1 as n50?; return (o(p2 as h40?, scope) as SwitchedSuspendLambda).r(unitValue) }
            else -> { val receiver = p1 as fy1?; return (o(p2 as h40?, receiver) as SwitchedSuspendLambda).r(unitValue) }
        }
    }

    /**
     * Creates the copy that h runs: captured slots are re-cast to each case's types and passed on
     * with the new completion. Branches that bind the receiver write it into firstArg after
     * construction; branches that copy firstArg instead ignore the receiver. For example, case 3
     * keeps secondArg and thirdArg and sets firstArg to the kb1 receiver, while case 0 copies all
     * three slots and drops the receiver.
     */
    override fun o(completion: h40?, receiver: Any?): h40 {
        val captured = thirdArg
        when (caseId) {
            0 -> return SwitchedSuspendLambda(firstArg as og1?, secondArg as tx1?, captured as lb0?, completion, 0)
            1 -> return SwitchedSuspendLambda(firstArg as rp0?, secondArg, captured as n50?, completion, 1)
            2 -> {
                val lambda = SwitchedSuspendLambda(secondArg as cp0?, captured as rp0?, completion, 2)
                lambda.firstArg = receiver
                return lambda
            }
            3 -> {
                val lambda = SwitchedSuspendLambda(secondArg as sp0?, captured as h7?, completion, 3)
                lambda.firstArg = receiver
                return lambda
            }
            4 -> {
                val lambda = SwitchedSuspendLambda(secondArg as tp0?, captured as h7?, completion, 4)
                lambda.firstArg = receiver
                return lambda
            }
            5 -> {
                val lambda = SwitchedSuspendLambda(secondArg as cv2?, captured as mh1?, completion, 5)
                lambda.firstArg = receiver
                return lambda
            }
            6 -> return SwitchedSuspendLambda(secondArg as ji2?, captured as cu2?, completion, 6)
            7 -> return SwitchedSuspendLambda(firstArg as uq?, secondArg as kl1?, captured as d8?, completion, 7)
            8 -> {
                val lambda = SwitchedSuspendLambda(secondArg as xj0?, captured as av?, completion, 8)
                lambda.firstArg = receiver
                return lambda
            }
            9 -> return SwitchedSuspendLambda(firstArg as wj0?, secondArg as hc2?, captured as dc2?, completion, 9)
            10 -> {
                val lambda = SwitchedSuspendLambda(secondArg as i80?, captured as rp0?, completion, 10)
                lambda.firstArg = receiver
                return lambda
            }
            11 -> return SwitchedSuspendLambda(firstArg as i80?, secondArg as rh1?, captured as rp0?, completion, 11)
            12 -> {
                val lambda = SwitchedSuspendLambda(secondArg as dd0?, captured as ud0?, completion, 12)
                lambda.firstArg = receiver
                return lambda
            }
            13 -> {
                val lambda = SwitchedSuspendLambda(secondArg as ud0?, captured as pc0?, completion, 13)
                lambda.firstArg = receiver
                return lambda
            }
            14 -> {
                val lambda = SwitchedSuspendLambda(secondArg as lx0?, captured as oj0?, completion, 14)
                lambda.firstArg = receiver
                return lambda
            }
            15 -> return SwitchedSuspendLambda(firstArg as og1?, secondArg as kx0?, captured as lb0?, completion, 15)
            // The channel constructor sets caseId 16 itself, so only the channel is forwarded and
            // the copy starts with empty firstArg and secondArg.
            16 -> return SwitchedSuspendLambda(captured as hr?, completion)
            17 -> return SwitchedSuspendLambda(firstArg as k31?, secondArg as xi0?, captured as gr0?, completion, 17)
            18 -> return SwitchedSuspendLambda(firstArg as qa1?, secondArg as ba0?, captured as mh1?, completion, 18)
            19 -> return SwitchedSuspendLambda(firstArg as bb1?, secondArg as Context?, captured as at2?, completion, 19)
            20 -> return SwitchedSuspendLambda(firstArg as z92?, secondArg as mh1?, captured as mr1?, completion, 20)
            21 -> return SwitchedSuspendLambda(secondArg as t02?, captured as kw1?, completion, 21)
            22 -> {
                val lambda = SwitchedSuspendLambda(secondArg as g02?, captured as wc?, completion, 22)
                lambda.firstArg = receiver
                return lambda
            }
            23 -> return SwitchedSuspendLambda(firstArg as w12?, secondArg as mh1?, captured as mh1?, completion, 23)
            24 -> {
                val lambda = SwitchedSuspendLambda(secondArg as m42?, captured as Array<String>?, completion, 24)
                lambda.firstArg = receiver
                return lambda
            }
            25 -> {
                val lambda = SwitchedSuspendLambda(secondArg as dz?, captured as rp0?, completion, 25)
                lambda.firstArg = receiver
                return lambda
            }
            26 -> {
                val lambda = SwitchedSuspendLambda(secondArg as dd0?, captured as x82?, completion, 26)
                lambda.firstArg = receiver
                return lambda
            }
            27 -> {
                val lambda = SwitchedSuspendLambda(secondArg as x82?, captured as rp0?, completion, 27)
                lambda.firstArg = receiver
                return lambda
            }
            28 -> {
                val lambda = SwitchedSuspendLambda(secondArg as gi2?, captured as td?, completion, 28)
                lambda.firstArg = receiver
                return lambda
            }
            else -> {
                // Any caseId outside 0 to 28 lands here, and the copy is built with 29, which r
                // handles in its own else branch.
                val lambda = SwitchedSuspendLambda(secondArg as e50?, captured as wj0?, completion, 29)
                lambda.firstArg = receiver
                return lambda
            }
        }
    }

    /**
     * Runs one step of the chosen body for the resumed result. Every case follows the same frame:
     * read label; on 0, apply mp1.a0 to the incoming result and start the body; set label before
     * each suspending call and return o50.COROUTINE_SUSPENDED when that call does. On the matching
     * label, apply mp1.a0 to the result and go on after the call. A finished body returns sy2.a.
     */
    override fun r(result: Any?): Any? {
        when (caseId) {
            // Awaits target.b with the tx1 request, then calls a on the lb0 handle if one was
            // captured; a null handle just skips that call.
            0 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val target = firstArg as og1
                    val request = secondArg as tx1
                    label = 1
                    if (target.b(request, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when b returned without suspending and on resume at label 1, so the
                // handle runs once after b finishes; a throw from b propagates and skips it.
                val handle = thirdArg as lb0?
                if (handle != null) {
                    handle.a()
                }
                return sy2.a
            }

            // Runs the captured rp0 block with secondArg as its argument. Only after the block
            // completes does it pass the captured scope and a new s6 to zn.m, so a throw from the
            // block skips that call.
            1 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val block = firstArg as rp0
                    val argument = secondArg
                    label = 1
                    if (block.h(argument, this) === suspended) {
                        return suspended
                    }
                }
                zn.m(thirdArg as n50, s6())
                return sy2.a
            }

            // Collects the flow that tp1.I builds from the cp0 source into an x6 collector of mode
            // 0, together with the receiver scope and the rp0 block. A new t02 holder is made on
            // each run, so nothing from an earlier invocation carries over.
            2 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    val holder = t02()
                    val flow = tp1.I(secondArg as cp0)
                    val collector = x6(holder, scope, thirdArg as rp0, 0)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Calls the sp0 block with the n field of the captured h7 first and the kb1 receiver
            // second.
            3 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val receiver = firstArg as kb1
                    val block = secondArg as sp0
                    val owner = (thirdArg as h7).n
                    label = 1
                    if (block.e(owner, receiver, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Splits the er1 receiver into its e field, which must be a kb1, and its f field, then
            // passes both after h7.n to the tp0 block; it is case 3 with two values instead of
            // one.
            4 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val pair = firstArg as er1
                    val first = pair.e as kb1
                    val second = pair.f
                    val block = secondArg as tp0
                    val owner = (thirdArg as h7).n
                    label = 1
                    if (block.l(owner, first, second, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Wraps the cv2 source with gb(2, ...) and tp1.I, then collects it with an x6 of mode
            // 1 holding the fy1 receiver, the same source and the mh1 holder. Cases 2, 5 and 14
            // share x6 and differ in the mode number and the values passed.
            5 -> {
                val source = secondArg as cv2
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val producer = firstArg as fy1
                    val flow = tp1.I(gb(2, source))
                    val collector = x6(producer, source, thirdArg as mh1, 1)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // A try/finally spread over states: label 1 follows the main call to mutator.c, label
            // 2 follows the cleanup after success, and label 3 follows the cleanup after a
            // failure. The cleanup, hq.m with an sn block, runs only when mutator.b() is true, in
            // both outcomes.
            6 -> {
                val context = secondArg as ji2
                val mutator = thirdArg as cu2
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // The failure was parked in firstArg before the cleanup suspended;
                            // once the cleanup resumes, it is thrown again so callers still see
                            // it.
                            if (state == 3) {
                                val pending = firstArg as Throwable
                                mp1.a0(result)
                                throw pending
                            }
                            vj.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        mp1.a0(result)
                        return sy2.a
                    }
                    // A Throwable raised while applying mp1.a0 to the resumed result counts as the
                    // body's failure, so the cleanup below still gets its chance to run.
                    try {
                        mp1.a0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    mp1.a0(result)
                    try {
                        // context.j(null, true) runs before the mutator call and inside the same
                        // try, so a throw from it also takes the failure path.
                        context.j(null, true)
                        val priority = rh1.PreventUserInput
                        label = 1
                        if (mutator.c(priority, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Failure path: the throwable is stored in firstArg and label 3 is set before the
                // cleanup may suspend, because locals are lost across suspension. If b() is false,
                // or the cleanup finishes without suspending, the failure is thrown at once.
                if (failure != null) {
                    if (mutator.b()) {
                        val block = sn(mutator, null)
                        firstArg = failure
                        label = 3
                        if (hq.m(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // Success path with the same cleanup; on resume, label 2 only needs to return
                // sy2.a.
                if (mutator.b()) {
                    val block = sn(mutator, null)
                    label = 2
                    if (hq.m(context, block, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Queues a bring-into-view request on node owner.s and suspends until the request's
            // continuation is resumed. Nothing is queued when request.a() yields no l02 or when
            // q30.F0(node, rect, 0L, 0L, 3) returns true; the body then completes with sy2.a
            // straight away.
            7 -> {
                val unitValue = sy2.a
                val owner = firstArg as uq
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val node = owner.s
                    val request = sq(owner, secondArg as kl1, thirdArg as d8)
                    label = 1
                    val rect = request.a() as l02?
                    val outcome: Any?
                    if (rect != null && !q30.F0(node, rect, 0L, 0L, 3)) {
                        // The continuation wraps nr.K(this) and is resumed by whoever completes
                        // the n30 entry; its u() result decides whether this step suspends.
                        val continuation = os(1, nr.K(this))
                        continuation.x()
                        val entry = n30(request, continuation)
                        val queue = node.w
                        val requests = queue.a
                        // request.a() is read a second time; if it now returns null, the
                        // continuation is resumed with sy2.a at once and nothing is queued.
                        val current = request.a() as l02?
                        if (current == null) {
                            continuation.g(unitValue)
                        } else {
                            // Registers unnamed.h(6, queue, entry) on the continuation before the
                            // entry goes into the list.
                            continuation.z(unnamed.h(6, queue, entry))
                            // The bounds of the backward walk come from mp1.h0(0, requests.g):
                            // index starts at range.f and the walk stops after range.e.
                            val range = mp1.h0(0, requests.g)
                            val first = range.e
                            var index = range.f
                            var inserted = false
                            // Walks the pending requests from the newest one down.
                            if (first <= index) {
                                while (true) {
                                    val existing = (requests.e[index] as n30).a.a() as l02?
                                    if (existing != null) {
                                        // If current.f(existing) equals current, the new entry
                                        // goes right after that existing one and the walk ends. If
                                        // it equals neither current nor existing, every request
                                        // from the end of the list back to this index gets the
                                        // CancellationException, and the walk goes on. If it
                                        // equals existing, that entry is left alone. Example: with
                                        // entries at 0, 1 and 2, if entry 2 takes the cancel
                                        // branch only entry 2 is cancelled, and if entry 1 then
                                        // matches current, the new one is inserted at position 2.
                                        val intersection = current.f(existing)
                                        if (intersection == current) {
                                            requests.a(index + 1, entry)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != existing) {
                                            val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = requests.g - 1
                                            // Every request from the newest down to this one
                                            // is cancelled.
                                            if (index <= last) {
                                                while (true) {
                                                    (requests.e[last] as n30).b.p(interruption)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No pending entry matched, so the new request goes to the front of
                            // the list.
                            if (!inserted) {
                                requests.a(0, entry)
                            }
                            // When node.z is false, node.G0(0L) is called after the entry is in
                            // place.
                            if (!node.z) {
                                node.G0(0L)
                            }
                        }
                        // Any non-suspended value from u() is replaced with sy2.a, so the body's
                        // result does not depend on what the continuation held.
                        var value = continuation.u()
                        if (value !== suspended) {
                            value = unitValue
                        }
                        outcome = value
                    } else {
                        outcome = unitValue
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }

            // Turns the captured av into a channel bound to the receiver scope with g, then hands
            // the collector and the channel to lq.y with true; a result other than the suspension
            // marker is replaced with sy2.a before the check.
            8 -> {
                val unitValue = sy2.a
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    val collector = secondArg as xj0
                    val channel = (thirdArg as av).g(scope)
                    label = 1
                    val emitted = lq.y(collector, channel, true, this)
                    if ((if (emitted !== suspended) unitValue else emitted) === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }

            // Collects the wj0 flow into the hc2 collector, then calls subscription.d() whether
            // collection finished normally or threw; a caught failure is rethrown only after d()
            // has run.
            9 -> {
                val subscription: cc2 = thirdArg as dc2
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mp1.a0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    mp1.a0(result)
                    try {
                        val flow = firstArg as wj0
                        val collector = secondArg as hc2
                        label = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                subscription.d()
                if (failure != null) {
                    throw failure
                }
                return sy2.a
            }

            // Sets the i80's d value to true, calls the rp0 block with the r72 receiver, and sets
            // d back to false when the block completes or throws; the throwable is rethrown after
            // the reset. Case 11 builds this body as its inner lambda.
            10 -> {
                val running = (secondArg as i80).d
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mp1.a0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    mp1.a0(result)
                    val receiver = firstArg as r72
                    running.setValue(true)
                    try {
                        val block = thirdArg as rp0
                        label = 1
                        if (block.h(receiver, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                running.setValue(false)
                if (failure != null) {
                    throw failure
                }
                return sy2.a
            }

            // Builds a case-10 lambda from the owner and the block, wraps it in a vh1 with the
            // priority and the owner's c and b, and awaits zn.p on that. The d flag of case 10
            // changes only when that inner body runs.
            11 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val owner = firstArg as i80
                    val mutex = owner.c
                    val scope = owner.b
                    val priority = secondArg as rh1
                    val inner = SwitchedSuspendLambda(owner, thirdArg as rp0, null, 10)
                    label = 1
                    if (zn.p(vh1(priority, mutex, inner, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Collects the dd0 source through its h method, using a collector made by
            // unnamed.h(12, ...) from the f7 receiver and the ud0 target.
            12 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val request = firstArg as f7
                    val source = secondArg as dd0
                    val target = thirdArg as ud0
                    val collector = unnamed.h(12, request, target)
                    label = 1
                    if (source.h(collector, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Derives the amount passed to node.R from the captured pc0: o03.f(1.0f, a) builds a
            // size, and the node's orientation picks one component, c when it is rp1.Vertical and
            // b otherwise. handler.e then gets the scope and that amount.
            13 -> {
                val node = secondArg as ud0
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    val handler = node.R
                    val size = o03.f(1.0f, (thirdArg as pc0).a)
                    val orientation = node.O
                    val sharedDefault = sd0.a
                    val delta = if (orientation === rp1.Vertical) o03.c(size) else o03.b(size)
                    label = 1
                    if (handler.e(scope, delta, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Same shape as case 2, but with a fresh ArrayList as the x6 state, mode 2, the flow
            // from the lx0's a(), and the oj0 value.
            14 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    val items = ArrayList<Any?>()
                    val flow = (secondArg as lx0).a()
                    val collector = x6(items, scope, thirdArg as oj0, 2)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Twin of case 0: awaits target.b with a kx0 request, then calls a on the lb0 handle
            // when one was captured.
            15 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val target = firstArg as og1
                    val request = secondArg as kx0
                    label = 1
                    if (target.b(request, this) === suspended) {
                        return suspended
                    }
                }
                val handle = thirdArg as lb0?
                if (handle != null) {
                    handle.a()
                }
                return sy2.a
            }

            // Drains the hr channel through a gr iterator: b reports whether another element is
            // waiting and may suspend, and c takes that element. The channel and iterator live in
            // firstArg and secondArg while suspended, since locals do not survive a resume. The
            // element taken by c is not used; each one only triggers the check below.
            16 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                val channel: yu
                lateinit var iterator: gr
                var hasNext: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = secondArg as gr
                    channel = firstArg as yu
                    try {
                        mp1.a0(result)
                        hasNext = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    mp1.a0(result)
                    val source = thirdArg as hr
                    channel = source
                    try {
                        iterator = gr(source)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        // The Boolean result of b says whether an element is waiting; false ends
                        // the loop below.
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    while (true) {
                        var more = false
                        var pendingChanges = false
                        try {
                            more = hasNext as Boolean
                            if (more) {
                                iterator.c()
                                // For each element, ar0.b is reset to false and hg2.j.h is checked
                                // under the hg2.c lock; a null h counts as no pending changes.
                                ar0.b.set(false)
                                synchronized(hg2.c) {
                                    val changes = hg2.j.h
                                    pendingChanges = changes != null && changes.h()
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // When no element is left, the loop ends normally: channel.e(null) is
                        // called and the body returns sy2.a.
                        if (!more) {
                            channel.e(null)
                            return sy2.a
                        }
                        // hg2.a() is called outside the synchronized block, and only when the
                        // check found pending changes.
                        if (pendingChanges) {
                            try {
                                hg2.a()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        // Each pass re-saves the channel and iterator and sets label 1 before
                        // calling b, so a resume re-enters the state-1 branch above with the new
                        // hasNext value.
                        try {
                            firstArg = channel
                            secondArg = iterator
                            label = 1
                            hasNext = iterator.b(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                // The channel is cancelled with the failure before it is rethrown.
                val cause = failure!!
                // The loop is left only through a break after storing a failure, so failure is
                // non-null here. A CancellationException is passed on as is; any other failure is
                // wrapped in a new one with the failure as its cause, so channel.e always receives
                // a CancellationException.
                var cancellation: CancellationException? = null
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    cancellation = CancellationException("Channel was consumed, consumer had failed")
                    cancellation.initCause(cause)
                }
                channel.e(cancellation)
                throw cause
            }

            // Animates sheet.p to 0f with the xi0 spec and an h31 listener built from the
            // callback, then sets sheet.k to true. sheet.e(false) is called on every exit, in each
            // catch before rethrowing and at the normal end, so it acts as a finally.
            17 -> {
                val sheet = firstArg as k31
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mp1.a0(result)
                    } catch (e: Throwable) {
                        sheet.e(false)
                        throw e
                    }
                } else {
                    mp1.a0(result)
                    try {
                        val animatable = sheet.p
                        val target = 0.0f
                        val spec = secondArg as xi0
                        val callback = thirdArg as gr0
                        val listener = h31(callback, sheet, 1)
                        label = 1
                        if (td.c(animatable, target, spec, listener, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        sheet.e(false)
                        throw e
                    }
                }
                try {
                    sheet.k.setValue(true)
                } catch (e: Throwable) {
                    sheet.e(false)
                    throw e
                }
                sheet.e(false)
                return sy2.a
            }

            // Runs i(model, entry.b, null, 23) through nr.h0 with z70.g and reads the outcome as a
            // Boolean. Only a false outcome writes the ba0 entry into the mh1 holder. On resume,
            // the outcome comes from result, because the local from the first pass is gone.
            18 -> {
                val entry = secondArg as ba0
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                    outcome = result
                } else {
                    mp1.a0(result)
                    val model = firstArg as qa1
                    val name = entry.b
                    label = 1
                    val dispatcher = db0.a
                    outcome = nr.h0(z70.g, i(model, name, null, 23), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (!(outcome as Boolean)) {
                    (thirdArg as mh1).setValue(entry)
                }
                return sy2.a
            }

            // Starts collecting bb1.g's e with rb0(6, ...) built from the Context and the at2, and
            // returns the suspension marker whatever that call returned. On resume with label 1 it
            // calls vj.b(); that path and an unexpected label both end in a null return.
            19 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        mp1.a0(result)
                        vj.b()
                    }
                } else {
                    mp1.a0(result)
                    val flow = (firstArg as bb1).g
                    val collector = rb0(6, secondArg as Context, thirdArg as at2, false)
                    label = 1
                    flow.e.a(collector, this)
                    return suspended
                }
                return null
            }

            // Only when the mh1 list holds more than one element does it take the second-to-last
            // one, at index size - 2, as a bi1 and await owner.w with mr1.h() and that element.
            // Example: with three entries it passes the entry at index 1; with zero or one entry
            // it returns at once.
            20 -> {
                val entries: gi2 = secondArg as mh1
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    if ((entries.getValue() as List<*>).size > 1) {
                        val previous = (entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as bi1
                        val owner = firstArg as z92
                        val progress = (thirdArg as mr1).h()
                        label = 1
                        if (owner.w(progress, previous, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return sy2.a
            }

            // Awaits source.a and writes the value into the holder's e field. The holder is copied
            // into firstArg before suspending so the label-1 branch can find it again.
            21 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                val holder: t02
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = firstArg as t02
                    mp1.a0(result)
                    value = result
                } else {
                    mp1.a0(result)
                    holder = secondArg as t02
                    val source = thirdArg as kw1
                    firstArg = holder
                    label = 1
                    value = source.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.e = value
                return sy2.a
            }

            // Calls scroller.e with the scope and the wc settings and always reports suspension. A
            // resume with label 1 returns sy2.a; any other label reaches vj.l and a null return.
            22 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        mp1.a0(result)
                        return sy2.a
                    } else {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    val scroller = secondArg as g02
                    val settings = thirdArg as wc
                    label = 1
                    scroller.e(scope, settings, this)
                    return suspended
                }
                return null
            }

            // Computes a target point and hands it to target.a's g with key target.b. The offset
            // is ym1.g of the stored position's a and the current position's a, and the point is
            // half the packed size plus that offset on each axis.
            23 -> {
                val size: gi2 = thirdArg as mh1
                val target = firstArg as w12
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val offset = ym1.g(((secondArg as mh1).getValue() as ym1).a, (target.c.a() as ym1).a)
                    val dx = ym1.d(offset)
                    // x uses the upper 32 bits of the packed size and y the lower 32 bits.
                    // Example: upper 200, lower 100, dx 10 and dy -5 give the point (110.0, 45.0).
                    val x = ((size.getValue() as hx0).a shr 32).toInt() / 2.0f + dx
                    val dy = ym1.e(offset)
                    val position = lq.l(x, ((size.getValue() as hx0).a and 0xffffffffL).toInt() / 2.0f + dy)
                    val animator = target.a
                    val key = target.b
                    label = 1
                    if (animator.g(key, position, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Database upkeep in up to six steps. It asks connection.c for a Boolean; if false, it
            // waits on tracker.b.e of database.e(). It then runs connection.a in IMMEDIATE mode
            // with an l42 block over the captured string array and asks c again. If that answer is
            // false too, it runs a full SQLite WAL checkpoint, then VACUUM, and ends with
            // database.e().a().
            24 -> {
                val unitValue = sy2.a
                val database = secondArg as m42
                val suspended = o50.COROUTINE_SUSPENDED
                lateinit var connection: qu2
                // Each nested block is one step; label picks the step to resume at.
                run afterCheckpoint@{
                    var recheckResult: Any? = null
                    run afterRecheck@{
                        run afterTransaction@{
                            run afterFirstCheck@{
                                val checkResult: Any?
                                when (label) {
                                    0 -> {
                                        mp1.a0(result)
                                        connection = firstArg as qu2
                                        firstArg = connection
                                        label = 1
                                        checkResult = connection.c(this)
                                        if (checkResult === suspended) {
                                            return suspended
                                        }
                                    }

                                    1 -> {
                                        connection = firstArg as qu2
                                        mp1.a0(result)
                                        checkResult = result
                                    }

                                    2 -> {
                                        connection = firstArg as qu2
                                        mp1.a0(result)
                                        return@afterFirstCheck
                                    }

                                    3 -> {
                                        connection = firstArg as qu2
                                        mp1.a0(result)
                                        return@afterTransaction
                                    }

                                    4 -> {
                                        connection = firstArg as qu2
                                        mp1.a0(result)
                                        recheckResult = result
                                        return@afterRecheck
                                    }

                                    5 -> {
                                        connection = firstArg as qu2
                                        mp1.a0(result)
                                        return@afterCheckpoint
                                    }

                                    6 -> {
                                        mp1.a0(result)
                                        database.e().a()
                                        return unitValue
                                    }

                                    else -> {
                                        vj.l("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // Example: a false first answer runs labels 2, 3 and 4 in turn; a
                                // true first answer skips the tracker wait and goes straight to
                                // the transaction at label 3.
                                if (!(checkResult as Boolean)) {
                                    val tracker = database.e()
                                    firstArg = connection
                                    label = 2
                                    val pending = tracker.b.e(this)
                                    if ((if (pending !== suspended) unitValue else pending) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            val mode = pu2.IMMEDIATE
                            val block = l42(thirdArg as Array<String>, null)
                            firstArg = connection
                            label = 3
                            if (connection.a(mode, block, this) === suspended) {
                                return suspended
                            }
                        }
                        firstArg = connection
                        label = 4
                        recheckResult = connection.c(this)
                        if (recheckResult === suspended) {
                            return suspended
                        }
                    }
                    // A true second answer ends the body with no checkpoint or VACUUM and without
                    // calling database.e().a().
                    if (recheckResult as Boolean) {
                        return unitValue
                    }
                    firstArg = connection
                    label = 5
                    if (gq1.r(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                        return suspended
                    }
                }
                // firstArg is cleared before the last step because state 6 does not read the
                // connection.
                firstArg = null
                label = 6
                if (gq1.r(connection, "VACUUM", this) === suspended) {
                    return suspended
                }
                database.e().a()
                return unitValue
            }

            // Runs the rp0 block with the scope and completes the dz deferred with the outcome. A
            // throw, from the block or while applying mp1.a0 on resume, is wrapped by h32; i32.a
            // then yields that error, so the deferred receives gz(error, false) instead of a
            // value. The deferred sits in firstArg across the suspension.
            25 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                val deferred: kz0
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = firstArg as dz
                    try {
                        mp1.a0(result)
                        outcome = result
                    } catch (e: Throwable) {
                        outcome = h32(e)
                    }
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    deferred = secondArg as dz
                    val block = thirdArg as rp0
                    try {
                        firstArg = deferred
                        label = 1
                        outcome = block.h(scope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        outcome = h32(e)
                    }
                }
                val error = i32.a(outcome)
                if (error == null) {
                    deferred.U(outcome)
                } else {
                    deferred.U(gz(error, false))
                }
                return sy2.a
            }

            // Collects the dd0 source through h, using the collector gn1(5, receiver, binding)
            // built from the v82 receiver and the x82 binding.
            26 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val receiver = firstArg as v82
                    val source = secondArg as dd0
                    val binding = thirdArg as x82
                    val collector = gn1(5, receiver, binding)
                    label = 1
                    if (source.h(collector, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Stores the r72 receiver in binding.k before calling the block with binding.l, so the
            // block runs with the receiver already set.
            27 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val receiver = firstArg as r72
                    val binding = secondArg as x82
                    binding.k = receiver
                    val block = thirdArg as rp0
                    val value = binding.l
                    label = 1
                    if (block.h(value, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            // Wraps the gi2 source with ij1(..., 4) and tp1.I, then collects it into an rb0
            // collector holding the td value and the scope.
            28 -> {
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    val scope = firstArg as n50
                    val source = secondArg as gi2
                    val flow = tp1.I(ij1(source, 4))
                    val collector = rb0(10, thirdArg as td, scope, false)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return sy2.a
            }

            else -> {
                // Default body, used for caseId 29. If ey0.m(context, tg0.e) is true, the wj0 flow
                // is collected in place into qg2(producer, 0) under label 1. Otherwise a dv1 block
                // over the flow and producer runs through nr.h0 with the e50 context under label
                // 2. Both labels resume the same way, so either path ends with sy2.a.
                val flow = thirdArg as wj0
                val context = secondArg as e50
                val suspended = o50.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    mp1.a0(result)
                    val producer = firstArg as fy1
                    if (ey0.m(context, tg0.e)) {
                        val collector = qg2(producer, 0)
                        label = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = dv1(flow, producer, null, 6)
                        label = 2
                        if (nr.h0(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mp1.a0(result)
                }
                return sy2.a
            }
        }
    }
}
