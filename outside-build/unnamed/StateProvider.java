package unnamed;

/**
 * Interface for providing state values
 */
public interface StateProvider {
    /**
     * Implementations return the current StateValue. No caching or null rule is fixed here.
     */
    StateValue getState();
}
