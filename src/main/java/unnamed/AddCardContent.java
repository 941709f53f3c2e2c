/*
 * Carries the card id, owner flag and prefill into AddCardScreen when Compose invokes it as
 * content. The values are fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import ir.solvetro.kartam.ui.screens.AddCardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the add and edit card screen.
 */
public final class AddCardContent implements Function2<Composer, Integer, Unit> {
	public final int id;
	public final boolean owned;
	public final Label prefill;

	public AddCardContent(int id, boolean owned, Label prefill) {
		this.id = id;
		this.owned = owned;
		this.prefill = prefill;
	}

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		// Passes the three values through unchanged. The id follows AddCardViewModel's rule that
		// -1 means a new card.
		AddCardScreenKt.AddCardScreen(id, owned, prefill, composer, 0, 0);
		return Unit.INSTANCE;
	}
}
