/*
 * Draws the item at a given index of a card list. It updates the changed flags for the item scope
 * and index, then asks the composer whether to run. If so, it renders ComposeUtils3.cardItem with
 * the CardInfo at that index and the captured state, inside a replace group; otherwise it skips
 * the group.
 */
package unnamed;

import java.util.List;

public final class PagerItemLambda implements IndexFunction {
    public final List items;
    public final StateSource state;
    public final CardType key;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final ItemListState scope;
    public final AnimationCallback sink;
    public final boolean reverse;

    public PagerItemLambda(List list, StateSource stateSource, CardType cardType,
                           boolean z, boolean z2, boolean z3,
                           ItemListState listState, AnimationCallback callback, boolean z4) {
        this.items = list;
        this.state = stateSource;
        this.key = cardType;
        this.selected = z;
        this.enabled = z2;
        this.visible = z3;
        this.scope = listState;
        this.sink = callback;
        this.reverse = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope cardItemParams = (ItemScope) obj;
        int pagerCard = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int primaryColor = ((Number) obj4).intValue();
        // When neither bit of 6 is set, the scope's change state is computed: 4 if changed, 2 if
        // not. For example, flags 0 with an unchanged scope become 2.
        if ((primaryColor & 6) == 0) {
            primaryColor |= composer.changed(cardItemParams) ? 4 : 2;
        }
        // The index gets the same treatment in bits 16 and 32: 32 if changed, 16 if not.
        if ((primaryColor & 48) == 0) {
            primaryColor |= composer.changedInt(pagerCard) ? 32 : 16;
        }
        // Masks with 147 (128+16+2+1) and skips only at exactly 146. For example, flags 18 (both
        // unchanged, bit 128 clear) give 18 and still run.
        if (composer.shouldExecute(primaryColor & 1, (primaryColor & 147) != 146)) {
            // List.get throws IndexOutOfBoundsException if the index is outside items.
            CardInfo businessLogo = (CardInfo) this.items.get(pagerCard);
            composer.startReplaceGroup(718343030);
            // Only the scope's change bits (mask 14) are forwarded.
            ComposeUtils3.cardItem(cardItemParams, businessLogo, this.state, this.key, this.selected, this.enabled, this.visible, this.scope, this.sink, null, this.reverse, composer, primaryColor & 14);
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
