/*
 * Collects an upstream flow through a channel-backed operator that carries a concurrency limit. d
 * hands upstream a cv collector built from the caller's job, a dc2 tracker sized by concurrency,
 * the producer scope and a hc2 snapshot of that scope. e copies the operator with a new context,
 * capacity and overflow mode, and g starts the producer coroutine over a fresh channel.
 */
package unnamed;

/**
 * Channel flow that collects its upstream with a limited concurrency.
 */
public final class ConcurrentFlowOperator extends av {

    public final ek0 upstream;

    public final int concurrency;

    public ConcurrentFlowOperator(ek0 upstream, int concurrency, e50 context, int capacity, fr bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.upstream = upstream;
        this.concurrency = concurrency;
    }

    @Override
    public final String c() {
        return "concurrency=" + this.concurrency;
    }

    @Override
    public final Object d(gy1 scope, h40 continuation) {
        int decorateProducerResult = ec2.a;
        dc2 progressTracker = new dc2(this.concurrency);
        hc2 snapshot = new hc2(scope);
        e50 context = ((i40) continuation).f;
        dz0 job = (dz0) context.o(kf0.R);
        cv scopedFlowCollector = new cv(job, progressTracker, scope, snapshot, 0);
        Object result = this.upstream.a(scopedFlowCollector, continuation);
        // The suspension marker is passed straight back so the caller resumes later; a finished
        // collection returns sy2.a instead.
        if (result == o50.COROUTINE_SUSPENDED) {
            return result;
        }
        return sy2.a;
    }

    @Override
    public final av e(e50 context, int capacity, fr bufferOverflow) {
        return new ConcurrentFlowOperator(this.upstream, this.concurrency, context, capacity, bufferOverflow);
    }

    @Override
    public final yu g(n50 coroutineScope) {
        i block = new i(this, null, 9);
        hr broadcastChannel = jp.b(this.f, 4, fr.SUSPEND);
        e50 context = hq.s(coroutineScope.h(), this.e, true);
        g80 dispatcher = db0.a;
        // db0.a is added only if the merged context neither is it nor holds an entry under kf0.B.
        if (context != dispatcher && context.o(kf0.B) == null) {
            context = context.l(dispatcher);
        }
        gy1 coroutine = new gy1(context, broadcastChannel);
        coroutine.n0(q50.DEFAULT, coroutine, block);
        return coroutine;
    }
}
