/*
 * State holder whose only state is a mutable state cell created with the selected index.
 */
package unnamed;

public final class StateHolderWrapper implements StateHolder {
    public final MutableStateHolder state;

    public StateHolderWrapper(int selected) {
        // The index is boxed in an IndexValue before being placed in the mutable state.
        state = ComposeFunctions.mutableStateOf(new IndexValue(selected));
    }
}
