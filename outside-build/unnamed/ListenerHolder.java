/*
 * Get and set access to one HolderListener.
 */
package unnamed;

public interface ListenerHolder {
    HolderListener getListener();

    void setListener(HolderListener listener);
}
