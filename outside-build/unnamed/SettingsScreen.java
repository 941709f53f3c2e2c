/*
 * Builds the body of a settings screen each time the composer runs it, as one scrolling column.
 * The column holds an animated section while the visible flag is true, two titled boxes of page
 * items and cards, a run of switch rows that read boolean states, three headed groups, two rows of
 * paired buttons, a wide button and a version caption. Each switch or paired button gets its click
 * callback from a composer slot; the callback is made on first composition and rebuilt only when
 * an input it was built from reports a change. Several rows share the theme state: its value
 * decides the enabled argument of the dark mode, lock, sync and debug switches, and together with
 * the logging state it decides debug mode. The constructor only stores references, and all state
 * is read inside renderSettings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the states, lists, callbacks and Android objects that renderSettings reads. Every field is
 * final and set once by the constructor, so the class keeps no state that changes on its own.
 */
public final class SettingsScreen implements ComposableContent {
    /**
     * Read at the top of each render; while true the animated section is drawn. Its two section
     * callbacks and the contextual tips switch callback are all built over this same state.
     */
    public final MutableState visible;
    public final Activity activity;
    /**
     * Shared by many rows. Its ConnectionState value feeds the enabled argument of the dark mode,
     * lock, sync and debug switches and decides debug mode availability. It is also passed into
     * the callbacks of the auto update, wifi only, debug mode and personal data rows.
     */
    public final StateSource themeState;
    /**
     * Passed, along with the activity and resources, into most state-changing callbacks and into
     * both first-row button callbacks. A change to it makes each of those callbacks be rebuilt.
     */
    public final ItemListState coroutineScope;
    public final Resources resources;
    public final StateSource autoUpdateState;
    public final StateSource wifiOnlyState;
    public final StateSource loggingState;
    public final NavController navController;
    /**
     * Checked with composer.changed together with the logging, analytics and data states; a change
     * in any of the four rebuilds the list callback that receives them.
     */
    public final List items;
    public final StateSource analyticsState;
    public final StateSource dataState;
    public final ArrayList links;
    public final StateSource darkModeState;
    public final StateSource lockState;
    public final StateSource syncState;
    public final StateSource debugState;
    /**
     * Click callback of the full-width button, passed on as it is instead of being cached in a
     * slot.
     */
    public final Callback content;
    /**
     * Page items with the click and navigate handlers feed the first titled box; the cards with
     * the help handlers feed the second.
     */
    public final ArrayList pageItems;
    public final AnimationCallback onClickAction;
    public final MutableIntHolder onNavigate;
    public final ArrayList cards;
    public final AnimationCallback onHelpAction;
    public final MutableIntHolder onHelpNavigate;
    public final StateSource statusFlagA;
    public final StateSource statusFlagB;
    public final StateSource statusFlagC;
    public final StateSource statusFlagD;
    public final StateSource statusFlagE;
    public final StateSource statusFlagF;
    public final StateSource statusFlagG;
    /**
     * Handed only to the personal data list callback, and it is not among the inputs checked for
     * that slot.
     */
    public final MutableIntHolder onBack;
    public final StateSource statusFlagH;
    public final StateSource statusFlagI;
    /**
     * Together with appContext, used only by the bottom buttons. Both first-row buttons also take
     * the item list state and resources, while the second-row buttons take the host activity
     * alone.
     */
    public final HostActivity hostActivity;
    public final Context appContext;

