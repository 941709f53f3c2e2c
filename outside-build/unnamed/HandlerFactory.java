/*
 * Creates a Handler for a looper that is asynchronous where the platform allows it. On API 28 and
 * above it calls Handler.createAsync through reflection. Below that it uses the Handler
 * constructor that takes a Looper, a callback and an async boolean, falling back to a plain
 * Handler if that constructor is absent. The static initializer tries this for the main looper and
 * turns any failure into a FailureResult instead of throwing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class HandlerFactory {
    private static volatile Choreographer choreographer;
    public static final int ZERO;

    static {
        ZERO = 0;
        Object obj;
        try {
            // Catching here keeps a failure from making class initialization itself fail.
            obj = new HandlerWrapper(createHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            obj = new FailureResult(th);
        }
        // The result is null when creation failed and is held only in this local.
        HandlerWrapper wrapper = (HandlerWrapper) (obj instanceof FailureResult ? null : obj);
    }

    public static final Handler createHandler(Looper looper) {
        Constructor declaredConstructor;
        Object ok;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                // createAsync is static, so the receiver is null.
                ok = declaredMethod.invoke(null, looper);
                ok.getClass();
                return (Handler) ok;
            }
            try {
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                // When the three-argument constructor is missing, the result is an ordinary
                // synchronous Handler.
                return new Handler(looper);
            }
            // Passes a null callback and true for the async flag.
            ok = declaredConstructor.newInstance(looper, null, Boolean.TRUE);
            return (Handler) ok;
        } catch (Throwable th) {
            // Reflection's checked exceptions are rethrown unchanged, without a throws clause.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
