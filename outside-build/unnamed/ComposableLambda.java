/*
 * Holds up to two captured objects and, on invoke, runs one of several bodies picked by kind,
 * casting the captures and the three arguments to the types that body needs. Most kinds are
 * composable bodies that take a Composer and an int of changed flags, ask shouldExecute whether to
 * run, and otherwise call skipToGroupEnd so the earlier output stays. Kind 6 builds a rounded
 * outline and kind 9 sets a typeface span on text. Kind 7 and the default build and return a
 * modifier instead of Unit. Values kept across recompositions are read with rememberedValue and
 * rebuilt when it equals the empty marker or a tracked input changed.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ir.solvetro.kartam.R;
import ir.solvetro.kartam.ui.activities.ActivityMain;

/** Several composable lambdas sharing one class, selected by {@code kind}. */
public final class ComposableLambda implements ComposableFunction3 {
    /**
     * Selects the body in invoke; 0 through 9 each pick a case, and any other value falls to the
     * default pointer-input modifier.
     */
    public final int kind;
    /**
     * Each case casts first and second to its own types, so the pair given to the constructor must
     * match the kind or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ComposableLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Base modifier that kinds 1, 3, 4 and 5 build on.
        Modifiers modifiers = Modifiers.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; each remember step
        // compares against it by identity to detect the first pass.
        Marker list = Markers.empty;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // Stays 0; kind 9 falls back to it when the font request has no style.
        int i2 = 0;
        switch (this.kind) {
            case 0: {
                // Lays out a padded full-width node holding two texts, a number label and an
                // account type label, both dimmed while the first state is true.
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                CardRecord cardRecord3 = (CardRecord) obj;
                Composer composer = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                // Throws NullPointerException when the receiver argument is null, before anything
                // is composed.
                cardRecord3.getClass();
                // Bit 0 of the flags and whether the flags masked with 17 differ from 16 decide
                // whether the body runs; otherwise the group is skipped and keeps its earlier
                // content.
                if (composer.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Alignment alignment = DefaultSurfaceStyle.defaultAlignment;
                    Arrangement arrangement = AnimationKt.defaultArrangement;
                    UiModifier paddedModifier = ComposeUiHelpers.paddingHorizontalDefault(FillModifiers.fillWidth, 16.0f, 0.0f, 2);
                    Painter rememberPainter = Painters.rememberPainter(arrangement, alignment, composer, 54);
                    long keyHash = composer.compositeKeyHash;
                    // Folds the 64-bit composite key hash into an int by XOR of its two halves;
                    // for 0x0000000100000002 this gives 1 ^ 2 = 3.
                    int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    UiModifier materialize = Spacers.materialize(composer, paddedModifier);
                    LocalContent.companion.getClass();
                    NodeFactory nodeFactory = NodeLayout.constructor;
                    // On first insertion a new node comes from the factory; on recomposition the
                    // existing node is reused, and the setters below then update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, local scope, folded key hash and materialized
                    // modifier computed above to the current node.
                    ComposeUtils.set(NodeLayout.setMeasurePolicy, composer, rememberPainter);
                    ComposeUtils.set(NodeLayout.setDensity, composer, currentCompositionLocalScope);
                    ComposeUtils.set(NodeLayout.setCompositeKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
                    ComposeUtils.setBlock(composer, NodeLayout.setCompositionLocal);
                    ComposeUtils.set(NodeLayout.setModifier, composer, materialize);
                    String numberLabel = ComposeUtils.getString(R.string.number, composer);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKey.key)).bodyText;
                    long contentColor = ((Colors) composer.consume(DensityKey.key)).contentColor;
                    // Alpha is 0.38 while the first state reads true and 1.0 otherwise.
                    Texts.text(numberLabel, null, Color.withAlpha(!BooleanStates.read(mutableState) ? 1.0f : 0.38f, contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    AccountType accountType = (AccountType) mutableState2.getValue();
                    // A null account type shows the generic account_type string instead of a
                    // type's own labelRes.
                    String typeLabel = ComposeUtils.getString(accountType != null ? accountType.labelRes : R.string.account_type, composer);
                    TextStyle textStyle2 = ((Typography) composer.consume(TypographyKey.key)).bodyText;
                    long contentColor2 = ((Colors) composer.consume(DensityKey.key)).contentColor;
                    // Same rule as the first text, 0.38 when true, but reads the state value
                    // directly.
                    Texts.text(typeLabel, null, Color.withAlpha(((Boolean) mutableState.getValue()).booleanValue() ? 0.38f : 1.0f, contentColor2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    // Closes the node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Emits one radio option per ItemType entry, marking as selected the entry equal
                // to the state's current value.
                FlowCollector flowCollector4 = (FlowCollector) obj5;
                MutableState mutableState3 = (WritableState) obj4;
                Measure measure = (Measure) obj;
                Composer composer2 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                int i3 = ActivityMain.NO_FLAGS;
                measure.getClass();
                // When bits 1 and 2 carry no change information yet, they record whether measure
                // changed: 4 if it did, 2 if not. With flags 0 and an unchanged measure this gives
                // 2, and 2 & 19 = 2 is not 18, so the body runs.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer2.changed(measure) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue7 & 1, (intValue7 & 19) != 18)) {
                    for (ItemType itemType : (Iterable<ItemType>) ItemType.entries) {
                        UiModifier itemModifier = Spacers.setNode(modifiers, true);
                        boolean z = mutableState3.getValue() == itemType;
                        // The click handler is rebuilt only when this entry's ordinal or the
                        // collector instance changes; each loop turn reads the next remembered
                        // slot in order, so handlers are matched to entries by position.
                        boolean changed = composer2.changed(itemType.ordinal()) | composer2.changedInstance(flowCollector4);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == list) {
                            rememberedValue = new OptionClick(itemType, flowCollector4, mutableState3, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The flags masked with 14 forward the measure's change state to the radio
                        // button.
                        RadioButtons.RadioButton(measure, z, (NoArgFunction) rememberedValue, ComposableLambdaKt.composableLambda(498250644, new OptionContent(0, itemType, mutableState3), composer2), itemModifier, false, ComposableLambdaKt.composableLambda(-748056271, new ComposeLambda(2, itemType), composer2), false, null, composer2, (intValue7 & 14) | 1575936);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Fills a remembered AnimationHolder through actionLambda and renders it with the
                // callback.
                ActionLambda actionLambda = (ActionLambda) obj5;
                AnimationCallback animationCallback = (AnimationCallback) obj4;
                CardRecord cardRecord4 = (CardRecord) obj;
                Composer composer3 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (composer3.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == list) {
                        // Created on the first pass only and kept for the life of this slot.
                        rememberedValue2 = new AnimationHolder();
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    AnimationHolder animationHolder = (AnimationHolder) rememberedValue2;
                    // Cleared on every pass so entries from an earlier pass are not rendered again
                    // alongside the new ones.
                    animationHolder.items.clear();
                    actionLambda.invoke(animationHolder);
                    animationHolder.render(animationCallback, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Lays out an optional icon followed by a text, both using str2.
                IconImage iconImage = (IconImage) obj5;
                String str2 = (String) obj4;
                Measure measure2 = (Measure) obj;
                Composer composer4 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                measure2.getClass();
                if (composer4.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Alignment alignment2 = DefaultSurfaceStyle.defaultAlignment;
                    ArrangementAlignment arrangementAlignment = new ArrangementAlignment(0);
                    // Arrangement built from 8.0f with the default alignment; unlike kind 0, only
                    // the base modifier is materialized, with no padding.
                    Painter rememberPainter2 = Painters.rememberPainter(new Honors(8.0f, arrangementAlignment), alignment2, composer4, 48);
                    long keyHash2 = composer4.compositeKeyHash;
                    int currentCompositeKeyHash2 = (int) (keyHash2 >>> 32 ^ keyHash2);
                    LocalValues currentCompositionLocalScope2 = composer4.currentCompositionLocalScope();
                    UiModifier materialize2 = Spacers.materialize(composer4, modifiers);
                    LocalContent.companion.getClass();
                    NodeFactory nodeFactory2 = NodeLayout.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.set(NodeLayout.setMeasurePolicy, composer4, rememberPainter2);
                    ComposeUtils.set(NodeLayout.setDensity, composer4, currentCompositionLocalScope2);
                    ComposeUtils.set(NodeLayout.setCompositeKeyHash, composer4, Integer.valueOf(currentCompositeKeyHash2));
                    ComposeUtils.setBlock(composer4, NodeLayout.setCompositionLocal);
                    ComposeUtils.set(NodeLayout.setModifier, composer4, materialize2);
                    // The two branches open groups with different keys, so switching between icon
                    // and no icon replaces the group instead of reusing the other branch's slots.
                    if (iconImage == null) {
                        composer4.startReplaceableGroup(-1278330737);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceableGroup(-1278330736);
                        CardIcon.icon(iconImage, str2, null, 0L, composer4, 8, 12);
                        composer4.endGroup(false);
                    }
                    // The text is shown whether or not there is an icon.
                    Texts.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Shows an icon button whose click wrapper holds both captured lambdas.
                ActionLambda actionLambda2 = (ActionLambda) obj5;
                ActionLambda actionLambda3 = (ActionLambda) obj4;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                contentScope.getClass();
                if (composer5.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16 || i2 != 0)) {
                    UiModifier buttonModifier = Spacers.setNode(modifiers, true);
                    // The wrapper is rebuilt when either lambda changes, so the button never calls
                    // a stale pair.
                    boolean changed2 = composer5.changed(actionLambda2) | composer5.changed(actionLambda3);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed2 || rememberedValue3 == list) {
                        rememberedValue3 = new ComposeLambdaWrapper(13, actionLambda2, actionLambda3);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    IconButtons.iconButton((NoArgFunction) rememberedValue3, buttonModifier, false, null, null, MarkerKey.defaultContent, composer5, 1572864, 60);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Shows a button with start and end brushes whose click wrapper holds the click
                // handler and the NavController.
                ClickHandler clickHandler = (ClickHandler) obj5;
                NavController navController = (NavController) obj4;
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                contentScope2.getClass();
                if (composer6.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16 || i2 != 0)) {
                    UiModifier buttonModifier2 = Spacers.setNode(modifiers, true);
                    Brush brush = ComposeUiHelpers.startContent;
                    Brush brush2 = ComposeUiHelpers.endContent;
                    // clickHandler is checked with changed and navController by instance; a change
                    // in either rebuilds the wrapper.
                    boolean changed3 = composer6.changed(clickHandler) | composer6.changedInstance(navController);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (changed3 || rememberedValue4 == list) {
                        rememberedValue4 = new ComposeLambdaWrapper(15, clickHandler, navController);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    ButtonsKt.button(brush, brush2, (NoArgFunction) rememberedValue4, buttonModifier2, false, null, 0L, 0L, null, composer6, 54, 1008);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Outline builder: sets a rounded rectangle over the whole size with all four
                // corners equal.
                Density density = (Density) obj5;
                TransitionReducer transitionReducer = (TransitionReducer) obj4;
                Callback callback = (Callback) obj;
                SizeUtils sizeUtils = (SizeUtils) obj2;
                LayoutDirection layoutDirection = (LayoutDirection) obj3;
                float radius = CornerDefaults.radius;
                // The corner shrinks as the reducer value grows: at 0 it is the full radius, at
                // 0.5 half of it, at 1 zero, then the density turns it into pixels.
                float cornerPx = density.toPx((1.0f - ((Number) transitionReducer.value()).floatValue()) * radius);
                // Rectangle from offset 0 to the given size.
                Bounds bounds = BoundsFactory.rect(0L, sizeUtils.size);
                // Pack the corner size as two floats (x, y) into one long
                long packedCorner = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL;
                // Both unpacked halves equal cornerPx, since the same value was packed into each
                // half.
                float cornerX = Float.intBitsToFloat((int) (packedCorner >> 32));
                float cornerY = Float.intBitsToFloat((int) (packedCorner & 0xffffffffL));
                float left = bounds.left;
                float top = bounds.top;
                float right = bounds.right;
                float bottom = bounds.bottom;
                // Repacked and used for every corner of the rounded bounds.
                long cornerRadius = (long) Float.floatToRawIntBits(cornerX) << 32
                        | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                Outlines.setRounded(callback, new RoundedBounds(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                return Unit.INSTANCE;
            }
            case 7: {
                // Returns the modifier that actionLambda4 builds, driven by an offset animation
                // that follows a derived state of noArgFunction.
                NoArgFunction noArgFunction = (NoArgFunction) obj5;
                ActionLambda actionLambda4 = (ActionLambda) obj4;
                UiModifier modifier2 = (UiModifier) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer7.startReplaceableGroup(759876635);
                Object rememberedValue5 = composer7.rememberedValue();
                if (rememberedValue5 == list) {
                    // The derived state is created once, so later passes reuse the same state
                    // object.
                    rememberedValue5 = StateHelpers.derivedStateOf(noArgFunction);
                    composer7.updateRememberedValue(rememberedValue5);
                }
                MutableState mutableState4 = (MutableState) rememberedValue5;
                Object rememberedValue6 = composer7.rememberedValue();
                if (rememberedValue6 == list) {
                    // The reducer is built once, seeded with the derived offset at first
                    // composition plus the default palette and visibility threshold.
                    long packedValue = ((DpOffset) mutableState4.getValue()).packedValue;
                    DpOffset dpOffset = new DpOffset(packedValue);
                    GradientPalette gradientPalette = ShadowDefaults.defaultPalette;
                    long j = ShadowDefaults.visibilityThreshold;
                    DpOffset threshold = new DpOffset(j);
                    rememberedValue6 = new TransitionReducer(dpOffset, gradientPalette, threshold, 8);
                    composer7.updateRememberedValue(rememberedValue6);
                }
                TransitionReducer reducer2 = (TransitionReducer) rememberedValue6;
                boolean changed4 = composer7.changedInstance(reducer2);
                Object rememberedValue7 = composer7.rememberedValue();
                if (changed4 || rememberedValue7 == list) {
                    rememberedValue7 = new SwitchedSuspendLambda(mutableState4, reducer2, null, 28);
                    composer7.updateRememberedValue(rememberedValue7);
                }
                // Keyed on Unit, a constant, so the effect starts when this enters the composition
                // and is not restarted by recomposition.
                ComposableLambdaKt.LaunchedEffect((ClickHandler) rememberedValue7, composer7, Unit.INSTANCE);
                AnimationState animationState = reducer2.state;
                boolean changed5 = composer7.changed(animationState);
                Object rememberedValue8 = composer7.rememberedValue();
                if (changed5 || rememberedValue8 == list) {
                    // Rebuilt only when the reducer's animation state object changes.
                    rememberedValue8 = new ShapeLambda(animationState, 3);
                    composer7.updateRememberedValue(rememberedValue8);
                }
                UiModifier modifier2Provide = (UiModifier) actionLambda4.invoke((NoArgFunction) rememberedValue8);
                // Closes the replaceable group opened at the start before the modifier is
                // returned.
                composer7.endGroup(false);
                return modifier2Provide;
            }
            case 8: {
                // Shows the action row, then the card details only when a card is present.
                ActionList actionList2 = (ActionList) obj5;
                Card card = (Card) obj4;
                CardRecord cardRecord5 = (CardRecord) obj;
                Composer composer8 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                cardRecord5.getClass();
                if (composer8.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Spacers.actionRow(actionList2, composer8, 0);
                    if (card != null) {
                        // The present and absent branches use different group keys so the composer
                        // tells them apart.
                        composer8.startReplaceableGroup(1429234982);
                        TextKt.cardDetails(card, actionList2, composer8, 0);
                        composer8.endGroup(false);
                    } else {
                        composer8.startReplaceableGroup(1429353185);
                        composer8.endGroup(false);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Spannable spannable = (Spannable) obj5;
                LambdaHolder lambdaHolder = (LambdaHolder) obj4;
                // Applies a typeface resolved from a font request to the text range between the
                // two int arguments.
                FontRequest fontRequest = (FontRequest) obj;
                int intValue14 = (Integer) obj2;
                int intValue2 = (Integer) obj3;
                FontStyle fontStyle = fontRequest.family;
                FontWeight requestedWeight = fontRequest.weight;
                // A missing weight defaults to normal, a missing style to 0, and missing synthesis
                // to the constant 65535.
                FontWeight fontWeight = requestedWeight == null ? FontWeight.normal : requestedWeight;
                FontStyleValue fontStyleValue = fontRequest.style;
                int i4 = fontStyleValue != null ? fontStyleValue.value : i2;
                FontSynthesis fontSynthesis = fontRequest.synthesis;
                int i5 = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontCache fontCache = (FontCache) lambdaHolder.target;
                TypefaceResult typefaceResult = ((FontProvider) fontCache.provider).resolve(fontStyle, fontWeight, i4, i5);
                Typeface typeface;
                // A result not yet loaded is wrapped in a new OwnerWrapper linked to the previous
                // one and stored as fontCache.last; the typeface comes from that wrapper's value.
                if (!(typefaceResult instanceof TypefaceResultLoaded)) {
                    OwnerWrapper previous = fontCache.last;
                    Object value = (fontCache.last = new OwnerWrapper(typefaceResult, previous)).value;
                    // getClass() throws if the value is null, so a null typeface fails here
                    // instead of inside setSpan.
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = ((TypefaceResultLoaded) typefaceResult).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take on the span.
                spannable.setSpan(new TypefaceSpanHolder(1, typeface), intValue14, intValue2, 33);
                return Unit.INSTANCE;
            }
            default: {
                // Builds a pointer-input modifier keyed on the state provider; this runs for kind
                // 10 and any other unlisted value.
                ItemListState itemListState = (ItemListState) obj5;
                StateProvider stateProvider = (StateProvider) obj4;
                UiModifier modifier3 = (UiModifier) obj;
                Composer composer9 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer9.startReplaceableGroup(-102778667);
                Object rememberedValue9 = composer9.rememberedValue();
                if (rememberedValue9 == list) {
                    // The coroutine scope and the nullable state holder below are each created on
                    // the first pass and kept.
                    rememberedValue9 = ComposableLambdaKt.rememberCoroutineScope(composer9);
                    composer9.updateRememberedValue(rememberedValue9);
                }
                CoroutineScopeHandle coroutineScope3 = (CoroutineScopeHandle) rememberedValue9;
                Object rememberedValue12 = composer9.rememberedValue();
                if (rememberedValue12 == list) {
                    rememberedValue12 = StateHelpers.mutableStateOf(null);
                    composer9.updateRememberedValue(rememberedValue12);
                }
                WritableState mutableState5 = (WritableState) rememberedValue12;
                // Collected on every pass; its state object is one of the keys for rebuilding the
                // pointer handler.
                WritableState mutableState6 = StateHelpers.collectAsState(itemListState, composer9);
                boolean changed6 = composer9.changed(stateProvider);
                Object rememberedValue10 = composer9.rememberedValue();
                if (changed6 || rememberedValue10 == list) {
                    // Rebuilt when the provider changes and handed to rememberUpdatedEffect with
                    // the provider as key.
                    rememberedValue10 = new StateSyncLambda(11, mutableState5, stateProvider);
                    composer9.updateRememberedValue(rememberedValue10);
                }
                ComposableLambdaKt.rememberUpdatedEffect(stateProvider, (ActionLambda) rememberedValue10, composer9);
                // The handler is rebuilt when the scope instance, the provider or the collected
                // state changes.
                boolean z2 = composer9.changedInstance(coroutineScope3) | composer9.changed(stateProvider) | composer9.changed(mutableState6);
                Object rememberedValue11 = composer9.rememberedValue();
                if (z2 || rememberedValue11 == list) {
                    rememberedValue11 = new PointerHandler(coroutineScope3, mutableState5, stateProvider, mutableState6);
                    composer9.updateRememberedValue(rememberedValue11);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue11;
                // The element takes the provider as key together with the remembered handler.
                PointerInputElement pointerInputElement = new PointerInputElement(stateProvider, null, pointerInputEventHandler, 6);
                composer9.endGroup(false);
                return pointerInputElement;
            }
        }
    }
}