    /**
     * Stores each argument in the field of the same position. No argument is checked or copied, so
     * the lists and states stay shared with the caller, and changes the caller makes to them are
     * seen by later renders.
     */
    public SettingsScreen(MutableState mutableState, Activity activity, MutableState stateSource, ItemListState itemListState, Resources resources, MutableState stateSource2, MutableState stateSource3, MutableState stateSource4, NavController navController, List list, MutableState stateSource5, MutableState stateSource6, ArrayList arrayList, MutableState stateSource7, MutableState stateSource8, MutableState stateSource9, MutableState stateSource10, Callback callback, ArrayList arrayList2, AnimationCallback animationCallback, MutableIntHolder mutableIntHolder, ArrayList arrayList3, AnimationCallback animationCallback2, MutableIntHolder mutableIntHolder2, MutableState stateSource11, MutableState stateSource12, MutableState stateSource13, MutableState stateSource14, MutableState stateSource15, MutableState stateSource16, MutableState stateSource17, MutableIntHolder mutableIntHolder3, MutableState stateSource18, MutableState stateSource19, HostActivity hostActivity, Context context) {
        this.visible = mutableState;
        this.activity = activity;
        this.themeState = stateSource;
        this.coroutineScope = itemListState;
        this.resources = resources;
        this.autoUpdateState = stateSource2;
        this.wifiOnlyState = stateSource3;
        this.loggingState = stateSource4;
        this.navController = navController;
        this.items = list;
        this.analyticsState = stateSource5;
        this.dataState = stateSource6;
        this.links = arrayList;
        this.darkModeState = stateSource7;
        this.lockState = stateSource8;
        this.syncState = stateSource9;
        this.debugState = stateSource10;
        this.content = callback;
        this.pageItems = arrayList2;
        this.onClickAction = animationCallback;
        this.onNavigate = mutableIntHolder;
        this.cards = arrayList3;
        this.onHelpAction = animationCallback2;
        this.onHelpNavigate = mutableIntHolder2;
        this.statusFlagA = stateSource11;
        this.statusFlagB = stateSource12;
        this.statusFlagC = stateSource13;
        this.statusFlagD = stateSource14;
        this.statusFlagE = stateSource15;
        this.statusFlagF = stateSource16;
        this.statusFlagG = stateSource17;
        this.onBack = mutableIntHolder3;
        this.statusFlagH = stateSource18;
        this.statusFlagI = stateSource19;
        this.hostActivity = hostActivity;
        this.appContext = context;
    }

