/*
 * View model with one publicly assignable view state field.
 */
package unnamed;

public final class ChangelogViewState extends BaseViewModel {
    public ViewState state;
}
