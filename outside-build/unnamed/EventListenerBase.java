/*
 * Declares a single abstract hook, dispatch, which subclasses implement to receive an m52 event.
 */
package unnamed;

public abstract class EventListenerBase {
    public abstract void dispatch(m52 event);
}
