/*
 * Wraps a v10 so that it can stand as a k61 and aq0 whose identity is a described reference to
 * v10's scheduleFrameEndCallback method. b() builds that cq0 afresh from owner on each call, and
 * both equals and hashCode go through b(), so they stay consistent.
 */
package unnamed;

public final class FrameEndCallbackRef implements k61, aq0 {
    public final v10 owner;

    public FrameEndCallbackRef(v10 effectImpl) {
        this.owner = effectImpl;
    }

    @Override
    public final zp0 b() {
        return new cq0(1, this.owner, v10.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean frameEndCallbackRef = obj instanceof k61;
        if (frameEndCallbackRef && (obj instanceof aq0)) {
            return this.b().equals(((aq0) obj).b());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }
}
