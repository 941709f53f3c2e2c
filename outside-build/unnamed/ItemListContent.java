/*
 * Composes one list item by index. It reads the item from the scope's snapshot list and keeps a
 * per-item animation state. It then launches an effect keyed on the list size and the index, and
 * derives the item's position counted from the end of the list. The three callbacks beforeItem,
 * afterItem and emptyContent map the item's metadata to a position, a size and a color, which are
 * provided as composition locals. ListItemContent then receives these values together with all the
 * captured settings.
 */
package unnamed;

/**
 * Content display of list item with indexing and animation
 */
public final class ItemListContent implements ComposableFunction3 {
    public final CoroutineScope listState;
    public final ComposableFunction3 beforeItem;
    public final ComposableFunction3 afterItem;
    public final ComposableFunction3 emptyContent;
    public final IndexFunction indexer;
    public final int itemIndex;
    public final ComposableFunction3 itemBuilder;
    public final boolean enabled;
    public final float elevation;
    public final long duration;
    public final long delay;
    public final ComposableFunction3 leading;
    public final ComposableFunction3 trailing;
    public final Hint shape;
    public final int maxLines;
    public final int minLines;
    public final Weights weights;
    public final Navigation navigation;
    public final ComposableFunction3 actions;
    public final Brush brush;
    public final ComposableFunction3 footer;
    public final IndexFunction footerIndexer;

    public ItemListContent(CoroutineScope listState, ComposableFunction3 beforeItem, ComposableFunction3 afterItem, ComposableFunction3 emptyContent, IndexFunction indexer, int itemIndex, ComposableFunction3 itemBuilder, boolean enabled, float elevation, long duration, long delay, ComposableFunction3 leading, ComposableFunction3 trailing, Hint shape, int maxLines, int minLines, Weights weights, Navigation navigation, ComposableFunction3 actions, Brush brush, ComposableFunction3 footer, IndexFunction footerIndexer) {
        this.listState = listState;
        this.beforeItem = beforeItem;
        this.afterItem = afterItem;
        this.emptyContent = emptyContent;
        this.indexer = indexer;
        this.itemIndex = itemIndex;
        this.itemBuilder = itemBuilder;
        this.enabled = enabled;
        this.elevation = elevation;
        this.duration = duration;
        this.delay = delay;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.weights = weights;
        this.navigation = navigation;
        this.actions = actions;
        this.brush = brush;
        this.footer = footer;
        this.footerIndexer = footerIndexer;
    }

    @Override
    public final Object invoke(Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer noChanges = 0;
        // When the caller has not settled the index bits, this sets 4 if the index changed and 2
        // if it did not.
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        // The item is skipped only when the flags show no change and the composer allows skipping.
        if ((changed & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineScope state = this.listState;
            SnapshotList items = state.itemList;
            ItemInfo info = (ItemInfo) items.get(index);
            ItemMeta meta = info.meta;
            composer.startReplaceableGroup(1908500120);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            // Each item's slot gets its own NavigateAction starting at 0, created once and then
            // reused.
            if (rememberedValue == empty) {
                rememberedValue = new NavigateAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            NavigateAction animateState = (NavigateAction) rememberedValue;
            composer.end(false);
            Integer lastIndex = ListSizeKt.listSize(items);
            Integer itemKey = index;
            composer.startReplaceableGroup(1908503460);
            // The non-short-circuit | makes composer.changed(state) run even when the index
            // changed, so the composer's reads happen in the same order on every pass.
            boolean invalid = (changed & 0xe) == 4 | composer.changed(state);
            Object itemAnimation = composer.rememberedValue();
            if (invalid || itemAnimation == empty) {
                itemAnimation = new ItemAnimationLambda(state, index, animateState, null, 2);
                composer.updateRememberedValue(itemAnimation);
            }
            TwoArgFunction effect = (TwoArgFunction) itemAnimation;
            composer.end(false);
            // The effect restarts when the list size or this index changes.
            ComposableLambdaKt.launchedEffect(lastIndex, itemKey, effect, composer);
            // Counts from the end of the list, minus the animation value; for example, with 5
            // items, index 1 and a value of 0 the result is 3, and the last item gets 0.
            int position = items.size() - 1 - index - animateState.getValue();
            // Each callback is invoked as a composable with changed flags of 0, and its result is
            // cast to the type used below.
            ItemPosition itemPosition = (ItemPosition) this.beforeItem.invoke(meta, composer, noChanges);
            ItemSize itemSize = (ItemSize) this.afterItem.invoke(meta, composer, noChanges);
            long color = ((Color) this.emptyContent.invoke(meta, composer, noChanges)).value;
            ProvidedValue[] providedValues = {
                LocalProvider.LocalPosition.provides(itemPosition),
                LocalProvider.LocalSize.provides(itemSize),
                LocalProvider.LocalColor.provides(new Color(color))
            };
            // The position and size are both provided as locals and passed directly to
            // ListItemContent.
            ProviderHelperKt.provide(providedValues, ComposableLambdaKt.composableLambda(623230243, new ListItemContent(
                this.indexer,
                info,
                this.listState,
                meta,
                position,
                this.itemIndex,
                this.itemBuilder,
                this.enabled,
                this.elevation,
                this.duration,
                this.delay,
                this.leading,
                this.trailing,
                this.shape,
                this.maxLines,
                this.minLines,
                this.weights,
                this.navigation,
                itemPosition,
                itemSize,
                this.actions,
                this.brush,
                this.footer,
                this.footerIndexer
            ), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
