/*
 * Collects static helpers for a Compose-based Android UI. The colour math turns L* lightness or
 * linear channels into packed ARGB ints using the constant tables declared first. Modifier
 * builders append padding, scroll, clip, draw and scale elements to a Modifier2 chain. The
 * composable functions follow the restart-group protocol: compute per-parameter dirty bits, run or
 * skip the body, then register a recomposition block. Other helpers parse activity results by the
 * instance's kind, resume continuations through a dispatcher or the thread's event loop, walk
 * ancestors for lazy-list beyond-bounds layout, convert between 3x3 and 4x4 matrices, measure the
 * window, and load ColorStateLists through a cache.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Only parseActivityResult reads the instance field kind; every other member is static.
 */
public final class ComposeUiHelpers {
    public static SharedState sharedState;
    public static final float[] cachedTable = new float[91];
    // Color conversion matrices and the D65 white point.
    public static final float[][] xyzToCam16RgbMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] cam16RgbToXyzMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Scales relative X, Y and Z, where Y is 1.0 for white, up to the 0..100 range that labToArgb
     * and lstarToArgb feed onward; lightness 100 gives Y = 100.
     */
    public static final float[] d65WhitePoint = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row holds the luminance weights 0.2126, 0.7152 and 0.0722, which add up to 1, so
     * linear white of 100 in every channel maps to Y = 100.
     */
    public static final double[][] srgbToXyzMatrix = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    /**
     * labToArgb reads this row by row: each row dotted with (X, Y, Z) yields one linear channel on
     * the same 0..100 scale that linearToSrgbChannel expects.
     */
    public static final double[][] xyzToSrgbMatrix = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
    /**
     * Each of these is built once during class initialisation, so each constant is one shared
     * instance pairing a fixed int key with a body object.
     */
    public static final ComposableLambda lambda1999974773 = new ComposableLambda(1999974773, new IndexedLambda(3), false);
    public static final ComposableLambda lambdaNeg589697747 = new ComposableLambda(-589697747, new IndexedContent(13), false);
    public static final ComposableLambda lambda1670224804 = new ComposableLambda(1670224804, new IndexedContent(14), false);
    public static final ComposableLambda lambdaNeg1073087963 = new ComposableLambda(-1073087963, new IndexedContent(15), false);
    public static final ComposableLambda lambda478566566 = new ComposableLambda(478566566, new IndexedContent(1), false);
    public static final ComposableLambda lambda2030221095 = new ComposableLambda(2030221095, new IndexedContent(2), false);
    public static final ComposableLambda lambda55819400 = new ComposableLambda(55819400, new IndexedContent(3), false);
    public static final ComposableLambda lambdaNeg2018901761 = new ComposableLambda(-2018901761, new IndexedContent(4), false);
    public static final ComposableLambda lambdaNeg713091672 = new ComposableLambda(-713091672, new IndexedContent(5), false);
    public static final ComposableLambda lambda838562857 = new ComposableLambda(838562857, new IndexedContent(6), false);
    public static final ComposableLambda lambda1607473929 = new ComposableLambda(1607473929, new IndexedContent(7), false);
    public static final ComposableLambda lambdaNeg467247232 = new ComposableLambda(-467247232, new IndexedContent(8), false);
    public static final ComposableLambda lambdaNeg1135838838 = new ComposableLambda(-1135838838, new IndexedContent(9), false);
    public static final ComposableLambda lambda1084407297 = new ComposableLambda(1084407297, new IndexedContent(10), false);
    public static final ComposableLambda lambda1930154406 = new ComposableLambda(1930154406, new IndexedContent(11), false);
    public static final ComposableLambda lambdaNeg1904749910 = new ComposableLambda(-1904749910, new IndexedContent(12), false);
    public static final ComposableLambda lambdaNeg1571120048 = new ComposableLambda(-1571120048, new DefaultContent(), false);
    public static final ComposableLambda lambdaNeg1455401925 = new ComposableLambda(-1455401925, new IndexedLambda(9), false);
    public static final ComposableLambda lambda2121676479 = new ComposableLambda(2121676479, new IndexedComposable(9), false);
    public static final ComposableLambda lambda1967903424 = new ComposableLambda(1967903424, new IndexedComposable(10), false);
    public static final ComposableLambda lambdaNeg552228302 = new ComposableLambda(-552228302, new IndexedComposable(20), false);
    public static final NamedMarker UNDEFINED = new NamedMarker("UNDEFINED", 3);
    public static final NamedMarker REUSABLE_CLAIMED = new NamedMarker("REUSABLE_CLAIMED", 3);
    /**
     * The aliases below each copy an earlier field. They resolve to four roles: the unprefixed and
     * hovered icon, label, placeholder, prefix, suffix and supporting colours end at
     * OnSurfaceVariant; every disabled colour ends at OnSurface; every error colour ends at Error;
     * the focused ones end at Primary.
     */
    public static final ColorToken iconColor = ColorToken.OnSurfaceVariant;
    public static final ColorToken focusColor = ColorToken.Primary;
    public static final ColorToken containerColor = ColorToken.SurfaceContainerHighest;
    public static final ColorToken disabledContentColor = ColorToken.OnSurface;
    /**
     * Every disabled colour pairs the OnSurface token with the same 0.38 alpha; the alpha
     * constants are repeated rather than chained.
     */
    public static final float disabledContentAlpha = 0.38F;
    /**
     * Static initialisers run in declaration order, so each alias must stay below the field it
     * copies; moving one above would not compile as an illegal forward reference.
     */
    public static final ColorToken disabledLabelColor = disabledContentColor;
    public static final float disabledLabelAlpha = 0.38F;
    public static final ColorToken disabledLeadingIconColor = disabledLabelColor;
    public static final float disabledLeadingIconAlpha = 0.38F;
    public static final ColorToken disabledSupportingColor = disabledLeadingIconColor;
    public static final float disabledSupportingAlpha = 0.38F;
    public static final ColorToken disabledTrailingIconColor = disabledSupportingColor;
    public static final float disabledTrailingIconAlpha = 0.38F;
    public static final ColorToken disabledIndicatorColor = disabledTrailingIconColor;
    public static final float disabledIndicatorAlpha = 0.38F;
    public static final ColorToken errorColor = ColorToken.Error;
    public static final ColorToken errorIndicatorColor = errorColor;
    public static final ColorToken disabledInputColor = disabledIndicatorColor;
    public static final ColorToken errorLabelColor = errorIndicatorColor;
    public static final ColorToken leadingIconColor = iconColor;
    public static final ColorToken errorSupportingColor = errorLabelColor;
    public static final ColorToken errorTrailingIconColor = errorSupportingColor;
    public static final ColorToken focusedIndicatorColor = focusColor;
    public static final ColorToken disabledPlaceholderColor = disabledInputColor;
    public static final ColorToken focusedLabelColor = focusedIndicatorColor;
    public static final ColorToken supportingColor = leadingIconColor;
    public static final ColorToken trailingIconColor = supportingColor;
    public static final ColorToken labelColor = trailingIconColor;
    public static final ColorToken disabledPrefixColor = disabledPlaceholderColor;
    public static final ColorToken placeholderColor = labelColor;
    public static final ColorToken prefixColor = placeholderColor;
    public static final ColorToken suffixColor = prefixColor;
    public static final ColorToken hoveredLabelColor = suffixColor;
    public static final ColorToken hoveredLeadingIconColor = hoveredLabelColor;
    public static final ColorToken hoveredSupportingColor = hoveredLeadingIconColor;
    public static final ColorToken hoveredTrailingIconColor = hoveredSupportingColor;
    public static final SharedLambda sharedLambda = new SharedLambda(5);
    /**
     * Shared zero-length result of toInsetsArray; a zero-length array has no elements to change,
     * so one instance serves all callers.
     */
    public static final ItemList[] emptyItemLists = new ItemList[0];
    /**
     * scaleModifier and uniformScaleModifier substitute this when their mask has bit 0x800 set.
     */
    public static final DefaultShape defaultShape = new DefaultShape(2);
    public static final ColorToken sheetContainerColor = ColorToken.SurfaceContainerLow;
    public static final ShapeToken sheetShape = ShapeToken.CornerExtraLargeTop;
    /**
     * Resolves through the hovered chain to OnSurfaceVariant; the handle is 32 wide, 4 high and
     * fully opaque.
     */
    public static final ColorToken sheetHandleColor = hoveredTrailingIconColor;
    public static final float sheetHandleHeight = 4.0F;
    public static final float sheetHandleWidth = 32.0F;
    public static final float sheetHandleAlpha = 1.0F;
    public static final SharedCallback defaultCallback = new SharedCallback(2);
    public static final Object lock = new Object();
    public static final SharedCallback alternateCallback = new SharedCallback(15);
    /**
     * Selects the branch of parseActivityResult: 0 returns the data Uri, 1 a permission map, 2 a
     * single granted flag, and 3 or any other value a wrapped result.
     */
    public final int kind;

    public ComposeUiHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Branches 0, 1 and 2 treat any other code, or a
     * null intent, as no result.
     */
    public final Object parseActivityResult(Intent intent, int resultCode) {
        switch (kind) {
            case 0: {
                // Yields null unless the result is OK and an intent came back; for example,
                // RESULT_CANCELED (0) with an intent still returns null.
                Intent successIntent = resultCode == -1 ? intent : null;
                return successIntent == null ? null : successIntent.getData();
            }
            case 1: {
                // Falls back to the shared empty map when the result is not OK, the intent is
                // missing, or either extra is absent.
                if (resultCode != -1 || intent == null) {
                    return EmptyMaps.EMPTY;
                }
                String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (grantResults == null || permissions == null) {
                    return EmptyMaps.EMPTY;
                }
                ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);
                for (int result : grantResults) {
                    // Grant code 0 is PackageManager.PERMISSION_GRANTED; -1 (denied) becomes
                    // false.
                    granted.add(Boolean.valueOf(result == 0));
                }
                List list = ArrayHelpers.toList(permissions);
                Iterator iter1 = list.iterator();
                Iterator iter2 = granted.iterator();
                // Capacity is the smaller of the two sizes because the zip below stops at the
                // shorter input.
                ArrayList<ValuePair> perms = new ArrayList<>(Math.min(IterableHelpers.collectionSizeOrDefault(list, 10),
                        IterableHelpers.collectionSizeOrDefault(granted, 10)));
                // Pairs names and flags by position. For example, permissions [CAMERA,
                // RECORD_AUDIO] with results [0, -1] give {CAMERA=true, RECORD_AUDIO=false}; a
                // third name with no result would be dropped.
                while (iter1.hasNext() && iter2.hasNext()) {
                    Object first = iter1.next();
                    Object second = iter2.next();
                    perms.add(new ValuePair(first, second));
                }
                return MapHelpers.toMap(perms);
            }
            case 2: {
                // Reports true if at least one permission was granted. For example, results [-1,
                // 0] return true, while an empty or missing array returns false.
                if (intent != null && resultCode == -1) {
                    boolean isGranted = false;
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null) {
                        int i = 0;
                        while (i < grantResults.length) {
                            // The scan stops at the first grant, since one is enough for true.
                            if (grantResults[i] == 0) {
                                isGranted = true;
                                break;
                            }
                            ++i;
                        }
                    }
                    return isGranted;
                }
                return Boolean.FALSE;
            }
            // Case 3 and every unknown kind wrap the raw intent and code without inspecting them.
            case 3: {
                return new ActivityResultDefault(intent, resultCode);
            }
            default: {
                return new ActivityResultDefault(intent, resultCode);
            }
        }
    }

    public static final Modifier2 wrapModifierPair(ModifierPartA first, ModifierPartB second) {
        return new ModifierWrapper(first, second);
    }

    /**
     * clickableModifier puts the callback in the first constructor slot and leaves the second
     * null; clickableWith does the reverse and appends to an existing chain.
     */
    public static final Modifier2 clickableModifier(AnimationCallback onClick) {
        return new ClickableModifier(onClick, null);
    }

    public static final Modifier2 clickableWith(Modifier2 modifier, AnimationCallback onClick) {
        return modifier.then(new ClickableModifier(null, onClick));
    }

    public static final Modifier2 paddingWithInsets(Modifier2 modifier, ComposeScope insets) {
        return modifier.then(new PaddingInsetsModifier(insets));
    }

    /**
     * Uses the same value on all four sides, in the start, top, end, bottom order that
     * paddingValues uses.
     */
    public static final Modifier2 paddingAll(Modifier2 modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    /**
     * Repeats horizontal for start and end and vertical for top and bottom.
     */
    public static final Modifier2 paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Default-argument variant: mask bit 1 zeroes horizontal and bit 2 zeroes vertical before
     * delegating. For example, mask 3 with (12, 4) yields zero padding on every side.
     */
    public static Modifier2 paddingSymmetricDefault(Modifier2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static final Modifier2 paddingValues(Modifier2 modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /**
     * Default-argument variant with one mask bit per side: 1 start, 2 top, 4 end, 8 bottom. For
     * example, mask 10 keeps start and end but zeroes top and bottom.
     */
    public static Modifier2 paddingValuesDefault(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return paddingValues(modifier, start, top, end, bottom);
    }

    /**
     * Keeps the initializer block in a remembered slot and re-creates it only when the composer
     * reports the constant key changed or the slot is empty. It then passes the block to
     * rememberSaveable with no inputs, so the ScrollConfig goes through ScrollConfig.saver.
     */
    public static final ScrollConfig rememberSaveableList(UiComposer composer) {
        Object[] inputs = new Object[0];
        boolean needsInit = composer.changedInt(0);
        Object state = composer.rememberedValue();
        // Markers.EMPTY marks a slot not yet written at this position.
        if (needsInit || state == Markers.EMPTY) {
            state = new ScrollConfigBlock(21);
            composer.updateRememberedValue(state);
        }
        Callback init = (Callback) state;
        return (ScrollConfig) SaveableSupport.rememberSaveable(inputs, ScrollConfig.saver, init, composer, 0);
    }

    /**
     * Resumes value with result. A plain continuation is resumed on the spot; a
     * DispatchingContinuation is either sent to its dispatcher or run on the current thread's
     * event loop.
     */
    public static final void resumeContinuation(TaskContinuation value, Object result) {
        if (value instanceof DispatchingContinuation) {
            DispatchingContinuation dispatched = (DispatchingContinuation) value;
            TaskDispatcher dispatcher = dispatched.dispatcher;
            ContextualContinuation continuation = dispatched.continuation;
            // A failed outcome is stored as a FailureResult and a success as the raw value, so the
            // dispatched task receives either form through state.
            Throwable failure = Outcome.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailureResult(failure, false);
            }
            // When the dispatcher asks to dispatch, only the state and resume mode are recorded
            // here, and the continuation runs later from dispatch.
            if (dispatcher.isDispatchNeeded(continuation.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(continuation.getContext(), dispatched);
                return;
            }
            TaskLoop eventLoop = TaskLoops.current();
            // At or above 2^32 the loop is treated as already running and this resume is queued on
            // it instead of run nested; below that it runs inline on this thread.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // The matching decrement runs on every exit path below, including when
                // handleFatalException itself throws.
                eventLoop.incrementUseCount(true);
                try {
                    WorkJob job = (WorkJob) continuation.getContext().get(CommonKeys.jobKey);
                    // A job that is no longer active turns the resume into a failure carrying its
                    // cancellation exception, and result is not delivered.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(NodeSetter.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        TaskContext context = continuation.getContext();
                        // Installs the continuation's thread-context elements for the duration of
                        // resumeWith; restoreThreadContext later puts back oldValue.
                        Object oldValue = ThreadContextSupport.updateThreadContext(context, countOrElement);
                        UndispatchedCompletion completion;
                        if (oldValue != ThreadContextSupport.NO_ELEMENTS) {
                            completion = ComposeUtils3.updateUndispatchedCompletion(continuation, context, oldValue);
                        } else {
                            completion = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            // Restoring is skipped only when an undispatched completion exists and
                            // clearThreadContext reports false.
                            if (completion == null || completion.clearThreadContext()) {
                                ThreadContextSupport.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drain the queued unconfined tasks.
                    while (eventLoop.processNextEvent()) {
                    }
                } catch (Throwable t) {
                    // Any failure from the resume or from draining the queue goes to
                    // handleFatalException instead of propagating.
                    try {
                        dispatched.handleFatalException(t);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        // Continuations that are not dispatching are resumed directly on the caller's stack.
        value.resumeWith(result);
    }

    /**
     * Appends a clip, the scrolling element and a scroll anchor to modifier. reverse true selects
     * the vertical axis and false the horizontal one; the clip shape follows the chosen axis, and
     * reverse is also passed to ScrollAnchorModifier.
     */
    public static Modifier2 scrollableRow(Modifier2 modifier, ScrollConfig config, boolean reverse) {
        ScrollAxis vertical = ScrollAxis.Vertical;
        ScrollAxis orientation = reverse ? vertical : ScrollAxis.Horizontal;
        InteractionTracker interactionTracker = config.interactionTracker;
        Modifiers empty = Modifiers.EMPTY;
        // The clip is built on an empty chain and then appended, so it follows anything already in
        // modifier.
        return modifier.then(orientation == vertical ? BoxModifiers.withClip(empty, DefaultShape.verticalClip)
                        : BoxModifiers.withClip(empty, DefaultShape.horizontalClip))
                .then(new ScrollingModifier(null, null, interactionTracker, orientation, config, true, true))
                .then(new ScrollAnchorModifier(config, reverse));
    }

    /**
     * Finds the nearest BeyondBoundsNode among the ancestors. If none shares node's layout state,
     * the list lays out extra items one at a time in the given direction. This stops when visitor
     * returns non-null, content runs out, or a budget of two pages is spent.
     */
    public static final Object visitBeyondBounds(BeyondBoundsNode node, int direction, AnimationCallback visitor) {
        // Precondition: the node must be attached, because the walk starts from its parent links.
        if (!node.element.isAttached) {
            StateChecks.reportIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.element.parent;
        UiLayoutNode layoutNode = LayoutUtils.requireLayoutNode(node);
        int done;
        int pageSize;
        Object item;
        ModifierNode found;
        // Search the ancestors for the nearest beyond-bounds node.
        search:
        while (true) {
            // These counters are reset on every pass and only matter after the search exits.
            done = 0;
            pageSize = 1;
            item = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // Bit 0x400 flags beyond-bounds nodes; the aggregate set lets a whole layout node be
            // passed over when nothing in it carries the flag.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                // Walks up the current modifier chain through parent links before moving to the
                // parent layout node.
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break search;
                            }
                            // A delegating node is opened up. A single flagged delegate is
                            // followed directly, while two or more are pushed onto a 16-slot stack
                            // and visited depth-first.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingModifierNode) {
                                ModifierNode child = ((DelegatingModifierNode) found).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // With exactly one flagged delegate, found already points at it,
                                // so the loop re-checks that delegate without popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // No match down this branch: resume with the next stacked delegate, or
                            // null when the stack is empty, which ends the inner loop.
                            found = LayoutUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // Continues from the tail of the parent layout node's chain; reaching the root ends
            // the search with found null.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeSequence nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsNode nested = (BeyondBoundsNode) found;
        // An enclosing BeyondBoundsNode with an equal layout state makes this call return null;
        // only a missing or different one lets the request go on.
        if (nested == null || !ComposeUtils2.areEqual(nested.layoutState(), node.layoutState())) {
            LazyLayoutMeasure state = node.layoutState();
            if (state != null) {
                // Directions 3 to 6 pass through unchanged, while 1 and 2 are swapped; any other
                // value is reported and yields null.
                int direction2 = 5;
                if (direction == 5) {
                    direction2 = 5;
                } else if (direction == 6) {
                    direction2 = 6;
                } else if (direction == 3) {
                    direction2 = 3;
                } else if (direction == 4) {
                    direction2 = 4;
                } else if (direction == 1) {
                    direction2 = 2;
                } else if (direction == 2) {
                    direction2 = 1;
                } else {
                    LayoutSupport.reportError("Unsupported direction for beyond bounds layout");
                    return null;
                }
                // Needs at least one item, at least one visible item and an enabled state;
                // otherwise visitor runs once with the empty scope.
                if (state.listState.layout.layoutInfo().totalItemsCount > 0
                        && !state.listState.layout.layoutInfo().visibleItems.isEmpty() && state.isEnabled) {
                    boolean isScrollingToEnd = state.isForward(direction2);
                    LazyListStateHolder listState = state.listState;
                    int itemIndex;
                    // Forward starts from the last visible index, clamped to the last item;
                    // backward starts from the first visible index, clamped to 0.
                    if (isScrollingToEnd) {
                        itemIndex = Math.min(listState.layout.layoutInfo().totalItemsCount - 1,
                                ((LazyItemInfo) ListExtras.last(listState.layout.layoutInfo().visibleItems)).index);
                    } else {
                        itemIndex = Math.max(0, listState.layout.firstVisibleIndex());
                    }
                    ValueRef delta = new ValueRef();
                    RangeHolder rangeSet = state.intervals;
                    // A one-item range at the start index is registered in state.intervals. delta
                    // holds whichever range is current, so the loop can swap it out.
                    IndexRange range = new IndexRange(itemIndex, itemIndex);
                    rangeSet.ranges.add(range);
                    delta.element = range;
                    LazyListLayout layout = state.listState.layout;
                    if (layout.layoutInfo().visibleItems.isEmpty()) {
                        pageSize = 0;
                    } else {
                        LazyLayoutInfo info = layout.layoutInfo();
                        // Vertical lists read the low 32 bits of the packed viewport size and
                        // horizontal lists the high 32 bits.
                        int viewport = (int) (info.orientation == ScrollAxis.Vertical ? info.viewportSize() & 0xffffffffL
                                : info.viewportSize() >> 32);
                        LazyLayoutInfo info2 = layout.layoutInfo();
                        List visibleItems = info2.visibleItems;
                        int averageSize;
                        if (visibleItems.isEmpty()) {
                            averageSize = 0;
                        } else {
                            int size = visibleItems.size();
                            int total = 0;
                            for (int index = 0; index < size; index++) {
                                total += ((LazyItemInfo) visibleItems.get(index)).mainAxisSize;
                            }
                            // Gives the average main-axis size plus spacing. For example, visible
                            // sizes 90, 110 and 100 with spacing 0 give 300 / 3 = 100.
                            averageSize = total / visibleItems.size() + info2.spacing;
                        }
                        if (averageSize != 0) {
                            // Gives items per viewport, left at 1 when the average is 0 or larger
                            // than the viewport. For example, viewport 1000 and average 100 give
                            // 10.
                            int pages = viewport / averageSize;
                            if (pages >= 1) {
                                pageSize = pages;
                            }
                        }
                    }
                    // The budget is two viewports' worth of items, capped at the item count.
                    // Continuing the example, 10 gives 20, and with 15 items the cap makes it 15.
                    int limit = pageSize * 2;
                    int totalCount = state.listState.layout.layoutInfo().totalItemsCount;
                    if (limit > totalCount) {
                        limit = totalCount;
                    }
                    // The update clause calls visitor after each body, so every call sees a range
                    // already grown by one item and remeasured; a non-null answer stops the loop.
                    for (; item == null && state.hasMoreContent((IndexRange) delta.element, direction2) && done < limit;
                            item = visitor.invoke(new LazyLayoutItemRequest(state, delta, direction2))) {
                        IndexRange previous = (IndexRange) delta.element;
                        int startIndex = previous.start;
                        int endIndex = previous.end;
                        // Grows the end for forward movement and the start for backward movement,
                        // by one item per pass.
                        if (state.isForward(direction2)) {
                            endIndex++;
                        } else {
                            startIndex--;
                        }
                        RangeHolder rangeSet2 = state.intervals;
                        IndexRange expanded = new IndexRange(startIndex, endIndex);
                        // The wider range is added before the old one is removed, so intervals
                        // holds the current range at every step.
                        rangeSet2.ranges.add(expanded);
                        RangeHolder rangeSet3 = state.intervals;
                        IndexRange old = (IndexRange) delta.element;
                        rangeSet3.ranges.remove(old);
                        delta.element = expanded;
                        done++;
                        LayoutUtils.requireLayoutNode(state).remeasure();
                    }
                    // The final range is removed and the layout remeasured again, so the extra
                    // items exist only while visitor runs.
                    RangeHolder rangeSet4 = state.intervals;
                    IndexRange last = (IndexRange) delta.element;
                    rangeSet4.ranges.remove(last);
                    LayoutUtils.requireLayoutNode(state).remeasure();
                    return item;
                }
                return visitor.invoke(LazyLayoutMeasure.emptyScope);
            }
        }
        return null;
    }

    /**
     * Loads a 16-entry column-major 4x4 array into a 3x3 android Matrix, the inverse of
     * matrixToFourByFour. Translation sits at 12 and 13 and perspective at 3, 7 and 15. The first
     * 9 entries of mut serve as scratch for setValues and are then restored, so mut reads the same
     * on return.
     */
    public static final void matrixFromSwappedValues(Matrix matrix, float[] mut) {
        float m02 = mut[0];
        float m11 = mut[1];
        float m20 = mut[2];
        float m31 = mut[3];
        float m40 = mut[4];
        float m51 = mut[5];
        float m61 = mut[6];
        float m71 = mut[7];
        float m82 = mut[8];
        float m123 = mut[12];
        float m143 = mut[13];
        float m173 = mut[15];
        // Matrix rows come from entries 0, 4, 12; then 1, 5, 13; then 3, 7, 15. The Z row and
        // column are dropped.
        mut[0] = m02;
        mut[1] = m40;
        mut[2] = m123;
        mut[3] = m11;
        mut[4] = m51;
        mut[5] = m143;
        mut[6] = m31;
        mut[7] = m71;
        mut[8] = m173;
        // setValues reads only the first 9 entries.
        matrix.setValues(mut);
        // Puts back the saved originals; entries 9 to 15 were never changed.
        mut[0] = m02;
        mut[1] = m11;
        mut[2] = m20;
        mut[3] = m31;
        mut[4] = m40;
        mut[5] = m51;
        mut[6] = m61;
        mut[7] = m71;
        mut[8] = m82;
    }

    /**
     * Expands a 3x3 Matrix into a 16-entry column-major 4x4 array with an identity Z axis. For
     * example, a pure translation by (10, 20) yields 1 at indices 0, 5, 10 and 15, 10 at 12, 20 at
     * 13, and 0 elsewhere.
     */
    public static final void matrixToFourByFour(Matrix matrix, float[] target) {
        matrix.getValues(target);
        float scaleX = target[0];
        float skewX = target[1];
        float translateX = target[2];
        float skewY = target[3];
        float scaleY = target[4];
        float translateY = target[5];
        float perspective0 = target[6];
        float perspective1 = target[7];
        float perspective2 = target[8];
        target[0] = scaleX;
        target[1] = skewY;
        target[2] = 0.0f;
        target[3] = perspective0;
        target[4] = skewX;
        target[5] = scaleY;
        target[6] = 0.0f;
        target[7] = perspective1;
        target[8] = 0.0f;
        target[9] = 0.0f;
        target[10] = 1.0f;
        target[11] = 0.0f;
        target[12] = translateX;
        target[13] = translateY;
        target[14] = 0.0f;
        target[15] = perspective2;
    }

    public static final Modifier2 drawableModifier(Modifier2 modifier, MeasureSource drawable, SubscriptionHandle iconTint, CancellationHandle iconTintBlendMode, ContentBinding contentScale) {
        return modifier.then(new DrawableNodeModifier(drawable, iconTint, iconTintBlendMode, contentScale));
    }

    /**
     * Passes reverse true, so the result scrolls on the vertical axis.
     */
    public static Modifier2 scrollableRowDefault(Modifier2 modifier, ScrollConfig config) {
        return ComposeUiHelpers.scrollableRow(modifier, config, true);
    }

    /**
     * Emits one node from a remembered ConfigurationLambda factory and sets its locals,
     * materialised modifier, density, focus manager, keyboard, layout direction, key hash, content
     * and release value. changed carries three bits per parameter slot plus a low force bit.
     */
    public static final void iconButtonContent(AnimationCallback onClick, Modifier2 modifier, AnimationCallback content, UiComposer composer, int changed) {
        Materializer interactionSource = Materializer.empty;
        composer.startRestartGroup(-180024211);
        int dirty;
        // Slot values: 4 means changed, 2 unchanged, 6 static; a slot left at 0 is unknown, so the
        // composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The slot between modifier and the interaction source is marked static with 0x180.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The body is skipped only when the force bit is clear and every slot carries its
        // unchanged or static flag, which is the pattern 0x2492 under mask 0x2493.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its two halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            // Four fixed elements are appended before materialising, so they follow whatever the
            // caller's modifier holds.
            Modifier2 composed = ModifierMaterializer.materialize(composer, modifier.then(ImeModifier.INSTANCE)
                    .then(WindowModifier.INSTANCE).then(NavigationModifier.INSTANCE).then(DensityModifier.INSTANCE));
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.density);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(Locals.layoutDirection);
            LocalMap localMap = composer.currentLocalMap();
            FocusManagerLocal focusManager = (FocusManagerLocal) composer.consume(FocusManagerKey.local);
            KeyboardLocal keyboard = (KeyboardLocal) composer.consume(KeyboardKey.local);
            composer.startReplaceGroup(1314774735);
            long groupHash = composer.compoundKeyHash;
            int groupKey = (int) (groupHash ^ groupHash >>> 32);
            Context context = (Context) composer.consume(LocalsHolder.context);
            ViewState compositionContext = LayoutUtils.rememberCompositionContext(composer);
            int clickFlags = dirty2 & 0xe;
            InputModeState inputMode = (InputModeState) composer.consume(InputModeLocal.local);
            View view = (View) composer.consume(LocalsHolder.view);
            // The factory is rebuilt if any input changed. For onClick, flag 4 forces a rebuild,
            // and flag 0 asks the composer (0 ^ 6 = 6 > 4). Flags 2 and 6 skip the check (2 ^ 6 =
            // 4, 6 ^ 6 = 0).
            boolean invalid = composer.changedInstance(context)
                    | ((clickFlags & 0xe ^ 6) > 4 && composer.changed(onClick) || (clickFlags & 6) == 4)
                    | composer.changedInstance(compositionContext) | composer.changedInstance(inputMode)
                    | composer.changedInt(groupKey) | composer.changedInstance(view);
            Object factory = composer.rememberedValue();
            if (invalid || factory == Markers.EMPTY) {
                ConfigurationLambda created = new ConfigurationLambda(context, onClick, compositionContext, inputMode, groupKey, view);
                composer.updateRememberedValue(created);
                factory = created;
            }
            Callback block = (Callback) factory;
            // Opens the node group; a new composition creates the node from the factory, while
            // recomposition reuses the existing one.
            composer.start(125, 1, null, null);
            composer.nodeExpected = true;
            if (composer.inserting) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }
            NodeSetter.set(NodeLayout.setLocalMap, composer, localMap);
            NodeSetter.set(ValueSetter.setModifier, composer, composed);
            NodeSetter.set(ValueSetter.setDensity, composer, density);
            NodeSetter.set(ValueSetter.setFocusManager, composer, focusManager);
            NodeSetter.set(ValueSetter.setKeyboard, composer, keyboard);
            NodeSetter.set(ValueSetter.setLayoutDirection, composer, layoutDirection);
            Integer keyHashValue = compositeKey;
            NodeSetter.set(NodeLayout.setKeyHash, composer, keyHashValue);
            NodeSetter.set(ValueSetter.setUpdate, composer, content);
            NodeSetter.set(ValueSetter.setRelease, composer, interactionSource);
            // Closes the node group, then the replace group opened before the factory was
            // remembered; the two ends must stay in this order.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When the scope can recompose, it stores a block holding the original arguments and
        // changed flags, tagged 1, to re-run this call.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambdaA(onClick, modifier, content, changed, 1);
        }
    }

    /**
     * Default-argument wrapper: defaults bit 4 replaces content with Materializer.empty, and the
     * dirty bits are remapped to the callee's slot layout before delegating.
     */
    public static final void iconButtonDefault(AnimationCallback onClick, Modifier2 modifier, AnimationCallback content, UiComposer composer, int changed, int defaults) {
        Materializer interactionSource = Materializer.empty;
        composer.startRestartGroup(-1783766393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            // A defaulted parameter is marked static, so it never triggers a re-run by itself.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (contentDefault != 0) {
                content = interactionSource;
            }
            // In the remapping, onClick stays in bits 1-3 and modifier in 4-6. The
            // interaction-source slot is forced static with 0xc00, and content moves six places
            // up, from bits 7-9 to 13-15.
            ComposeUiHelpers.iconButtonContent(onClick, modifier, content, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        // The recomposition block captures content after any default substitution, together with
        // the original defaults mask.
        AnimationCallback appliedContent = content;
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambdaB(onClick, modifier, appliedContent, changed, defaults);
        }
    }

    /**
     * Lays out a full-width row with a resource icon, then a weighted column, then a trailing icon
     * button that calls onClick. The column holds the data's date content in left-to-right
     * direction and a title formatted from data.date and selected.
     */
    public static final void dialogTitleContent(DialogTitleData data, boolean selected, Callback onClick, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1716295381);
        // All three compared slots are computed at once, and 0xc00 marks the modifier slot static.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier2 appliedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String title = ComposeUtils3.formatDate(data.date, selected, composer);
            Modifiers empty = Modifiers.EMPTY;
            // Padding is 16 at the start and 8 on the other three sides, and children are spaced 8
            // apart.
            Modifier2 rowModifier = paddingValues(ModifierHolder.fillMaxWidth(empty, 1.0F), 16.0F, 8.0F, 8.0F, 8.0F);
            CrossAlignment verticalAlignment = CommonKeys.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new LayoutSupport(0)), verticalAlignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int rowKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowComposed = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = NodeLayout.factory;
            // The row node is created on first composition and reused afterwards; its measure
            // policy, locals, key hash and modifier are then set in turn.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ValueSetter setMeasurePolicy = NodeLayout.setMeasurePolicy;
            NodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ValueSetter setLocalMap = NodeLayout.setLocalMap;
            NodeSetter.set(setLocalMap, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            ValueSetter setKeyHash = NodeLayout.setKeyHash;
            NodeSetter.set(setKeyHash, composer, rowKeyValue);
            Materializer applyKeyHash = NodeLayout.applyKeyHash;
            NodeSetter.runUpdate(composer, applyKeyHash);
            ValueSetter setModifier = NodeLayout.setModifier;
            NodeSetter.set(setModifier, composer, rowComposed);
            IconViews.icon(NodeSetter.painterResource(2131231013, composer), null, null, 0L, composer, 56, 12);
            SizeSpec weight = new SizeSpec(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(CommonHelpers.topArrangement, CommonKeys.startHorizontally, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnComposed = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter.set(setLocalMap, composer, columnLocals);
            InlineHelpers.updateKeyHash(columnKey, composer, setKeyHash, composer, applyKeyHash);
            NodeSetter.set(setModifier, composer, columnComposed);
            ComposableLambda dateContent = LambdaSupport.rememberComposableLambda(-1050938594, new ComposeLambda(6, data), composer);
            // The date content is forced to left-to-right regardless of the ambient direction.
            DirectionProvider.withLayoutDirection(LayoutDir.Ltr, dateContent, composer, 54);
            TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypeScaleLocal.local)).bodyStyle, composer, 0, 0, 131070);
            // Closes the column node; the second end, after the button, closes the row, so the
            // calls must stay paired in this order.
            composer.end(true);
            // onClick's flags move from bits 7-9 down to bits 1-3, the button's first slot, and
            // 0x180000 marks another slot static.
            ComposeUtils2.iconButton(onClick, null, false, null, null, IconContents.trailingIcon, composer, dirty >> 6 & 0xe | 0x180000, 62);
            composer.end(true);
            appliedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambdaC(data, selected, onClick, appliedModifier, changed, 0);
        }
    }

    /**
     * Renders a full-width button card whose content is a remembered TitleRowContent built from
     * icon, title, subtitle, detail, click handler and trailing icon. defaults bits 4, 8, 0x10,
     * 0x20 and 0x40 apply defaults: an empty modifier, then null for the other four.
     */
    public static final void labeledTextField(IconImage icon, String title, Modifier2 modifier, String subtitle, String detail, IconImage trailingIcon, Callback onClick, UiComposer composer, int changed, int defaults) {
        IconImage trailing = trailingIcon;
        composer.startRestartGroup(-575206548);
        int dirty = changed | (composer.changedInstance(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty2;
        Modifier2 appliedModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x180;
            appliedModifier = modifier;
        } else {
            appliedModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        int subtitleDefault = defaults & 8;
        int dirty3;
        String appliedSubtitle;
        if (subtitleDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            appliedSubtitle = subtitle;
        } else {
            appliedSubtitle = subtitle;
            dirty3 = dirty2 | (composer.changed(subtitle) ? 2048 : 1024);
        }
        int detailDefault = defaults & 0x10;
        int dirty4;
        String appliedDetail;
        if (detailDefault != 0) {
            dirty4 = dirty3 | 0x6000;
            appliedDetail = detail;
        } else {
            appliedDetail = detail;
            dirty4 = dirty3 | (composer.changed(detail) ? 16384 : 8192);
        }
        int trailingDefault = defaults & 0x20;
        // The trailing icon is compared by equality unless caller flag 0x40000 is set, in which
        // case it is compared by instance; a defaulted icon is marked static with 0x30000.
        int dirty5 = dirty4 | (trailingDefault != 0 ? 196608
                : ((changed & 0x40000) == 0 ? composer.changed(trailingIcon) : composer.changedInstance(trailingIcon)) ? 131072 : 65536);
        int clickDefault = defaults & 0x40;
        int dirty6;
        Callback appliedClick;
        if (clickDefault != 0) {
            dirty6 = dirty5 | 0x180000;
            appliedClick = onClick;
        } else {
            appliedClick = onClick;
            dirty6 = dirty5 | (composer.changedInstance(onClick) ? 1048576 : 524288);
        }
        // The body is skipped when the force bit is clear and all seven slots report unchanged or
        // static, which is 0x92492 under mask 0x92493.
        if (composer.shouldExecute(dirty6 & 1, (0x92493 & dirty6) != 599186)) {
            // Defaults are applied only when the body runs; on a skip, the applied values keep the
            // passed arguments.
            if (modifierDefault != 0) {
                appliedModifier = Modifiers.EMPTY;
            }
            if (subtitleDefault != 0) {
                appliedSubtitle = null;
            }
            if (detailDefault != 0) {
                appliedDetail = null;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (clickDefault != 0) {
                appliedClick = null;
            }
            // fillWidth is appended after the caller's modifier.
            Modifier2 cardModifier = appliedModifier.then(ModifierHolder.fillWidth);
            ComposeUtils3.renderButton(3072, null, LambdaSupport.rememberComposableLambda(337956034,
                    new TitleRowContent(icon, title, appliedSubtitle, appliedDetail, appliedClick, trailing), composer), composer, cardModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambdaD(icon, title, appliedModifier, appliedSubtitle, appliedDetail, trailing, appliedClick, changed, defaults);
        }
    }

    /**
     * mask bit 1 gives zero horizontal padding, otherwise 8 on both start and end; top and bottom
     * are always 0.
     */
    public static EdgeInsets defaultInsetsStart(int mask) {
        float horizontal;
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        } else {
            horizontal = 8.0f;
        }
        return new EdgeInsets(horizontal, 0.0f, horizontal, 0.0f);
    }

    public static final EdgeInsets insetsOf(float start, float top, float end, float bottom) {
        return new EdgeInsets(start, top, end, bottom);
    }

    /**
     * mask bit 2 gives top 0, otherwise 16. For example, mask 0 with bottom 24 gives (0, 16, 0,
     * 24).
     */
    public static EdgeInsets insetsTopBottom(int mask, float bottom) {
        float top = (mask & 2) != 0 ? 0.0f : 16.0f;
        return new EdgeInsets(0.0f, top, 0.0f, bottom);
    }

    /**
     * Supplies a SlotHostState remembered at this call site, created once with the default slot
     * policy, and forwards to sliderContent.
     */
    public static final void sliderTrack(Modifier2 modifier, ContentBlock2 track, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6) in slot 0.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(track) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = Modifiers.EMPTY;
            }
            Object state = composer.rememberedValue();
            if (state == Markers.EMPTY) {
                state = new SlotHostState(CommonKeys.defaultSlotPolicy);
                composer.updateRememberedValue(state);
            }
            // dirty << 3 & 0x3f0 shifts the modifier and track slots up one place to free slot 0
            // for state. That slot stays 0, so the callee compares state itself.
            ComposeUiHelpers.sliderContent((SlotHostState) state, modifier, track, composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambdaE(modifier, track, changed, defaults);
        }
    }

    /**
     * Emits a subcompose node holding state, the composition context and the track measure policy,
     * then registers a side effect tied to state.
     */
    public static final void sliderContent(SlotHostState state, Modifier2 modifier, ContentBlock2 track, UiComposer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(track) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            ViewState compositionContext = LayoutUtils.rememberCompositionContext(composer);
            Modifier2 composed = ModifierMaterializer.materialize(composer, modifier);
            LocalMap localMap = composer.currentLocalMap();
            NodeFactory factory = NodeFactory.subcomposeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter.set(state.setState, composer, state);
            NodeSetter.set(state.setCompositionContext, composer, compositionContext);
            NodeSetter.set(state.setMeasurePolicy, composer, track);
            NodeSetter.set(NodeLayout.setLocalMap, composer, localMap);
            NodeSetter.runUpdate(composer, NodeLayout.applyKeyHash);
            NodeSetter.set(NodeLayout.setModifier, composer, composed);
            Integer keyHashValue = compositeKey;
            NodeSetter.set(NodeLayout.setKeyHash, composer, keyHashValue);
            composer.end(true);
            // The effect is registered only when not skipping. Both branches open a replace group,
            // with different keys, so the group layout records which path ran.
            if (!composer.isSkipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean stateChanged = composer.changedInstance(state);
                Object effect = composer.rememberedValue();
                // The effect object is rebuilt when state is a different instance.
                if (stateChanged || effect == Markers.EMPTY) {
                    effect = new SliderOnOffValue(15, state);
                    composer.updateRememberedValue(effect);
                }
                LambdaSupport.sideEffect((Callback) effect, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1259187287);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambdaA(state, modifier, track, changed, 2);
        }
    }

    /**
     * Returns the owner of layoutNode, throwing an illegal-state error when it has none.
     */
    public static final NodeRef requireLayoutNode(UiLayoutNode layoutNode) {
        NodeRef owner = layoutNode.owner;
        if (owner == null) {
            throw InlineHelpers.illegalState("Required value was null.");
        }
        return owner;
    }

    /**
     * Adds the framework set-progress action, labelled from the node's ProgressValue, only when
     * the node is enabled and its config carries that value.
     */
    public static final void addSetProgressAction(ActionCollector actionCollector, AutofillRequest accessibilityNode) {
        if (CommonHelpers.isEnabled(accessibilityNode)) {
            AutofillSnapshot semanticsConfiguration = accessibilityNode.config;
            AutofillKey semanticsPropertyKey = AutofillKeys.setProgress;
            Object object = semanticsConfiguration.props.get(semanticsPropertyKey);
            ProgressValue progressValue = (ProgressValue) object;
            if (progressValue != null) {
                actionCollector.addAction(new ProgressAction(progressValue.label, android.R.id.accessibilityActionSetProgress));
            }
        }
    }

    /**
     * Returns the view's own set when items already provides one. Otherwise it copies items into a
     * new HashSet, where duplicates collapse: three items with two equal give a set of two.
     */
    public static final Set toSetOfItems(ItemList items) {
        if (items instanceof ItemSetView) {
            return ((ItemSetView) items).itemSet();
        }
        HashSet<Object> hashSet = new HashSet<>(items.count());
        int count = items.count();
        for (int i = 0; i < count; i++) {
            hashSet.add(items.itemAt(i));
        }
        return hashSet;
    }

    /**
     * Start is left in left-to-right layouts and right otherwise; endInset mirrors this.
     */
    public static final float startInset(ComposeScope insets, LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? insets.leftPadding(layoutDirection) : insets.rightPadding(layoutDirection);
    }

    public static final float endInset(ComposeScope insets, LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? insets.rightPadding(layoutDirection) : insets.leftPadding(layoutDirection);
    }

    /**
     * Returns the window size in pixels and in dp. It is measured from the nearest Activity,
     * InputMethodService or Application context, or estimated from the configuration when none is
     * found.
     */
    public static final PackedSize windowSizeForView(View view) {
        Context context = view.getContext();
        Context candidate = context;
        // Unwrap to the nearest Activity, InputMethodService or Application.
        while (true) {
            // Stops at the first of those three types; a context that is not a ContextWrapper, or
            // one whose base is null, ends the walk with no result.
            if (candidate instanceof ContextWrapper) {
                if (candidate instanceof Activity || candidate instanceof InputMethodService
                        || candidate instanceof Application) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) candidate;
                if (wrapper.getBaseContext() != null) {
                    candidate = wrapper.getBaseContext();
                    continue;
                }
            }
            candidate = null;
            break;
        }
        if (candidate != null) {
            WindowMetricsFactory metricsFactory = MetricsCompanion.factory;
            ContextWrapper wrapper = (ContextWrapper) candidate;
            int sdk = Build.VERSION.SDK_INT;
            // Chooses the metrics implementation by API level: 34 and up, 30 to 33, or older.
            WindowMetricsInfo metrics = (sdk >= 34 ? Api34Metrics.INSTANCE : sdk >= 30 ? Api30Metrics.INSTANCE : LegacyMetrics.INSTANCE)
                    .computeMetrics(wrapper, metricsFactory.provider);
            int width = metrics.getBounds().width();
            // Width goes in the high 32 bits and height in the low 32; the mask keeps the int's
            // sign from spilling into the width half. For example, 1080 x 2340 packs as (1080L <<
            // 32) | 2340.
            long pixelSize = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
            SpacerScope density = ComposeUtils2.densityOf(candidate);
            long dpSize = InlineHelpers.pxToDp(ComposeUtils3.toFloatSize(pixelSize), density);
            return new PackedSize(pixelSize, dpSize);
        }
        // Fallback: screenWidthDp and screenHeightDp are packed as dp, then converted to pixels
        // with the context's density.
        Configuration configuration = context.getResources().getConfiguration();
        SpacerScope density = ComposeUtils2.densityOf(context);
        long dpSize = ComposeUtils3.packSize(configuration.screenWidthDp, configuration.screenHeightDp);
        long pxSize = InlineHelpers.dpToPx(dpSize, density);
        // pxSize holds two float bit patterns; each is decoded and truncated to an int, so 1080.7
        // px becomes 1080.
        int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
        long pixelSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) width << 32;
        return new PackedSize(pixelSize, dpSize);
    }

    /**
     * Null and empty lists both yield the shared emptyItemLists array; otherwise the list is
     * copied into a new array.
     */
    public static final ItemList[] toInsetsArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            ItemList[] items = (ItemList[]) list.toArray(new ItemList[0]);
            if (items != null) {
                return items;
            }
        }
        return emptyItemLists;
    }

    /**
     * Applies the sRGB transfer curve to a linear channel on the 0..100 scale and returns 0..255.
     * After scaling, values up to 0.0031308 use the linear segment, and larger ones use 1.055 *
     * x^(1/2.4) - 0.055. For example, 18.42 gives about 0.466, and 0.466 * 255 rounds to 119.
     */
    public static int linearToSrgbChannel(double linearChannel) {
        double normalized = linearChannel / 100.0;
        int value = (int) Math.round((normalized <= 0.0031308 ? normalized * 12.92
                : Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0);
        // Clamps results outside 0..255, such as those from negative linear channels.
        if (value < 0) {
            return 0;
        }
        if (value > 255) {
            return 255;
        }
        return value;
    }

    /**
     * Resolves a colour resource to a ColorStateList. It prefers a cached copy for the same
     * Resources and theme, then tries inflating the XML itself, and finally leaves it to the
     * framework.
     */
    public static ColorStateList loadColorStateList(Context context, int n) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListKey key = new ColorStateListKey(resources, theme);
        ColorStateList colorStateList = null;
        ColorStateList cached = null;
        // The cache is read and pruned only under the lock; inflation happens outside it.
        synchronized (ColorStateListCache.lock) {
            SparseArray sparseArray = (SparseArray) ColorStateListCache.cache.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                CacheEntry entry = (CacheEntry) sparseArray.get(n);
                if (entry != null) {
                    // An entry is reused only if it was made under an equal Configuration and the
                    // same theme, where a null theme matches a stored hash of 0. Otherwise it is
                    // removed so a new copy can replace it.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        sparseArray.remove(n);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal threadLocal = ColorStateListCache.typedValueCache;
        // Each thread keeps one TypedValue, created on first use and reused by later calls.
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // With resolveRefs true, references are followed, so type describes the final value.
        resources.getValue(n, typedValue, true);
        int type = typedValue.type;
        // Color literals are left to the framework.
        if (type < 28 || type > 31) {
            // Reached only for types outside 28 to 31, TypedValue's colour-int range, so the
            // resource is parsed as an XML state list.
            XmlResourceParser parser = resources.getXml(n);
            try {
                colorStateList = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception exception) {
                // A failed inflate is logged and falls through to the framework loader; the parser
                // is closed either way.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            } finally {
                parser.close();
            }
        }
        // Only lists inflated here enter the cache; the framework result is returned without
        // caching.
        if (colorStateList != null) {
            ColorStateListCache.addToCache(key, n, colorStateList, theme);
        } else {
            colorStateList = resources.getColorStateList(n, theme);
        }
        return colorStateList;
    }

    /**
     * Delegates to the DrawableLoader instance that get returns.
     */
    public static Drawable loadDrawable(Context context, int n) {
        return DrawableLoader.get().getDrawable(context, n);
    }

    public static final Modifier2 drawWithModifier(Modifier2 modifier2, AnimationCallback anchorName) {
        return modifier2.then(new ModifierLambda(anchorName));
    }

    /**
     * Default-argument builder for a ScaleNodeModifier. Mask bits 1, 2 and 4 reset scaleX, scaleY
     * and alpha to 1, bit 0x20 resets rotationZ to 0, and bit 0x800 swaps in defaultShape. Origin
     * and both shadow colours are fixed. For example, mask 0x827 gives an unscaled, opaque,
     * unrotated layer with the default shape.
     */
    public static Modifier2 scaleModifier(Modifier2 modifier2, float scaleX, float scaleY, float alpha, float rotationZ, ShapeProvider shape, int mask) {
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 0x20) != 0) {
            rotationZ = 0.0f;
        }
        long transformOrigin = TransformOrigins.CENTER;
        if ((mask & 0x800) != 0) {
            shape = defaultShape;
        }
        long spotShadowColor;
        long ambientShadowColor = spotShadowColor = ShadowColors.DEFAULT;
        // The boolean is false here and true in uniformScaleModifier; both shadow colours share
        // one value.
        return modifier2.then(new ScaleNodeModifier(scaleX, scaleY, alpha, rotationZ, transformOrigin, shape, false, ambientShadowColor, spotShadowColor));
    }

    /**
     * Fixes scale at 1 and rotation at 0, leaving only alpha (reset to 1 by mask bit 4) and shape
     * (defaultShape under bit 0x800) to the caller.
     */
    public static Modifier2 uniformScaleModifier(Modifier2 modifier2, float alpha, ShapeProvider shape, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        long transformOrigin = TransformOrigins.CENTER;
        if ((mask & 0x800) != 0) {
            shape = defaultShape;
        }
        long spotShadowColor;
        long ambientShadowColor = spotShadowColor = ShadowColors.DEFAULT;
        return modifier2.then(new ScaleNodeModifier(1.0f, 1.0f, alpha, 0.0f, transformOrigin, shape, true, ambientShadowColor, spotShadowColor));
    }

    /**
     * Builds the same clip, scroll and anchor chain as scrollableRow on a new empty modifier,
     * using the horizontal axis and reverse false.
     */
    public static Modifier2 verticalScrollRow(ScrollConfig config) {
        InteractionTracker interactionTracker = config.interactionTracker;
        return BoxModifiers.withClip(Modifiers.EMPTY, DefaultShape.horizontalClip)
                .then(new ScrollingModifier(null, null, interactionTracker, ScrollAxis.Horizontal, config, true, true))
                .then(new ScrollAnchorModifier(config, false));
    }

    /**
     * Converts an L* lightness to an opaque grey ARGB. The relative Y is reused for X and Z,
     * scaled by the D65 white point, multiplied through xyzToSrgbMatrix, and each channel
     * gamma-encoded. For example, L* 50 gives fy = 66/116 and Y about 18.4, each channel 119, so
     * 0xFF777777.
     */
    public static int labToArgb(double lstar) {
        double fy = (lstar + 16.0) / 116.0;
        double yRelative = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
        double cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856451679035631;
        double xRelative = aboveEpsilon ? cube : lstar / 903.2962962962963;
        double zRelative = !aboveEpsilon ? lstar / 903.2962962962963 : cube;
        float[] whitePoint = ComposeUiHelpers.d65WhitePoint;
        double x = xRelative * whitePoint[0];
        double y = yRelative * whitePoint[1];
        double z = zRelative * whitePoint[2];
        double[][] matrix = ComposeUiHelpers.xyzToSrgbMatrix;
        double[] row0 = matrix[0];
        double red = row0[0] * x + row0[1] * y + row0[2] * z;
        double[] row1 = matrix[1];
        double green = row1[0] * x + row1[1] * y + row1[2] * z;
        double[] row2 = matrix[2];
        double blue = row2[0] * x + row2[1] * y + row2[2] * z;
        // Alpha is forced to 0xFF; red, green and blue take bits 16-23, 8-15 and 0-7.
        return (linearToSrgbChannel(red) & 0xff) << 16 | 0xff000000 | (linearToSrgbChannel(green) & 0xff) << 8
                | linearToSrgbChannel(blue) & 0xff;
    }

    /**
     * Float version of the same L* conversion that hands XYZ to ArgbConverter.fromXyz. Inputs
     * below 1 return opaque black (0xFF000000) and inputs above 99 return opaque white
     * (0xFFFFFFFF) without further math.
     */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        float yRelative = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        // fy * 116 - 16 recovers lstar, so this linear branch matches the one used for Y.
        float xRelative = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float zRelative = !aboveEpsilon ? (fy * 116.0f - 16.0f) / 903.2963f : cube;
        float[] whitePoint = ComposeUiHelpers.d65WhitePoint;
        return ArgbConverter.fromXyz(xRelative * whitePoint[0], yRelative * whitePoint[1], zRelative * whitePoint[2]);
    }

    /**
     * Inverse of linearToSrgbChannel: decodes a 0..255 sRGB channel to linear light on the 0..100
     * scale. 255 gives 100 and 0 gives 0; values up to about 10 (0.04045 * 255) use the linear
     * segment.
     */
    public static float argbChannelToLinear(int n) {
        float f2 = (float) n / 255.0f;
        return 100.0f * (f2 <= 0.04045f ? f2 / 12.92f : (float) Math.pow((f2 + 0.055f) / 1.055f, 2.4000000953674316));
    }
}
