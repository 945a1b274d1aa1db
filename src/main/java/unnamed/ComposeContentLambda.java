package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda with two captured values; caseId picks which body runs. Every case except 4
 * expects a composer first and an int of change flags second. Case 4 expects two ThreadRecords.
 */
public final class ComposeContentLambda implements BinaryAction {
	// selects which of the bundled bodies runs in invoke
	public final byte caseId;
	public final Object stateValue;
	public final Object contextValue;

	/**
	 * This constructor always selects case 6. Note the order: content goes to contextValue and
	 * scope to stateValue.
	 */
	public ComposeContentLambda(ComposableContent content, LayoutScope scope) {
		caseId = (byte) 6;
		contextValue = content;
		stateValue = scope;
	}


	public ComposeContentLambda(Object state, Object context, byte caseId) {
		this.caseId = caseId;
		this.stateValue = state;
		this.contextValue = context;
	}

	@Override
	public Object invoke(Object first, Object second) {

		byte caseId = this.caseId;

		EmptyKey emptyKey = ComposeHolder.empty;
		EmptyModifier baseModifier = EmptyModifier.INSTANCE;
		UnitValue unitValue = UnitValue.INSTANCE;

		Object unbExtraCtx = this.contextValue;
		Object state = this.stateValue;

		switch (caseId) {

			case 0: {
				ComposerAdapter c4 = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				String partOfState = (String) state;
				// The body runs when the composer accepts (t & 3) != 2 as "work needed"; for
				// example, t = 2 passes false. Otherwise the group is skipped.
				if (c4.shouldRun(t & 1, (t & 3) != 2)) {
					boolean b = c4.hasChanged(partOfState);
					Object action = c4.nextSlot();
					// The click action is cached in a slot. It is rebuilt only when the label
					// changed or the slot was empty, so the same instance survives recompositions.
					if (b || action == emptyKey) {
						action = new LabelAction(partOfState, (byte) 0);
						c4.storeSlot(action);
					}
					Modifier2 m = ActionModifiers.of(baseModifier, (Function1) action);
					ComposableContent content = (ComposableContent) unbExtraCtx;
					LayoutPolicy policy = BoxLayouts.measurePolicy(EmptyKey.boxAlignment, false);
					int t2 = ComposeKeys.currentHash(c4);
					LocalValues ld2 = c4.localMap();
					Modifier2 resolved = ModifierResolver.resolve(c4, m);
					ComposeNodes.companion.getClass();
					NodeConstructor o = NodeUpdaters.create;
					c4.beginNode();
					// A new node is inserted on first composition; later passes reuse the existing
					// node.
					if (c4.isInserting) {
						c4.insertNode(o);
					} else {
						c4.reuseNode();
					}

					NodeUpdates.set(c4, NodeUpdaters.measurePolicySetter, policy);
					NodeUpdates.set(c4, NodeUpdaters.localsSetter, ld2);
					KeyHashSetter hashSetter = NodeUpdaters.keyHashSetter;
					// The key hash is written only when inserting or when the stored hash differs
					// from the current one.
					if (c4.isInserting || !IntCompare.equalsInt(c4.nextSlot(), t2)) {
						HashUtils.applyKeyHash(t2, c4, t2, hashSetter);
					}
					NodeUpdates.set(c4, NodeUpdaters.modifierSetter, resolved);
					content.render(c4, 0);
					// Closes the node opened by beginNode, after its content has been rendered.
					c4.finishNode(true);
				} else {
					c4.skip();
				}
				return unitValue;
			}

			case 1: {
				ComposerAdapter c3 = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (c3.shouldRun(t & 1, (t & 3) != 2)) {
					Modifier2 padded = androidx.compose.foundation.layout.b.d(
							androidx.compose.foundation.layout.c.a(baseModifier, Spacing.horizontal, Spacing.vertical),
							(PaddingSpec) state);
					EmptyKey arrangement = IntCompare.rowArrangement;
					VerticalAlignment alignment = EmptyKey.rowAlignment;
					ComposableContent content = (ComposableContent) unbExtraCtx;
					RowPolicy measurePolicy = RowLayouts.measurePolicy(arrangement, alignment, c3, 54);
					int compositeKeyHash = ComposeKeys.currentHash(c3);
					LocalValues localMap = c3.localMap();
					Modifier2 modDeriv = ModifierResolver.resolve(c3, padded);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					c3.beginNode();
					if (c3.isInserting) {
						c3.insertNode(update);
					} else {
						c3.reuseNode();
					}
					NodeUpdates.set(c3, NodeUpdaters.measurePolicySetter, measurePolicy);
					NodeUpdates.set(c3, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					if (c3.isInserting || !IntCompare.equalsInt(c3.nextSlot(), compositeKeyHash)) {
						HashUtils.applyKeyHash(compositeKeyHash, c3, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(c3, NodeUpdaters.modifierSetter, modDeriv);
					content.renderWith(RowContext.INSTANCE, c3, 6);
					c3.finishNode(true);
				} else {
					c3.skip();
				}
				return unitValue;
			}

			case 2: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (composer.shouldRun(t & 1, (t & 3) != 2)) {
					((ContentHolder) state).content.renderWith(unbExtraCtx, composer, 0);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			case 3: {
				ComposerAdapter composer = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (composer.shouldRun(t & 1, (t & 3) != 2)) {
					ColorUtils.provide(((ValueHolder) state).value, AndroidUtils.localKey, (ComposableContent) unbExtraCtx, composer, 48);
				} else {
					composer.skip();
				}
				return unitValue;
			}

			// extends the selection to every thread between the two given ones
			case 4: {
				Integer[] indexPair = new Integer[2];
				ThreadRecord t1 = (ThreadRecord) first;
				ThreadRecord t2 = (ThreadRecord) second;
				ItemList items = (ItemList) state;
				MutableValue selection = (MutableValue) unbExtraCtx;

				indexPair[0] = items.indexOf(t1);
				indexPair[1] = items.indexOf(t2);
				List indices = AppHelpers.asList(indexPair);
				Set selected = (Set) selection.getValue();
				// Min and max are taken so the order of the two threads does not matter. Indices 7
				// and 3 select positions 3 through 7.
				Comparable lowest = CollectionHelpers.minOrNull(indices);
				int start = ((Number) lowest).intValue();
				Iterator indexIterator = indices.iterator();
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
				// The +1 makes the upper end inclusive.
				ItemSubList range = items.subList(start, ((Number) highest).intValue() + 1);
				ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
				SubListIterator rangeIterator = new SubListIterator(range, (byte) 0);

				while (rangeIterator.hasNext()) {
					ids.add(Long.valueOf(((ThreadRecord) rangeIterator.next()).id));
				}

				// A union keeps the earlier selection and adds the range's ids as Long values.
				selection.setValue(SetOps.union(selected, ids));
				return unitValue;
			}

			case 5: {
				ComposerAdapter c3 = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (c3.shouldRun(t & 1, (t & 3) != 2)) {
					StyleProvider.provide(((ThemeValues) state).style, (ComposableContent) unbExtraCtx, c3, 0);
				} else {
					c3.skip();
				}
				return unitValue;
			}

			case 6: {
				ComposerAdapter c3 = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (c3.shouldRun(t & 1, (t & 3) != 2)) {
					ComposableContent content = (ComposableContent) unbExtraCtx;
					LayoutScope state2 = (LayoutScope) state;

					LayoutPolicy policy = BoxLayouts.measurePolicy(EmptyKey.boxAlignment, false);
					int compositeKeyHash = ComposeKeys.currentHash(c3);
					LocalValues localMap = c3.localMap();
					Modifier2 modDeriv = ModifierResolver.resolve(c3, baseModifier);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					c3.beginNode();
					if (c3.isInserting) {
						c3.insertNode(update);
					} else {
						c3.reuseNode();
					}
					NodeUpdates.set(c3, NodeUpdaters.measurePolicySetter, policy);
					NodeUpdates.set(c3, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					if (c3.isInserting || !IntCompare.equalsInt(c3.nextSlot(), compositeKeyHash)) {
						HashUtils.applyKeyHash(compositeKeyHash, c3, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(c3, NodeUpdaters.modifierSetter, modDeriv);
					content.renderWith(state2, c3, 6);
					c3.finishNode(true);
				} else {
					c3.skip();
				}
				return unitValue;
			}

			case 7: {
				ComposerAdapter c3 = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (c3.shouldRun(t & 1, (t & 3) != 2)) {
					Function3 p = (Function3) state;
					ContentScope scope = (ContentScope) unbExtraCtx;
					p.invoke(scope, c3, 6);
				} else {
					c3.skip();
				}
				return unitValue;
			}

			default: {
				ComposerAdapter c3 = (ComposerAdapter) first;
				int t = ((Number) second).intValue();
				if (c3.shouldRun(t & 1, (t & 3) != 2)) {
					MutableValue holder = (MutableValue) state;
					Object action = c3.nextSlot();
					// Unlike case 0, this action is created only when the slot is empty and is not
					// rebuilt when holder changes.
					if (action == emptyKey) {
						action = new StateUpdateAction(holder, (byte) 3);
						c3.storeSlot(action);
					}
					Modifier2 observed = androidx.compose.ui.layout.a.d(baseModifier, (Function1) action);
					ComposableContent content = (ComposableContent) unbExtraCtx;
					LayoutPolicy policy = BoxLayouts.measurePolicy(EmptyKey.boxAlignment, false);
					int compositeKeyHash = ComposeKeys.currentHash(c3);
					LocalValues localMap = c3.localMap();
					Modifier2 modDeriv = ModifierResolver.resolve(c3, observed);
					ComposeNodes.companion.getClass();
					NodeConstructor update = NodeUpdaters.create;
					c3.beginNode();
					if (c3.isInserting) {
						c3.insertNode(update);
					} else {
						c3.reuseNode();
					}
					NodeUpdates.set(c3, NodeUpdaters.measurePolicySetter, policy);
					NodeUpdates.set(c3, NodeUpdaters.localsSetter, localMap);
					KeyHashSetter setHashCode = NodeUpdaters.keyHashSetter;
					if (c3.isInserting || !IntCompare.equalsInt(c3.nextSlot(), compositeKeyHash)) {
						HashUtils.applyKeyHash(compositeKeyHash, c3, compositeKeyHash, setHashCode);
					}
					NodeUpdates.set(c3, NodeUpdaters.modifierSetter, modDeriv);
					content.render(c3, 0);
					c3.finishNode(true);
				} else {
					c3.skip();
				}
				return unitValue;
			}
        }
	}

}
