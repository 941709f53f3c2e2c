/*
 * Composable content that shows a dialog through MutableStates.showDialog. The title comes from a
 * string resource, the text and toggle from two states, and a boolean flag is derived from
 * enabledState and themeState. Three callbacks are remembered across recompositions: the edit
 * handler is rebuilt when onDismiss changes, the visibility handler is created once, and the
 * ActivityLauncher is rebuilt when any of its inputs change. When the composer allows skipping,
 * the whole body is skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class ThemeSelectorContent implements BinaryFunction {

    public final ItemListState navigator;

    public final Callback onDismiss;

    public final StateSource enabledState;

    public final StateSource themeState;

    public final Activity activity;

    public final Resources resources;

    public final MutableStateSource titleState;

    public final MutableStateSource toggleState;

    public ThemeSelectorContent(ItemListState navigator, Callback onDismiss, MutableStateSource enabledState, MutableStateSource themeState, Activity activity, Resources resources, MutableStateSource titleState, MutableStateSource toggleState) {
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.enabledState = enabledState;
        this.themeState = themeState;
        this.activity = activity;
        this.resources = resources;
        this.titleState = titleState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object content(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        boolean zContains = true;
        // The body runs unless the composer reports that these flags allow skipping, in which case
        // it jumps to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String stringResource = NodeSetter.stringResource(2131886129, composer);
            StateSource titleState = this.titleState;
            String str = (String) titleState.getValue();
            StateSource toggleState = this.toggleState;
            boolean zBooleanValue = (Boolean) toggleState.getValue();
            StateSource enabledState = this.enabledState;
            boolean zBooleanValue2 = (Boolean) enabledState.getValue();
            StateSource themeState = this.themeState;
            // The flag is true only when enabledState is true and the current theme is among
            // ArrangementPolicy's enabled items.
            if (zBooleanValue2) {
                // Null check on the companion only.
                ThemeOption.Companion.getClass();
                if (!ArrangementPolicy.getEnabledItems().contains((ThemeOption) themeState.getValue())) {
                    zContains = false;
                }
            } else {
                zContains = false;
            }
            Callback callback = this.onDismiss;
            boolean callbackChanged = composer.changedInstance(callback);
            Object objRememberedValue = composer.rememberedValue();
            Marker empty = Markers.EMPTY;
            // rememberedValue returns Markers.EMPTY on the first composition. A new handler is
            // stored then, or whenever the callback instance changes. The order of rememberedValue
            // calls must stay fixed, because each call reads the next slot.
            if (callbackChanged || objRememberedValue == empty) {
                objRememberedValue = new EditActionHandler(callback, titleState, toggleState, 12);
                composer.updateRememberedValue(objRememberedValue);
            }
            AnimationCallback editAction = (AnimationCallback) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            // Created on first composition and kept afterwards. Only the state objects are
            // captured, not their values.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new VisibilityHandler(20, titleState, toggleState, false);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Callback callback2 = (Callback) objRememberedValue2;
            Activity activity = this.activity;
            ItemListState itemListState = this.navigator;
            Resources resources = this.resources;
            // The non-short-circuit | runs every changed check, so each input's comparison slot is
            // recorded on every pass. Using || would skip later checks and misalign those slots.
            boolean zChanged = composer.changedInstance(enabledState) | composer.changedInstance(themeState) | composer.changed(activity) | composer.changedInstance(callback) | composer.changedInstance(itemListState);
            zChanged = composer.changed(resources) | zChanged;
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActivityLauncher(activity, enabledState, themeState, callback, itemListState, resources, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableStates.showDialog(stringResource, str, zBooleanValue, itemListState, zContains, editAction, callback2, (Callback) objRememberedValue3, composer, 1572864, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