    /**
     * Called with the padding values, the composer and the change flags, each passed as Object and
     * cast, so other types fail at the casts with ClassCastException. It draws the whole screen
     * inside one outer node and returns Unit.INSTANCE whether it draws or skips.
     */
    @Override
    public final Object renderSettings(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // When neither the 2 nor the 4 bit is set yet, asks the composer whether the padding
        // changed and adds 4 for changed or 2 for unchanged. Flags that already carry one of them
        // are kept as the caller sent them.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The mask 0x13 keeps the values 1, 2 and 16. Example: flags of 16 with unchanged padding
        // become 18, and 18 & 0x13 is 18, so the second argument is false. With changed padding
        // they become 20, and 20 & 0x13 is 16, so it is true. When shouldExecute returns false,
        // the body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            MutableState mutableState = this.visible;
            boolean visibleValue = (Boolean) mutableState.getValue();
            // Value nextSlot returns for a slot that holds nothing yet. Every cache check below
            // compares against it by identity.
            ChangeEvent changeEvent4 = Markers.empty;
            // Both branches open and close a replaceable group, each with its own key. The
            // section's two cached callbacks therefore live only inside the visible branch's
            // group.
            if (visibleValue) {
                composer.startReplaceableGroup(1387194193);
                Object nextSlot = composer.nextSlot();
                // Pattern used for every cached callback below. nextSlot takes no key, so each
                // stored value is matched to its read purely by order. Moving, adding or
                // conditionally skipping a read outside a group changes which stored value each
                // later call receives.
                if (nextSlot == changeEvent4) {
                    nextSlot = new VisibilityCallback(mutableState, 20);
                    composer.updateValue(nextSlot);
                }
                Callback callback = (Callback) nextSlot;
                Object nextSlot2 = composer.nextSlot();
                if (nextSlot2 == changeEvent4) {
                    nextSlot2 = new VisibilityCallback(mutableState, 21);
                    composer.updateValue(nextSlot2);
                }
                // Both callbacks are built over the visible state with different selector numbers.
                // Only the empty marker is checked, so they are made once and never rebuilt.
                SpacerKt.AnimatedSection(callback, (Callback) nextSlot2, composer, 54);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1387544958);
                composer.endGroup(false);
            }
            Modifiers modifiers = Modifiers.instance;
            Modifier2 paddingWithInsets = ComposeUiHelpers.paddingWithInsets(modifiers, paddingValues);
            ScrollId rememberSaveableList = ComposeUiHelpers.rememberSaveableList(composer);
            // The padding from paddingValues is applied first and the scroll modifier is chained
            // after it.
            Modifier2 scrollableRow = ComposeUiHelpers.scrollableRow(paddingWithInsets, rememberSaveableList, true);
            Alignment alignment = DefaultSurfaceStyle.alignment;
            // Measure policy for the outer node, built from the default spec and alignment. The
            // first setter below stores it into the node.
            Transition rememberTransition = TransitionKt.rememberTransition(AnimationKt.defaultSpec, alignment, composer, 48);
            long j = composer.compositeKeyHash;
            // Folds the 64-bit composite key hash to an int by XORing its high and low halves.
            // Example: a hash of 0x1_0000_0003 gives 1 ^ 3 = 2.
            int i3 = (int) (j ^ j >>> 32);
            Measure currentMeasurePolicy = composer.currentMeasurePolicy();
            Modifier2 materialize = Spacers.materialize(composer, scrollableRow);
            Layout2 layout2 = NodeLayout.layoutFactory;
            // Opens the outer node. On first insertion a node is made from the layout factory;
            // otherwise the existing one is used. In both cases the setters below then push the
            // policy, locals, key hash and modifier into it. The node stays open until the
            // endGroup(true) near the end, and everything emitted in between is placed under it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layout2);
            } else {
                composer.useNode();
            }
            ValueSetter valueSetter = NodeLayout.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, then locals, then key hash with
            // its materializer, then modifier. Both button rows repeat this order, using
            // updateKeyHash for the hash step.
            ResultHelpers.set(valueSetter, composer, rememberTransition);
            ValueSetter valueSetter2 = NodeLayout.setLocals;
            ResultHelpers.set(valueSetter2, composer, currentMeasurePolicy);
            Integer num = i3;
            ValueSetter valueSetter3 = NodeLayout.setKeyHash;
            ResultHelpers.set(valueSetter3, composer, num);
            Materializer materializer = NodeLayout.keyHashMaterializer;
            ResultHelpers.setMaterialized(composer, materializer);
            ValueSetter valueSetter4 = NodeLayout.setModifier;
            ResultHelpers.set(valueSetter4, composer, materialize);
            SpacerKt.Spacer(16.0f, null, composer, 0);
            String stringResource = ResultHelpers.stringResource(R.string.settings_behavior_title, composer);
            AnyKey anyKey = TypographyLocals.typography;
            TextStyle body = ((Typography) composer.consume(anyKey)).body;
            // Title text spans the full width with 16 of horizontal padding. The body style is
            // consumed from the typography local at each use rather than kept in a field.
            TextComposables.Text(stringResource, ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextLayoutCallback(5), 0L, 0, false, 0, 0, body, composer, 0, 0, 130044);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            // The first titled box renders the page items through ItemsComposable with selector 0,
            // and the second box uses the cards and help handlers with selector 1. Each lambda is
            // created anew on every render and keyed by its own fixed number.
            TagAttribute.LabeledBox(ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), 0.0f, ComposableLambdas.composableLambda(-2031893041, new ItemsComposable(this.pageItems, this.onClickAction, this.onNavigate, 0), composer), composer, 384);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource2 = ResultHelpers.stringResource(R.string.settings_display_title, composer);
            TextStyle body2 = ((Typography) composer.consume(anyKey)).body;
            TextComposables.Text(stringResource2, ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextLayoutCallback(5), 0L, 0, false, 0, 0, body2, composer, 0, 0, 130044);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            TagAttribute.LabeledBox(ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), 0.0f, ComposableLambdas.composableLambda(-321284282, new ItemsComposable(this.cards, this.onHelpAction, this.onHelpNavigate, 1), composer), composer, 384);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            // The dynamic switch row is shown only while the global flag is on. As with the
            // visible section, each branch opens and closes its own keyed group, so this row's
            // cached callback lives inside the flag-on group.
            if (FeatureFlags.enabled) {
                composer.startReplaceableGroup(1175467024);
                String stringResource3 = ResultHelpers.stringResource(R.string.settings_dynamic_title, composer);
                boolean booleanValue = (Boolean) this.statusFlagA.getValue();
                Object nextSlot3 = composer.nextSlot();
                if (nextSlot3 == changeEvent4) {
                    nextSlot3 = new ActionCallback(29);
                    composer.updateValue(nextSlot3);
                }
                // Takes the title, the current value and the cached click callback. This callback
                // never changes after first composition, because its slot is filled only when
                // empty.
                Themes.SwitchItem(stringResource3, booleanValue, (AnimationCallback) nextSlot3, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1175766856);
                composer.endGroup(false);
            }
            // The gradient, split screen, labels and gestures rows use ToggleCallback with
            // selectors 0 to 3, each cached once and never rebuilt. Only the shown value follows
            // its status flag.
            String stringResource4 = ResultHelpers.stringResource(R.string.settings_gradient_time_title, composer);
            boolean booleanValue2 = (Boolean) this.statusFlagB.getValue();
            Object nextSlot4 = composer.nextSlot();
            if (nextSlot4 == changeEvent4) {
                nextSlot4 = new ToggleCallback(0);
                composer.updateValue(nextSlot4);
            }
            Themes.SwitchItem(stringResource4, booleanValue2, (AnimationCallback) nextSlot4, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            String stringResource5 = ResultHelpers.stringResource(R.string.settings_split_screen_title, composer);
            boolean booleanValue3 = (Boolean) this.statusFlagC.getValue();
            Object nextSlot5 = composer.nextSlot();
            if (nextSlot5 == changeEvent4) {
                nextSlot5 = new ToggleCallback(1);
                composer.updateValue(nextSlot5);
            }
            Themes.SwitchItem(stringResource5, booleanValue3, (AnimationCallback) nextSlot5, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            String stringResource6 = ResultHelpers.stringResource(R.string.settings_labels_title, composer);
            boolean booleanValue4 = (Boolean) this.statusFlagD.getValue();
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == changeEvent4) {
                nextSlot6 = new ToggleCallback(2);
                composer.updateValue(nextSlot6);
            }
            Themes.SwitchItem(stringResource6, booleanValue4, (AnimationCallback) nextSlot6, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            String stringResource7 = ResultHelpers.stringResource(R.string.settings_gestures_title, composer);
            boolean booleanValue5 = (Boolean) this.statusFlagE.getValue();
            Object nextSlot7 = composer.nextSlot();
            if (nextSlot7 == changeEvent4) {
                nextSlot7 = new ToggleCallback(3);
                composer.updateValue(nextSlot7);
            }
            Themes.SwitchItem(stringResource7, booleanValue5, (AnimationCallback) nextSlot7, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            String stringResource8 = ResultHelpers.stringResource(R.string.settings_fonts_title, composer);
            boolean booleanValue6 = (Boolean) this.statusFlagF.getValue();
            Object nextSlot8 = composer.nextSlot();
            if (nextSlot8 == changeEvent4) {
                nextSlot8 = new ActionCallback(26);
                composer.updateValue(nextSlot8);
            }
            Themes.SwitchItem(stringResource8, booleanValue6, (AnimationCallback) nextSlot8, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            // First of three headed groups, each given a title and a subtitle from string
            // resources.
            SectionHeaders.header(ResultHelpers.stringResource(R.string.settings_general_title, composer), ResultHelpers.stringResource(R.string.settings_general_subtitle, composer), null, composer, 0);
            String stringResource9 = ResultHelpers.stringResource(R.string.settings_auto_updates_title, composer);
            StateSource stateSource = this.autoUpdateState;
            boolean booleanValue7 = (Boolean) stateSource.getValue();
            Activity activity = this.activity;
            StateSource changeEvent5 = this.themeState;
            ItemListState itemListState2 = this.coroutineScope;
            Resources resources = this.resources;
            // The checks are joined with a non-short-circuit |, so each changed and
            // changedInstance call runs on every render. The activity and resources use instance
            // checks; the states and item list state use changed.
            boolean changed4 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources) | composer.changed(stateSource);
            Object nextSlot9 = composer.nextSlot();
            // Rebuilt when any of the five inputs changed or the slot is still empty. The new
            // callback is stored and used at once. Auto updates uses selector 0; wifi only, dark
            // mode, lock, sync and debug use 1 to 5 with the same four shared inputs plus their
            // own state.
            if (changed4 || nextSlot9 == changeEvent4) {
                StateActionCallback stateActionCallback = new StateActionCallback(activity, changeEvent5, itemListState2, resources, stateSource, 0);
                composer.updateValue(stateActionCallback);
                nextSlot9 = stateActionCallback;
            }
            Themes.SwitchItem(stringResource9, booleanValue7, (AnimationCallback) nextSlot9, null, false, null, 0.0f, 0.0f, 0.0f, composer, 0, 504);
            String stringResource10 = ResultHelpers.stringResource(R.string.settings_wifi_only_title, composer);
            StateSource stateSource2 = this.wifiOnlyState;
            boolean booleanValue8 = (Boolean) stateSource2.getValue();
            boolean changed6 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources) | composer.changed(stateSource2);
            Object nextSlot10 = composer.nextSlot();
            if (changed6 || nextSlot10 == changeEvent4) {
                nextSlot10 = new StateActionCallback(activity, changeEvent5, itemListState2, resources, stateSource2, 1);
                composer.updateValue(nextSlot10);
            }
            Themes.SwitchItem(stringResource10, booleanValue8, (AnimationCallback) nextSlot10, null, false, null, 0.0f, 0.0f, 0.0f, composer, 0, 504);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource11 = ResultHelpers.stringResource(R.string.settings_logging_title, composer);
            StateSource stateSource3 = this.loggingState;
            // Unlike the other switches, this value is read through Themes.currentValue rather
            // than a direct getValue cast.
            boolean booleanValue9 = Themes.currentValue(stateSource3);
            NavController navController = this.navController;
            // Only the logging state, the nav controller and the activity are checked; the handler
            // built from them uses selector 17.
            boolean changed7 = composer.changed(stateSource3) | composer.changedInstance(navController) | composer.changedInstance(activity);
            Object nextSlot11 = composer.nextSlot();
            if (changed7 || nextSlot11 == changeEvent4) {
                nextSlot11 = new EditActionHandler(navController, activity, stateSource3, 17);
                composer.updateValue(nextSlot11);
            }
            Themes.SwitchItem(stringResource11, booleanValue9, (AnimationCallback) nextSlot11, null, false, null, 0.0f, 0.0f, 0.0f, composer, 0, 504);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource12 = ResultHelpers.stringResource(R.string.settings_analytics_title, composer);
            StateSource stateSource4 = this.analyticsState;
            boolean booleanValue10 = (Boolean) stateSource4.getValue();
            // The logging value goes into the same argument that receives debugModeEnabled and the
            // theme checks further down.
            boolean booleanValue11 = (Boolean) stateSource3.getValue();
            Object nextSlot12 = composer.nextSlot();
            if (nextSlot12 == changeEvent4) {
                nextSlot12 = new ActionCallback(27);
                composer.updateValue(nextSlot12);
            }
            Themes.SwitchItem(stringResource12, booleanValue10, (AnimationCallback) nextSlot12, null, booleanValue11, null, 0.0f, 0.0f, 0.0f, composer, 384, 488);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource13 = ResultHelpers.stringResource(R.string.settings_analytics_desc, composer);
            TextStyle body3 = ((Typography) composer.consume(anyKey)).body;
            // Content color taken from the palette local; only its alpha changes below. For
            // example, with logging on and analytics off, the text uses this color at 0.38 alpha.
            long j2 = ((ColorPalette) composer.consume(ColorPaletteLocals.palette)).contentColor;
            // Dimmed unless both logging and analytics are on
            long textColor = ColorSpaces.withAlpha(((Boolean) stateSource3.getValue()).booleanValue() && ((Boolean) stateSource4.getValue()).booleanValue() ? 1.0f : 0.38f, j2);
            TextComposables.Text(stringResource13, ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), textColor, 0L, null, null, 0L, new TextLayoutCallback(5), 0L, 0, false, 0, 0, body3, composer, 0, 0, 130040);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            List items = this.items;
            StateSource stateSource5 = this.dataState;
            // The list callback captures the items and three states, and all four go through
            // changed rather than changedInstance.
            boolean changed9 = composer.changed(items) | composer.changed(stateSource3) | composer.changed(stateSource4) | composer.changed(stateSource5);
            Object nextSlot13 = composer.nextSlot();
            if (changed9 || nextSlot13 == changeEvent4) {
                nextSlot13 = new MultiCallback(items, stateSource3, stateSource4, stateSource5, 10);
                composer.updateValue(nextSlot13);
            }
            // The list host gets only the cached callback; every other argument is null or false.
            ListHost.render(null, null, null, null, null, null, false, null, (AnimationCallback) nextSlot13, composer, 0);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource14 = ResultHelpers.stringResource(R.string.settings_debug_mode_title, composer);
            boolean booleanValue13 = (Boolean) this.statusFlagG.getValue();
            boolean debugModeEnabled;
            // Debug mode is false whenever logging is off. With logging on, it is true only if the
            // current theme value is among ArrangementPolicy.getEnabledItems(). Example: logging
            // on, the theme at None, and None not in that collection gives false.
            if ((Boolean) stateSource3.getValue()) {
                debugModeEnabled = ArrangementPolicy.getEnabledItems().contains((ConnectionState) changeEvent5.getValue());
            } else {
                debugModeEnabled = false;
            }
            // The debug mode callback is built without any status flag or the logging state, so
            // toggling either does not rebuild it.
            boolean changedInstance4 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources);
            Object nextSlot14 = composer.nextSlot();
            if (changedInstance4 || nextSlot14 == changeEvent4) {
                nextSlot14 = new MultiCallback(activity, changeEvent5, itemListState2, resources, 11);
                composer.updateValue(nextSlot14);
            }
            Themes.SwitchItem(stringResource14, booleanValue13, (AnimationCallback) nextSlot14, null, debugModeEnabled, null, 0.0f, 0.0f, 0.0f, composer, 0, 488);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            SectionHeaders.header(ResultHelpers.stringResource(R.string.settings_personal_data_title, composer), ResultHelpers.stringResource(R.string.settings_personal_data_subtitle, composer), null, composer, 0);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            ArrayList links = this.links;
            // The links list is checked with changedInstance, like the activity and resources.
            boolean changedInstance5 = composer.changedInstance(links) | composer.changed(changeEvent5) | composer.changedInstance(activity) | composer.changed(itemListState2) | composer.changedInstance(resources);
            Object nextSlot15 = composer.nextSlot();
            if (changedInstance5 || nextSlot15 == changeEvent4) {
                // Built with selector 3; onBack is passed in but is not among the checked inputs.
                nextSlot15 = new LinksCallback(links, changeEvent5, activity, itemListState2, resources, this.onBack, 3);
                composer.updateValue(nextSlot15);
            }
            ListHost.render(null, null, null, null, null, null, false, null, (AnimationCallback) nextSlot15, composer, 0);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource15 = ResultHelpers.stringResource(R.string.settings_dark_mode_title, composer);
            StateSource stateSource6 = this.darkModeState;
            boolean booleanValue14 = (Boolean) stateSource6.getValue();
            ConnectionState value = (ConnectionState) changeEvent5.getValue();
            ConnectionState none = ConnectionState.None;
            // The dark mode, lock, sync and debug switches each receive value != None for this
            // argument, and each row reads the theme afresh. With the theme at None, all four get
            // false.
            boolean z2 = value != none;
            boolean changedInstance6 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources) | composer.changed(stateSource6);
            Object nextSlot16 = composer.nextSlot();
            if (changedInstance6 || nextSlot16 == changeEvent4) {
                nextSlot16 = new StateActionCallback(activity, changeEvent5, itemListState2, resources, stateSource6, 2);
                composer.updateValue(nextSlot16);
            }
            Themes.SwitchItem(stringResource15, booleanValue14, (AnimationCallback) nextSlot16, null, z2, null, 0.0f, 0.0f, 0.0f, composer, 0, 488);
            String stringResource16 = ResultHelpers.stringResource(R.string.settings_biometric_lock_title, composer);
            StateSource stateSource7 = this.lockState;
            boolean booleanValue15 = (Boolean) stateSource7.getValue();
            boolean z3 = (ConnectionState) changeEvent5.getValue() != none;
            boolean changed10 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources) | composer.changed(stateSource7);
            Object nextSlot17 = composer.nextSlot();
            if (changed10 || nextSlot17 == changeEvent4) {
                nextSlot17 = new StateActionCallback(activity, changeEvent5, itemListState2, resources, stateSource7, 3);
                composer.updateValue(nextSlot17);
            }
            Themes.SwitchItem(stringResource16, booleanValue15, (AnimationCallback) nextSlot17, null, z3, null, 0.0f, 0.0f, 0.0f, composer, 0, 488);
            String stringResource17 = ResultHelpers.stringResource(R.string.settings_sync_title, composer);
            StateSource stateSource8 = this.syncState;
            boolean booleanValue16 = (Boolean) stateSource8.getValue();
            boolean z4 = (ConnectionState) changeEvent5.getValue() != none;
            boolean changedInstance8 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources) | composer.changed(stateSource8);
            Object nextSlot18 = composer.nextSlot();
            if (changedInstance8 || nextSlot18 == changeEvent4) {
                nextSlot18 = new StateActionCallback(activity, changeEvent5, itemListState2, resources, stateSource8, 4);
                composer.updateValue(nextSlot18);
            }
            Themes.SwitchItem(stringResource17, booleanValue16, (AnimationCallback) nextSlot18, null, z4, null, 0.0f, 0.0f, 0.0f, composer, 0, 488);
            String stringResource18 = ResultHelpers.stringResource(R.string.settings_debug_title, composer);
            StateSource stateSource9 = this.debugState;
            boolean booleanValue17 = (Boolean) stateSource9.getValue();
            boolean z5 = (ConnectionState) changeEvent5.getValue() != none;
            boolean changed11 = composer.changedInstance(activity) | composer.changed(changeEvent5) | composer.changed(itemListState2) | composer.changedInstance(resources) | composer.changed(stateSource9);
            Object nextSlot19 = composer.nextSlot();
            if (changed11 || nextSlot19 == changeEvent4) {
                nextSlot19 = new StateActionCallback(activity, changeEvent5, itemListState2, resources, stateSource9, 5);
                composer.updateValue(nextSlot19);
            }
            Themes.SwitchItem(stringResource18, booleanValue17, (AnimationCallback) nextSlot19, null, z5, null, 0.0f, 0.0f, 0.0f, composer, 0, 488);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            // Third header. The spacers of 8 on both sides separate it from the debug switch above
            // and the tips switches below.
            SectionHeaders.header(ResultHelpers.stringResource(R.string.settings_tips_title, composer), ResultHelpers.stringResource(R.string.settings_tips_subtitle, composer), null, composer, 0);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            String stringResource19 = ResultHelpers.stringResource(R.string.settings_contextual_tips_title, composer);
            // The contextual tips callback is built over the visible state with selector 11, not
            // over statusFlagH, and is cached only once.
            boolean booleanValue18 = (Boolean) this.statusFlagH.getValue();
            Object nextSlot20 = composer.nextSlot();
            if (nextSlot20 == changeEvent4) {
                nextSlot20 = new StateToggleCallback(mutableState, 11);
                composer.updateValue(nextSlot20);
            }
            Themes.SwitchItem(stringResource19, booleanValue18, (AnimationCallback) nextSlot20, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            String stringResource20 = ResultHelpers.stringResource(R.string.settings_nav_tips_title, composer);
            boolean booleanValue19 = (Boolean) this.statusFlagI.getValue();
            Object nextSlot21 = composer.nextSlot();
            if (nextSlot21 == changeEvent4) {
                nextSlot21 = new ActionCallback(28);
                composer.updateValue(nextSlot21);
            }
            Themes.SwitchItem(stringResource20, booleanValue19, (AnimationCallback) nextSlot21, null, false, null, 0.0f, 0.0f, 0.0f, composer, 384, 504);
            SpacerKt.Spacer(16.0f, null, composer, 0);
            // A divider with 16 of horizontal padding sits between the switch area and the
            // buttons, spaced by spacers of 16 above and 24 below.
            DividerComposables.Divider(ComposeUiHelpers.paddingSymmetricDefault(modifiers, 16.0f, 0.0f, 2), 0.0f, 0L, composer, 0, 6);
            SpacerKt.Spacer(24.0f, null, composer, 0);
            Modifier2 paddingSymmetricDefault3 = ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2);
            VerticalAlignment verticalAlignment = DefaultSurfaceStyle.verticalAlignment;
            // Row policy that spaces children 8 apart with the default vertical alignment. The
            // second row builds the same policy again.
            RowPolicy rowPolicy = RowPolicies.rememberRowPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment(0)), verticalAlignment, composer, 48);
            long j3 = composer.compositeKeyHash;
            // Same fold as for the outer node, read again here rather than reusing i3, because the
            // hash is taken as this row node opens.
            int i4 = (int) (j3 ^ j3 >>> 32);
            Measure rowLocals = composer.currentMeasurePolicy();
            Modifier2 rowMaterialized = Spacers.materialize(composer, paddingSymmetricDefault3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layout2);
            } else {
                composer.useNode();
            }
            ResultHelpers.set(valueSetter, composer, rowPolicy);
            ResultHelpers.set(valueSetter2, composer, rowLocals);
            // updateKeyHash takes the hash, setter and materializer in one call, in place of the
            // separate set and setMaterialized steps used for the outer node.
            NodeUpdates.updateKeyHash(i4, composer, valueSetter3, composer, materializer);
            ResultHelpers.set(valueSetter4, composer, rowMaterialized);
            // Each of the four paired buttons carries a semantics modifier with true and a
            // WeightModifier of 1.0 with true, so the two buttons of a row are set up alike.
            Modifier2 firstButtonModifier = Spacers.semantics(modifiers, true).then(new WeightModifier(1.0f, true));
            HostActivity hostActivity = this.hostActivity;
            Context context = this.appContext;
            // The first-row callbacks check the host activity, context, item list state and
            // resources. They differ only in their selector, 0 or 1.
            boolean changed12 = composer.changedInstance(hostActivity) | composer.changedInstance(context) | composer.changed(itemListState2) | composer.changedInstance(resources);
            Object nextSlot22 = composer.nextSlot();
            if (changed12 || nextSlot22 == changeEvent4) {
                nextSlot22 = new HostContextCallback(hostActivity, context, itemListState2, resources, 0);
                composer.updateValue(nextSlot22);
            }
            // Each button gets its cached callback, its modifier and a fixed label from
            // SettingsButtonLabels.
            Buttons.button((Callback) nextSlot22, firstButtonModifier, false, null, null, null, null, SettingsButtonLabels.firstRowStart, composer, 805306368);
            Modifier2 secondButtonModifier = Spacers.semantics(modifiers, true).then(new WeightModifier(1.0f, true));
            boolean changed13 = composer.changedInstance(hostActivity) | composer.changedInstance(context) | composer.changed(itemListState2) | composer.changedInstance(resources);
            Object nextSlot23 = composer.nextSlot();
            if (changed13 || nextSlot23 == changeEvent4) {
                nextSlot23 = new HostContextCallback(hostActivity, context, itemListState2, resources, 1);
                composer.updateValue(nextSlot23);
            }
            Buttons.button((Callback) nextSlot23, secondButtonModifier, false, null, null, null, null, SettingsButtonLabels.firstRowEnd, composer, 805306368);
            // Closes the first button row node. The second row and the wide button follow inside
            // the outer node.
            composer.endGroup(true);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            Modifier2 paddingSymmetricDefault4 = ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2);
            RowPolicy rowPolicy2 = RowPolicies.rememberRowPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment(0)), verticalAlignment, composer, 48);
            long j4 = composer.compositeKeyHash;
            int i5 = (int) (j4 ^ j4 >>> 32);
            Measure rowLocals2 = composer.currentMeasurePolicy();
            Modifier2 rowMaterialized2 = Spacers.materialize(composer, paddingSymmetricDefault4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layout2);
            } else {
                composer.useNode();
            }
            ResultHelpers.set(valueSetter, composer, rowPolicy2);
            ResultHelpers.set(valueSetter2, composer, rowLocals2);
            NodeUpdates.updateKeyHash(i5, composer, valueSetter3, composer, materializer);
            ResultHelpers.set(valueSetter4, composer, rowMaterialized2);
            Modifier2 thirdButtonModifier = Spacers.semantics(modifiers, true).then(new WeightModifier(1.0f, true));
            // The second-row callbacks depend on the host activity alone, so a change to the
            // context or resources does not rebuild them.
            boolean changed14 = composer.changedInstance(hostActivity);
            Object nextSlot24 = composer.nextSlot();
            if (changed14 || nextSlot24 == changeEvent4) {
                nextSlot24 = new HostCallback(hostActivity, 0);
                composer.updateValue(nextSlot24);
            }
            Buttons.button((Callback) nextSlot24, thirdButtonModifier, false, null, null, null, null, SettingsButtonLabels.secondRowStart, composer, 805306368);
            Modifier2 fourthButtonModifier = Spacers.semantics(modifiers, true).then(new WeightModifier(1.0f, true));
            boolean changed15 = composer.changedInstance(hostActivity);
            Object nextSlot25 = composer.nextSlot();
            if (changed15 || nextSlot25 == changeEvent4) {
                nextSlot25 = new HostCallback(hostActivity, 1);
                composer.updateValue(nextSlot25);
            }
            Buttons.button((Callback) nextSlot25, fourthButtonModifier, false, null, null, null, null, SettingsButtonLabels.secondRowEnd, composer, 805306368);
            // Closes the second button row node.
            composer.endGroup(true);
            SpacerKt.Spacer(8.0f, null, composer, 0);
            Modifier2 wideButtonModifier = Spacers.semantics(ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), true);
            ButtonLabel wideButton = SettingsButtonLabels.wideButton;
            // The wide button uses the content callback directly; it is not cached, so it is the
            // object the constructor received.
            Buttons.button(this.content, wideButtonModifier, false, null, null, null, null, wideButton, composer, 805306368);
            SpacerKt.Spacer(16.0f, null, composer, 0);
            // The format string from resources is filled with the full app name and then a fixed
            // version literal. Arrays.copyOf with length 2 copies the two-element array unchanged.
            // If the format asks for more arguments, String.format throws
            // MissingFormatArgumentException.
            String format = String.format(ResultHelpers.stringResource(R.string.settings_version_info_format, composer), Arrays.copyOf(new Object[]{ResultHelpers.stringResource(R.string.app_name_full, composer), "1.8.0-GH"}, 2));
            TextStyle caption = ((Typography) composer.consume(anyKey)).caption;
            TextComposables.Text(format, ComposeUiHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifiers, 1.0f), 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, caption, composer, 0, 0, 130044);
            // A final spacer of 80 is the last item before the outer node closes.
            SpacerKt.Spacer(80.0f, null, composer, 0);
            // Closes the outer node. Each startReusableNode in this method is matched by an
            // endGroup(true), three in all.
            composer.endGroup(true);
        } else {
            // When execution is skipped, the composer moves to the end of the group, and none of
            // the states above are read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
