/*
 * Tracks one drag gesture for the node ed0 and feeds velocity samples back to it. activeState
 * points at whichever reusable holder the last begin, reset or decay call filled; each holder is
 * allocated on first use and then overwritten. startFling must run before addPosition, since it
 * creates the tracker that addPosition reads and clears the three-slot sample ring that
 * addPosition averages.
 */
package unnamed;

public final class DragStateTracker {

    public final ed0 node;

    public hq activeState;

    public yu0 dragState;

    public bv0 flingState;

    public av0 dragInfo;

    public zu0 flingInfo;

    public long lastPosition;

    public long totalOffset;

    public zk1 tracker;

    public iu2 decayState;

    public final u5 impulseEstimator;

    /**
     * Ring of at most three packed velocity samples: b holds the qg1 buffer and a the next slot to
     * overwrite once it is full.
     */
    public final u5 sampleEstimator;

    public DragStateTracker(ed0 node2) {
        this.node = node2;
        // Packed offset with both coordinates NaN: no position known yet.
        this.lastPosition = 9205357640488583168L;
        u5 impulse = new u5();
        impulse.b = new zg1();
        this.impulseEstimator = impulse;
        u5 samples = new u5();
        samples.b = new qg1();
        this.sampleEstimator = samples;
        this.totalOffset = 0L;
    }

    public static void beginTracking$default(DragStateTracker state, wu0 event, long position, long offset, int mask) {
        // Bit 4 of mask means the caller left offset out, so it defaults to 0.
        if ((mask & 4) != 0) {
            offset = 0L;
        }
        ed0 node2 = state.node;
        av0 info = state.dragInfo;
        if (info == null) {
            info = new av0();
            info.a = null;
            info.b = Long.MAX_VALUE;
            info.c = false;
            state.dragInfo = info;
        }
        info.a = event;
        info.b = position;
        iu2 decay = state.decayState;
        rp1 orientation = node2.u;
        // A newly made iu2 takes only the orientation; an existing one is also given the offset.
        if (decay == null) {
            state.decayState = new iu2(orientation);
        } else {
            decay.a = orientation;
            decay.b = offset;
        }
        info.c = false;
        state.activeState = info;
    }

    public final void resetTracking() {
        yu0 drag = this.dragState;
        xu0 notInitialized = xu0.NotInitialized;
        if (drag == null) {
            drag = new yu0();
            drag.a = notInitialized;
            drag.b = false;
            this.dragState = drag;
        }
        drag.a = notInitialized;
        drag.b = false;
        this.activeState = drag;
    }

    public final void startDecay(wu0 event, long position, iu2 decay) {
        zu0 fling = this.flingInfo;
        if (fling == null) {
            fling = new zu0();
            fling.a = null;
            fling.b = Long.MAX_VALUE;
            this.flingInfo = fling;
        }
        fling.a = event;
        fling.b = position;
        decay.b = 0L;
        this.activeState = fling;
    }

    public final zk1 getVelocityTracker() {
        zk1 velocityTracker = this.tracker;
        if (velocityTracker != null) {
            return velocityTracker;
        }
        // mo0.h is called with the message when startFling has not yet created the tracker; null
        // is returned only if that call returns.
        mo0.h("Velocity Tracker not initialized.");
        return null;
    }

    public final void addPosition(wu0 event, vu0 velocityTracker, long maxVelocity) {
        ed0 owner = this.node;
        long position = jp.T(owner).b(0L);
        // totalOffset changes only when a previous position is known (not the NaN sentinel) and
        // the position moved; the new position is stored either way.
        if (!ym1.b(this.lastPosition, 9205357640488583168L) && !ym1.b(position, this.lastPosition)) {
            long moved = ym1.g(position, this.lastPosition);
            this.totalOffset = ym1.h(this.totalOffset, moved);
        }
        this.lastPosition = position;
        rp1 orientation = owner.u;
        ld0 defaults = sd0.a;
        // Only the component of maxVelocity along the orientation is tested: low 32 bits for
        // Vertical, high 32 bits otherwise. A magnitude of at most 2.0, or NaN, records and sends
        // nothing.
        if (!(Math.abs(Float.intBitsToFloat((int) (orientation == rp1.Vertical ? maxVelocity & 4294967295L : maxVelocity >> 32))) > 2.0f)) {
            return;
        }
        lq.n(getVelocityTracker(), event, owner.u, velocityTracker, this.impulseEstimator, this.totalOffset);
        u5 samples = this.sampleEstimator;
        qg1 buffer = (qg1) samples.b;
        int size = buffer.b;
        // Once three samples are held, the slot at samples.a is overwritten and the index
        // advances, wrapping to 0 after slot 2; until then samples are appended.
        if (size == 3) {
            int index = samples.a;
            samples.a = index + 1;
            if (index < 0 || index >= size) {
                vj.m("Index must be between 0 and size");
                return;
            }
            long[] values = buffer.a;
            long previous = values[index];
            values[index] = maxVelocity;
        } else {
            buffer.a(maxVelocity);
        }
        if (samples.a == 3) {
            samples.a = 0;
        }
        // Average the stored samples into one packed offset.
        long[] xValues = buffer.a;
        int count = buffer.b;
        float f = 0.0f;
        float sumX = 0.0f;
        for (int i3 = 0; i3 < count; i3++) {
            sumX += Float.intBitsToFloat((int) (xValues[i3] >> 32));
        }
        int count2 = buffer.b;
        float averageX = sumX / count2;
        long[] yValues = buffer.a;
        for (int i6 = 0; i6 < count2; i6++) {
            f += Float.intBitsToFloat((int) (yValues[i6] & 4294967295L));
        }
        float averageY = f / buffer.b;
        // Example: samples (1, 2), (3, 4) and (5, 6) give (3, 4), packed with x in the high 32
        // bits and y in the low 32 bits.
        long average = ((long) Float.floatToRawIntBits(averageX) << 32) | (Float.floatToRawIntBits(averageY) & 4294967295L);
        owner.O0(new nc0(average, true));
    }

    public final void startFling(wu0 down, wu0 last, vu0 pointerType, long j) {
        if (this.tracker == null) {
            this.tracker = new zk1(28, (byte) 0);
        }
        this.totalOffset = 0L;
        zk1 velocityTracker = getVelocityTracker();
        ed0 owner = this.node;
        lq.n(velocityTracker, down, owner.u, pointerType, this.impulseEstimator, this.totalOffset);
        long offset = ym1.g(lq.J(last, owner.u, pointerType), j);
        // Only when owner.v accepts hw1(1) is the current position recorded and oc0 sent with the
        // offset ym1.g derives from last and j.
        if ((Boolean) owner.v.i(new hw1(1))) {
            this.lastPosition = jp.T(owner).b(0L);
            owner.O0(new oc0(offset));
        }
        u5 samples = this.sampleEstimator;
        // Resetting index and size empties the ring, so addPosition averages only this gesture's
        // samples.
        samples.a = 0;
        ((qg1) samples.b).b = 0;
    }
}
