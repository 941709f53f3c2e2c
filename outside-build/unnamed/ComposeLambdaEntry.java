/*
 * Adapts an IntervalContent to ItemProvider. Keys, reverse index lookup and item count come from
 * the slots' functions, and render emits each item through content inside its own restart group.
 */
package unnamed;

public final class ComposeLambdaEntry implements ItemProvider {
    public final IntervalContent slots;

    public final ItemContent content;

    public ComposeLambdaEntry(IntervalContent slots, ItemContent content) {
        this.slots = slots;
        this.content = content;
    }

    /**
     * get and getKey both return the key computed by slots.keys for the index.
     */
    @Override
    public final Object get(int i2) {
        return this.slots.keys.invoke(i2);
    }

    @Override
    public final Object getKey(int i2) {
        return this.slots.keys.invoke(i2);
    }

    @Override
    public final void render(int i2, Object obj, UiComposer composer, int i3) {
        obj.getClass();
        composer.startRestartGroup(1588787392);
        // The low bits record whether the index changed (4) or not (2), and bits 256/128 do the
        // same for this instance. The caller's flags in i3 are merged in.
        int changed = (composer.changedInt(i2) ? 4 : 2) | i3 | (composer.changedInstance(this) ? 256 : 128);
        // Skipping is allowed only when the masked flags equal 130, meaning the index and this
        // instance are both unchanged and the other masked bits from i3 are clear.
        if ((changed & 651) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.emit(Integer.valueOf(i2), composer, Integer.valueOf(changed & 14));
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a callback built from this entry and the same index, key and flags, so the
            // item can be recomposed on its own later.
            endRestartGroup.block = new RecomposeCallback(this, i2, obj, i3, 8);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        // Throws NullPointerException on a null key before the index lookup.
        obj.getClass();
        return ((Number) this.slots.values.invoke(obj)).intValue();
    }

    @Override
    public final int size() {
        return ((Number) this.slots.count.get()).intValue();
    }
}
