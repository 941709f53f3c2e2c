/*
 * Runs one of many small two-argument functions, chosen by a fixed case index. Most cases draw a
 * piece of composed UI: a card-type icon with its title, a text, a title, a divider or a
 * placeholder icon. One case merges a context entry into a context chain, and the rest save
 * navigation or list state. Each UI case first asks the composer whether it must run, skips to the
 * end of its group when it need not, and returns Unit.INSTANCE. The state-saving cases turn a
 * holder object into a list, a map or a Bundle, and return null when there is nothing worth
 * saving.
 */
package unnamed;

import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import ir.solvetro.kartam.R;

// Shared implementation of several two-argument lambdas, selected by caseIndex.
public final class ComposeLambdaDispatcher implements SuspendFunction2 {

	/**
	 * Set once in the constructor and final. Values 0 to 28 pick a named case; every other value,
	 * negative ones included, falls to the default item-key lookup.
	 */
	public final int caseIndex;

	public ComposeLambdaDispatcher(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	/**
	 * Both arguments are cast to the types the chosen case expects, so wrong types throw
	 * ClassCastException instead of producing a result. In the composable cases arg1 is the boxed
	 * change mask, and unboxing a null mask throws NullPointerException.
	 */
	@Override
	public Object invoke(Object arg0, Object arg1) {
		var caseIndex = this.caseIndex;
		switch (caseIndex) {
			case 0: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				// The composer receives the lowest bit of the change mask and whether its two
				// lowest bits differ from 2. For example, a mask of 2 passes 0 and false, while a
				// mask of 3 passes 1 and true. When the composer answers false, the else branch
				// skips to the group end instead of drawing.
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var provideCutout = composer.rememberedValue();
					// A callback is built and stored only when the composer holds no stored value
					// yet, which it signals with Markers.EMPTY. Otherwise whatever rememberedValue
					// returned is passed to render.
					if (provideCutout == Markers.EMPTY) {
						provideCutout = new SimpleCallback(1);
						composer.updateRememberedValue(provideCutout);
					}
					ProviderHelperKt.render((Callback) provideCutout, composer, 6);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					IndicatorKt.Indicator.draw(null, 0f, 0f, null, 0L, composer, 0x30000);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					// Icon cases look up a painter and a title string through the composer, then
					// hand both to CardIconImage. Several of the text-only cases show the same
					// title string as one of these icon cases.
					var stringResource = NodeSetter.painterResource(R.drawable.ic_type_hezargostar, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_type_title_hezargostar, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_title_hezargostar, composer);
					// Text receives only the string and the composer; every other styling argument
					// is left null, zero or false.
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_type_shaparak, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_type_title_shaparak, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_title_shaparak, composer);
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 6: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_owned_title_other, composer);
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_flag_ir, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_name_iran, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_type_shetab, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_type_title_shetab, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_title_postal, composer);
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 10: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_type_postal, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_type_title_postal, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 11: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.dialog_title, composer);
					// Cases 11, 17 and 18 show a string through Util.title, with the five other
					// arguments left null.
					Util.title(stringResource, null, null, null, null, null, composer, 0, 62);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 12: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_type_shaparak, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_type_title_koodakaneh, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 13: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_title_koodakaneh, composer);
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 14: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_title_koodakaneh_pkb, composer);
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 15: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_type_mir, composer);
					var stringResource_ = NodeSetter.stringResource(R.string.card_type_title_mir, composer);
					CardIconKt.CardIconImage(stringResource, stringResource_, null, 0L, composer, 8, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 16: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_title_mir, composer);
					TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 17: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_type_owned_title_private, composer);
					Util.title(stringResource, null, null, null, null, null, composer, 0, 62);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 18: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.stringResource(R.string.card_shaba, composer);
					Util.title(stringResource, null, null, null, null, null, composer, 0, 62);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 19: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					DividerKt.Divider(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 20: {
				var composer = (Composer) arg0;
				var $changed = (Integer) arg1;
				var bl = composer.shouldCompose($changed & 1, ($changed & 3) != 2);
				if (bl) {
					var stringResource = NodeSetter.painterResource(R.drawable.ic_flag_placeholder, composer);
					// The placeholder flag is drawn with a null title. All other icon cases pass a
					// title string.
					CardIconKt.CardIconImage(stringResource, null, null, 0L, composer, 56, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 21: {
				// Adds one entry from arg1 to the accumulated context in arg0, one step of a fold
				// over entries.
				var instance = (Dispatcher) arg0;
				var context = (ContextEntry) arg1;
				Dispatcher result;
				// The entry's key is removed first, so an existing element with that key is
				// dropped and only the newer entry survives.
				var dispatcher1 = instance.minusKey(context.getKey());
				var dispatcher2 = EmptyContext.INSTANCE;
				// When nothing else remains, the entry alone is the result, with no combined
				// wrapper.
				if (dispatcher1 == dispatcher2) {
					result = context;
				} else {
					// An interceptor found in the rest is pulled out and rewrapped around
					// everything else, so it sits in the outer CombinedContext instead of inside.
					// Example: accumulated {A, I} plus a new B gives dispatcher1 {A, I} and
					// minusKey {A}, so the result is CombinedContext(I, CombinedContext(B, {A})).
					var key = DefaultSurfaceStyle.interceptorKey;
					var interceptor = (Interceptor) dispatcher1.get(key);
					if (interceptor == null) {
						result = new CombinedContext(context, dispatcher1);
					} else {
						var minusKey = dispatcher1.minusKey(key);
						// If the interceptor was the only other element, the result is just the
						// interceptor paired with the entry.
						if (minusKey == dispatcher2) {
							result = new CombinedContext(interceptor, context);
						} else {
							result = new CombinedContext(interceptor, new CombinedContext(context, minusKey));
						}
					}
				}
				return result;
			}
            case 22:
            case 23:
				// Cases 22 and 23 both delegate to plus on the accumulated context.
				return ((Dispatcher) arg0).plus((ContextEntry) arg1);
            case 24:
				((Boolean) arg0).booleanValue();
				// Returns the first argument as it is and ignores arg1.
				return ((Boolean) arg0);
            case 25: {
				var localNavBackStackEntry = (NavHostState) arg0;
				var localNavEntry = (NavEntry) arg1;
				// Saves an entry as a two-element list: its index first, then the current integer
				// value of its position offset. arg0 is not read.
				return ListSizeKt.listOf(new Integer[] { localNavEntry.getIndex(), Integer.valueOf(((MutableIntHolder) localNavEntry.position.offset).getIntValue()) });
			}
			case 26: {
				var localNavBackStackEntry = (NavHostState) arg0;
				var localNavEntryMap = ((EntryMap) arg1).toMap();
				// An empty map becomes null so no state is saved for it; a non-empty map is
				// returned as built.
				return localNavEntryMap.isEmpty() ? null : localNavEntryMap;
			}
			case 27: {
				// Saves the navigation controller's state into a bundle, or null when there is nothing to save.
				var localNavBackStackEntry = (NavHostState) arg0;
				var localNavState = (ControllerState) arg1;
				var localNavController = localNavState.controller;
				var backStackStateMap = localNavController.backStackStates;
				var backStack = localNavController.backQueue;
				var backStackMap = localNavController.backStackMap;
				// Collects the names of navigators that produced state, in iteration order.
				var navigatorNameToState = new ArrayList();
				var navigatorStateBundle = Util.createBundle(new ScopedValue[0]);
				for (Map.Entry entry : (Set<Map.Entry>) MapUtil.asMap(localNavController.navigatorProvider.navigators).entrySet()) {
					var localNavName = (String) entry.getKey();
					var localNavNavigator = (RecompScopeImpl) entry.getValue();
					// A navigator with nothing to save returns null and is left out of the names.
					var localNavSavedState = (Bundle) localNavNavigator.onSaveState();
					if (localNavSavedState != null) {
						navigatorNameToState.add(localNavName);
						navigatorStateBundle.putBundle(localNavName, localNavSavedState);
					}
				}
				// Each section below creates the result bundle only when it has something to
				// write. The result therefore stays null, and null is returned, when no navigator
				// saved state, the back stack, id map and saved stacks are all empty, and no deep
				// link was handled.
				Bundle localNavStationBundle = null;
				if (!navigatorNameToState.isEmpty()) {
					localNavStationBundle = Util.createBundle(new ScopedValue[0]);
					// The name list is stored inside the navigator bundle, next to the
					// per-navigator bundles, and that bundle is then nested in the result under
					// its own key.
					BundleUtil.putStringList(navigatorStateBundle, "android-support-nav:controller:navigatorState:names", navigatorNameToState);
					localNavStationBundle.putBundle("android-support-nav:controller:navigatorState", navigatorStateBundle);
				}
				if (!backStack.isEmpty()) {
					if (localNavStationBundle == null)
						localNavStationBundle = Util.createBundle(new ScopedValue[0]);
					var backStackArrayList = new ArrayList();
					var iterator = backStack.iterator();
					while (iterator.hasNext()) {
						// Each live back-stack entry becomes a bundle holding its id, destination
						// id, arguments and saved state.
						var backStackNavEntry = (NavEntryBundle) iterator.next();
						var backStackNavEntryDestId = backStackNavEntry.destination.details.id;
						var backStackNavEntryId = backStackNavEntry.id;
						var backStackNavEntryState = backStackNavEntry.state;
						var backStackNavEntryArgs = backStackNavEntryState.getArguments();
						var backStackNavEntrySavedStateBundle = Util.createBundle(new ScopedValue[0]);
						// The entry's saved-state controller writes into a fresh bundle, which is
						// then stored as that entry's saved state.
						backStackNavEntryState.savedStateController.save(backStackNavEntrySavedStateBundle);
						var backStackNavEntryBundle = Util.createBundle(new ScopedValue[0]);
						backStackNavEntryBundle.putString("nav-entry-state:id", backStackNavEntryId);
						backStackNavEntryBundle.putInt("nav-entry-state:destination-id", backStackNavEntryDestId);
						// Missing arguments are replaced by an empty bundle, so the args key is
						// present in each saved entry.
						if (backStackNavEntryArgs == null)
							backStackNavEntryArgs = Util.createBundle(new ScopedValue[0]);
						backStackNavEntryBundle.putBundle("nav-entry-state:args", backStackNavEntryArgs);
						backStackNavEntryBundle.putBundle("nav-entry-state:saved-state", backStackNavEntrySavedStateBundle);
						backStackArrayList.add(backStackNavEntryBundle);
					}
					localNavStationBundle.putParcelableArrayList("android-support-nav:controller:backStack", backStackArrayList);
				}
				if (!backStackMap.isEmpty()) {
					if (localNavStationBundle == null)
						localNavStationBundle = Util.createBundle(new ScopedValue[0]);
					// Destination ids and entry ids are written as two parallel collections
					// sharing one running index, so position i in both refers to the same map
					// entry.
					var backStackDestIds = new int[backStackMap.size()];
					var index$iv$iv = 0;
					var backStackIds = new ArrayList<String>();
					for (Map.Entry element$iv$iv : (Set<Map.Entry>) backStackMap.entrySet()) {
						var element$iv$iv$iv = element$iv$iv;
						var nextIndex$iv$iv$iv = index$iv$iv++;
						var id$iv = ((Number) element$iv$iv$iv.getKey()).intValue();
						var entryId$iv = (String) element$iv$iv$iv.getValue();
						backStackDestIds[nextIndex$iv$iv$iv] = id$iv;
						// A null entry id is stored as an empty string, which keeps the string
						// list the same length as the id array. For example, a map iterating 5 to
						// "a" and then 7 to null gives the ids [5, 7] and the strings ["a", ""].
						if (entryId$iv == null)
							entryId$iv = "";
						backStackIds.add(entryId$iv);
					}
					localNavStationBundle.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds);
					BundleUtil.putStringList(localNavStationBundle, "android-support-nav:controller:backStackIds", backStackIds);
				}
				if (!backStackStateMap.isEmpty()) {
					if (localNavStationBundle == null)
						localNavStationBundle = Util.createBundle(new ScopedValue[0]);
					var backStackStates = new ArrayList();
					for (Map.Entry element : (Set<Map.Entry>) backStackStateMap.entrySet()) {
						var entryId = (String) element.getKey();
						var entryBackStack = (BackStack) element.getValue();
						var entryBackStackId = entryId;
						// Each saved stack's id is added to a list, and its entries are stored
						// under the prefix plus that id. For id "x" the key is
						// android-support-nav:controller:backStackStates:x.
						backStackStates.add(entryBackStackId);
						var entryBackStackIdArrayList = new ArrayList();
						for (var stateItem : (AbstractList<StateEntry>) entryBackStack) {
							var stateItemEntry = stateItem.state;
							var stateItemBundle = Util.createBundle(new ScopedValue[0]);
							stateItemBundle.putString("nav-entry-state:id", (String) stateItemEntry.id);
							stateItemBundle.putInt("nav-entry-state:destination-id", stateItemEntry.destinationId);
							var stateItemArgs = (Bundle) stateItemEntry.args;
							// As with live entries, missing arguments become an empty bundle; the
							// saved state is stored without that substitution.
							if (stateItemArgs == null)
								stateItemArgs = Util.createBundle(new ScopedValue[0]);
							stateItemBundle.putBundle("nav-entry-state:args", stateItemArgs);
							stateItemBundle.putBundle("nav-entry-state:saved-state", (Bundle) stateItemEntry.savedState);
							entryBackStackIdArrayList.add(stateItemBundle);
						}
						localNavStationBundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + entryBackStackId, entryBackStackIdArrayList);
					}
					BundleUtil.putStringList(localNavStationBundle, "android-support-nav:controller:backStackStates", backStackStates);
				}
				// The deep-link flag is written only when true, so a false flag on its own never
				// causes a bundle to be created.
				if (localNavState.deepLinkHandled) {
					if (localNavStationBundle == null)
						localNavStationBundle = Util.createBundle(new ScopedValue[0]);
					localNavStationBundle.putBoolean("android-support-nav:controller:deepLinkHandled", localNavState.deepLinkHandled);
				}
				return localNavStationBundle;
			}
			case 28:
				// Case 28 asks the item provider for the content type at the given index.
				return ((ItemProvider) arg0).getContentType((Integer) arg1);
			default:
				// Any other case index, whether 29 and above or negative, asks the item provider
				// for the item key at that index.
				return ((ItemProvider) arg0).getKey((Integer) arg1);
		}
	}

}
