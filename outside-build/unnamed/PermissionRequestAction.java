/*
 * Callback that reads the enabled state each time it runs, then either launches a request or
 * reports the stored result at once. When enabled, it builds a RequestLauncher from the host
 * activity, the current request configuration and a RequestCallback that shares the same onResult,
 * navigation, launcher, resources, loading and result states, then calls launch(false). When
 * disabled, it clears the loading flag and passes navigation and the stored item's id to onResult.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class PermissionRequestAction implements Callback {
    public final Activity activity;
    public final Function2 onResult;
    public final cb1 navigation;
    public final StateSource enabled;
    public final StateSource request;
    public final ItemListState launcher;
    public final Resources resources;
    public final MutableState loading;
    public final MutableState result;

    public PermissionRequestAction(Activity activity, Function2 onResult, cb1 navigation, MutableState enabled, MutableState request, ItemListState launcher, Resources resources, MutableState loading, MutableState result) {
        this.activity = activity;
        this.onResult = onResult;
        this.navigation = navigation;
        this.enabled = enabled;
        this.request = request;
        this.launcher = launcher;
        this.resources = resources;
        this.loading = loading;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        boolean isEnabled = ((Boolean) this.enabled.getValue()).booleanValue();
        Function2 scope = this.onResult;
        cb1 navigation = this.navigation;
        MutableState loading = this.loading;
        StateSource result = this.result;
        if (isEnabled) {
            Activity activity = this.activity;
            // getClass() throws on a null activity before the cast, and the cast then requires the
            // activity to be a HostActivity.
            activity.getClass();
            HostActivity hostActivity = (HostActivity) activity;
            RequestConfig value = (RequestConfig) this.request.getValue();
            ItemListState launcher = this.launcher;
            Resources resources = this.resources;
            RequestCallback callback = new RequestCallback(scope, navigation, launcher, resources, loading, result, 1);
            new RequestLauncher(hostActivity, value, callback).launch(false);
        } else {
            loading.setValue(Boolean.FALSE);
            ResultItem item = (ResultItem) result.getValue();
            // When there is no result item, the id is reported as null rather than skipped.
            scope.invoke(navigation, item != null ? Integer.valueOf(item.getId()) : null);
        }
        return Unit.INSTANCE;
    }
}
