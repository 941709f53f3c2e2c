package unnamed;

/**
 * Receives values addressed by index through put, with a separate finish call. Otherwise it adds
 * nothing to BaseSink.
 */
public interface Sink extends BaseSink {
    void finish();

    void put(int index, Object value);
}
