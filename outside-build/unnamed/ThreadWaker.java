/*
 * Coroutine base that, when woken, unparks the thread recorded as waiting for it. A wake that
 * comes from that thread itself does nothing, since it is already running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWaker extends CoroutineBase {
    public final LoopHandle callback;
    public final Thread waiter;

    public ThreadWaker(Dispatcher coroutineDispatcher, Thread thread, LoopHandle completedCallback) {
        super(coroutineDispatcher, true);
        this.waiter = thread;
        this.callback = completedCallback;
    }

    @Override
    public final void wake(Object obj) {
        Thread currentThread = Thread.currentThread();
        // LockSupport.unpark on the running thread would leave a permit that makes its next park
        // return at once, so the self-wake is skipped.
        if (!ComposeUtils2.areEqual(currentThread, this.waiter)) {
            LockSupport.unpark(this.waiter);
        }
    }
}
