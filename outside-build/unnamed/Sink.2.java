package unnamed;

/**
 * Receives values addressed by index through put, with a separate finish call.
 */
public interface Sink {
    void finish();

    void put(int index, Object value);
}
