/*
 * Packs eight composable bodies and one selection update behind a single two-argument action, and
 * invoke picks one by caseId. The composable cases take a composer and a boxed change-flags int.
 * They skip their group when the composer reports no work, and otherwise either hand the content
 * to another call or emit one layout node; case 4 instead takes two thread records and widens a
 * selection. Each case gives stateValue and contextValue its own meaning, so the constructor must
 * pair them with the matching caseId, and a wrong pairing only surfaces as a ClassCastException
 * once invoke runs. Cases 0, 1, 6 and the default emit their node through the same steps: gather
 * key hash, locals and resolved modifier, begin the node, insert or reuse it, set policy, locals,
 * hash and modifier, render content, then finish.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeContentLambda implements BinaryAction {
	// selects which of the bundled bodies runs in invoke
	public final byte caseId;
	/**
	 * Per-case first input: a String label in case 0, a PaddingSpec in case 1, the item list in
	 * case 4, a LayoutScope in case 6, a Function3 in case 7, a MutableValue in the default case,
	 * and a holder object in cases 2, 3 and 5.
	 */
	public final Object stateValue;
	/**
	 * Per-case second input: the ComposableContent rendered by cases 0, 1, 3, 5, 6 and the
	 * default, the receiver handed on in case 2, the ContentScope in case 7, and the selection
	 * MutableValue in case 4.
	 */
	public final Object contextValue;

	/**
	 * Builds the case 6 body; the content goes into contextValue and the scope into stateValue,
	 * the reverse of the parameter order.
	 */
	public ComposeContentLambda(ComposableContent content, LayoutScope scope) {
		caseId = (byte) 6;
		contextValue = content;
		stateValue = scope;
	}


	/**
	 * General form: the caller picks caseId and must supply state and context of the types that
	 * case casts them to.
	 */
	public ComposeContentLambda(Object state, Object context, byte caseId) {
		this.caseId = caseId;
		this.stateValue = state;
		this.contextValue = context;
	}

	@Override
	public Object invoke(Object first, Object second) {

		byte caseId = this.caseId;

		// Compared by identity with nextSlot results; a match makes case 0 and the default case
		// build and store a fresh action.
		EmptyKey emptyKey = ComposeHolder.empty;
		EmptyModifier baseModifier = EmptyModifier.INSTANCE;
		Unit unitValue = Unit.INSTANCE;

		Object context = this.contextValue;
		Object state = this.stateValue;

		switch (caseId) {

			case 0: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				String label = (String) state;
				// The body runs when the composer accepts (changed & 3) != 2 as "work needed"; for
				// example, changed = 2 passes false. Otherwise the group is skipped.
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					// The click action is cached in the composer's slot and rebuilt only when the
					// label has changed or the slot holds the empty marker, so an unchanged label
					// keeps the same LabelAction.
					boolean labelChanged = composer.hasChanged(label);
					Object action = composer.nextSlot();
					if (labelChanged || action == emptyKey) {
						action = new LabelAction(label, (byte) 0);
						composer.storeSlot(action);
					}
					// Wraps the cached action into the modifier the node will carry; it is
					// resolved against the composer further down.
					Modifier2 clickModifier = ActionModifiers.of(baseModifier, (Function1) action);
					ComposableContent content = (ComposableContent) context;
					LayoutPolicy policy = BoxLayouts.measurePolicy(EmptyKey.boxAlignment, false);
					// Hash, locals and resolved modifier are gathered before beginNode, and the
					// setters below apply them only after insertNode or reuseNode has run.
					int compositeKeyHash = ComposeKeys.currentHash(composer);
					LocalValues localMap = composer.localMap();
					Modifier2 resolvedModifier = ModifierResolver.resolve(composer, clickModifier);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					composer.beginNode();
					// While inserting, the node is created from NodeUpdaters.create; otherwise the
					// existing node is reused and only its properties are set again below.
					if (composer.isInserting) {
						composer.insertNode(update);
					} else {
						composer.reuseNode();
					}

					NodeUpdates.set(composer, NodeUpdaters.measurePolicySetter, policy);
					NodeUpdates.set(composer, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					// The key hash is written only when inserting or when the next slot no longer
					// equals it; for example, a reused node whose slot still holds the same hash
					// skips the write.
					if (composer.isInserting || !IntCompare.equalsInt(composer.nextSlot(), compositeKeyHash)) {
						HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(composer, NodeUpdaters.modifierSetter, resolvedModifier);
					// Content is rendered after every property setter and before finishNode, so
					// the begin and finish calls stay paired around it.
					content.render(composer, 0);
					composer.finishNode(true);
				} else {
					// Taken when the composer reports no work; nothing is read from state or
					// context on this path.
					composer.skip();
				}
				return unitValue;
			}

			case 1: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					// Spacing.horizontal and Spacing.vertical go to
					// androidx.compose.foundation.layout.c.a first, and the PaddingSpec from
					// stateValue is applied to that result.
					Modifier2 padded = androidx.compose.foundation.layout.PaddingKt.padding(
							androidx.compose.foundation.layout.c.a(baseModifier, Spacing.horizontal, Spacing.vertical),
							(PaddingSpec) state);
					EmptyKey arrangement = IntCompare.rowArrangement;
					VerticalAlignment alignment = EmptyKey.rowAlignment;
					ComposableContent content = (ComposableContent) context;
					// Unlike the box cases, this row policy is built through the composer, and the
					// content below renders with RowContext.INSTANCE as its receiver.
					RowPolicy measurePolicy = RowLayouts.measurePolicy(arrangement, alignment, composer, 54);
					int compositeKeyHash = ComposeKeys.currentHash(composer);
					LocalValues localMap = composer.localMap();
					Modifier2 resolvedModifier = ModifierResolver.resolve(composer, padded);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					composer.beginNode();
					if (composer.isInserting) {
						composer.insertNode(update);
					} else {
						composer.reuseNode();
					}
					NodeUpdates.set(composer, NodeUpdaters.measurePolicySetter, measurePolicy);
					NodeUpdates.set(composer, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					if (composer.isInserting || !IntCompare.equalsInt(composer.nextSlot(), compositeKeyHash)) {
						HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(composer, NodeUpdaters.modifierSetter, resolvedModifier);
					content.renderWith(RowContext.INSTANCE, composer, 6);
					composer.finishNode(true);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// Forwards to the content held in stateValue, passing contextValue as its receiver; no
			// node is emitted here.
			case 2: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					((ContentHolder) state).content.renderWith(context, composer, 0);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// Passes the holder's value, AndroidUtils.localKey and the content on to
			// ColorUtils.provide instead of rendering the content here.
			case 3: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					ColorUtils.provide(((ValueHolder) state).value, AndroidUtils.localKey, (ComposableContent) context, composer, 48);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// extends the selection to every thread between the two given ones
			case 4: {
				Integer[] indexPair = new Integer[2];
				ThreadRecord firstThread = (ThreadRecord) first;
				ThreadRecord secondThread = (ThreadRecord) second;
				ItemList items = (ItemList) state;
				MutableValue selection = (MutableValue) context;

				// The two threads may arrive in either order, so the bounds come from the minimum
				// and maximum of these positions below.
				indexPair[0] = items.indexOf(firstThread);
				indexPair[1] = items.indexOf(secondThread);
				List indices = AppHelpers.asList(indexPair);
				Set selected = (Set) selection.getValue();
				Comparable lowest = CollectionHelpers.minOrNull(indices);
				int start = ((Number) lowest).intValue();
				Iterator indexIterator = indices.iterator();
				// The maximum is found by hand; with two elements the iterator is never empty, so
				// highest ends up non-null.
				Comparable highest;
				if (!indexIterator.hasNext()) {
					highest = null;
				} else {
					highest = (Comparable) indexIterator.next();
					while (indexIterator.hasNext()) {
						Comparable candidate = (Comparable) indexIterator.next();
						if (highest.compareTo(candidate) < 0) {
							highest = candidate;
						}
					}
				}
				// subList's end is exclusive, hence the +1; for positions 7 and 3, start is 3 and
				// the range covers items 3 to 7, five threads.
				ItemSubList range = items.subList(start, ((Number) highest).intValue() + 1);
				// Capacity is the range's size when it is a collection, else 10.
				ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
				SubListIterator rangeIterator = new SubListIterator(range, (byte) 0);

				while (rangeIterator.hasNext()) {
					ids.add(Long.valueOf(((ThreadRecord) rangeIterator.next()).id));
				}

				// The old selected set and the range's ids go to SetOps.union, and that result
				// replaces the selection value.
				selection.setValue(SetOps.union(selected, ids));
				return unitValue;
			}

			// Like case 3, hands the style from the ThemeValues in stateValue and the content to a
			// provider without emitting a node.
			case 5: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					StyleProvider.provide(((ThemeValues) state).style, (ComposableContent) context, composer, 0);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// Same node steps as case 0, but with the bare modifier and no cached action; the
			// content renders with the LayoutScope from stateValue as receiver.
			case 6: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					ComposableContent content = (ComposableContent) context;
					LayoutScope layoutScope = (LayoutScope) state;

					LayoutPolicy policy = BoxLayouts.measurePolicy(EmptyKey.boxAlignment, false);
					int compositeKeyHash = ComposeKeys.currentHash(composer);
					LocalValues localMap = composer.localMap();
					Modifier2 resolvedModifier = ModifierResolver.resolve(composer, baseModifier);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					composer.beginNode();
					if (composer.isInserting) {
						composer.insertNode(update);
					} else {
						composer.reuseNode();
					}
					NodeUpdates.set(composer, NodeUpdaters.measurePolicySetter, policy);
					NodeUpdates.set(composer, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					if (composer.isInserting || !IntCompare.equalsInt(composer.nextSlot(), compositeKeyHash)) {
						HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(composer, NodeUpdaters.modifierSetter, resolvedModifier);
					content.renderWith(layoutScope, composer, 6);
					composer.finishNode(true);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// Calls the stored three-argument function with the ContentScope, the composer and the
			// fixed int 6.
			case 7: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					Function3 contentFunction = (Function3) state;
					ContentScope scope = (ContentScope) context;
					contentFunction.invoke(scope, composer, 6);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// Reached for any caseId outside 0 to 7.
			default: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int changed = ((Number) second).intValue();
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					MutableValue holder = (MutableValue) state;
					// Unlike case 0, only the empty marker is checked, so once stored, the action
					// stays in this slot even if the holder changes.
					Object action = composer.nextSlot();
					if (action == emptyKey) {
						action = new StateUpdateAction(holder, (byte) 3);
						composer.storeSlot(action);
					}
					// The cached action and baseModifier go to androidx.compose.ui.layout.a.d,
					// whose result is the modifier the node carries.
					Modifier2 observed = androidx.compose.ui.layout.a.d(baseModifier, (Function1) action);
					ComposableContent content = (ComposableContent) context;
					LayoutPolicy policy = BoxLayouts.measurePolicy(EmptyKey.boxAlignment, false);
					int compositeKeyHash = ComposeKeys.currentHash(composer);
					LocalValues localMap = composer.localMap();
					Modifier2 resolvedModifier = ModifierResolver.resolve(composer, observed);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					composer.beginNode();
					if (composer.isInserting) {
						composer.insertNode(update);
					} else {
						composer.reuseNode();
					}
					NodeUpdates.set(composer, NodeUpdaters.measurePolicySetter, policy);
					NodeUpdates.set(composer, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					if (composer.isInserting || !IntCompare.equalsInt(composer.nextSlot(), compositeKeyHash)) {
						HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(composer, NodeUpdaters.modifierSetter, resolvedModifier);
					content.render(composer, 0);
					composer.finishNode(true);
				} else {
					composer.skip();
				}
				return unitValue;
			}
        }
	}

}
