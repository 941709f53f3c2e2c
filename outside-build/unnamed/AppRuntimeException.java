/*
 * Unchecked exception whose four constructors pass their message and cause straight to
 * RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(String msg) {
        super(msg);
    }

    public AppRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
