package unnamed;

/**
 * Adds nothing to BaseSink; it only gives the type its own name.
 */
public interface Sink extends BaseSink {
}
