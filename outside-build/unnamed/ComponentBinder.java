/*
 * Contract for a view state that binds an item within a context and can be released.
 */
package unnamed;

public interface ComponentBinder extends ViewState
{
    void release();

    void bind(BindingItem item, BindingContext context);
}
