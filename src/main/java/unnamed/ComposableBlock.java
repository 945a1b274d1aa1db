/*
 * A Compose content lambda that renders a list of rows, each with stable remembered callbacks.
 * Kind 0 renders ActionItem entries through ItemRenderer, and any other kind renders NamedEntry
 * entries through EntryRenderer. Each call first asks the composer whether it may skip. Otherwise
 * it walks the items in order, reusing remembered callbacks unless the scope handler or the item
 * has changed. It always returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableBlock implements Function3 {
    public final byte kind;
    public final List items;
    public final Function1 scope;

    public ComposableBlock(List list, Function1 scope, byte kind) {
        this.kind = kind;
        this.items = list;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        EmptyKey emptyKey = ComposeHolder.EMPTY;
        Function1 handler = this.scope;
        List list = this.items;
        switch (kind) {
            case 0:
                ComposerAdapter composer = (ComposerAdapter) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Bit 0 of the changed flags is passed through. The second argument is false only
                // when bits 0 and 4 read exactly 16: 16 gives false, while 0 or 17 give true. When
                // shouldExecute refuses, the whole group is skipped.
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    Iterator itemIterator = list.iterator();
                    while (itemIterator.hasNext()) {
                        ActionItem actionItem = (ActionItem) itemIterator.next();
                        // Each item opens its own group under a fixed key, with the item's
                        // hashCode as data, which keeps each item's remembered value apart from
                        // the others. The endGroup call below must pair with this one.
                        composer.startGroup(2091694908, 0, actionItem.hashCode(), null);
                        int nameRes = actionItem.nameRes;
                        // A new MultiActionTask is built only when the handler or the item
                        // changed, or when nothing has been remembered yet (EMPTY); otherwise the
                        // stored instance is reused.
                        boolean changed = composer.changed(handler) | composer.changed(actionItem);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyKey) {
                            rememberedValue = new MultiActionTask(handler, actionItem, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ItemRenderer.render(null, null, null, nameRes, (NoArgCallback) rememberedValue, composer, 0);
                        composer.endGroup(false);
                    }
                }
                return unitValue;
            default:
                ComposerAdapter entryComposer = (ComposerAdapter) composerArg;
                int entryChangedFlags = ((Integer) changedArg).intValue();
                if (!entryComposer.shouldExecute(entryChangedFlags & 1, (entryChangedFlags & 17) != 16)) {
                    entryComposer.skipToGroupEnd();
                } else {
                    Iterator entryIterator = list.iterator();
                    while (entryIterator.hasNext()) {
                        NamedEntry namedEntry = (NamedEntry) entryIterator.next();
                        // The label is resolved through the composer on every pass and is not
                        // remembered.
                        String label = ResourceText.resolve(namedEntry.resource, entryComposer);
                        String name = namedEntry.name;
                        int index = namedEntry.index;
                        // Each entry uses two remembered slots in a fixed order: the EntryLambda
                        // of kind 0 is the first callback and kind 1 is the second. Entries get no
                        // group of their own, so the slots follow list position.
                        boolean firstChanged = entryComposer.changed(handler) | entryComposer.changed(namedEntry);
                        Object firstRemembered = entryComposer.rememberedValue();
                        if (firstChanged || firstRemembered == emptyKey) {
                            firstRemembered = new EntryLambda(handler, namedEntry, (byte) 0);
                            entryComposer.updateRememberedValue(firstRemembered);
                        }
                        NoArgCallback callback = (NoArgCallback) firstRemembered;
                        boolean secondChanged = entryComposer.changed(handler) | entryComposer.changed(namedEntry);
                        Object secondRemembered = entryComposer.rememberedValue();
                        if (secondChanged || secondRemembered == emptyKey) {
                            secondRemembered = new EntryLambda(handler, namedEntry, (byte) 1);
                            entryComposer.updateRememberedValue(secondRemembered);
                        }
                        EntryRenderer.render(label, name, index, callback, (NoArgCallback) secondRemembered, entryComposer, 0);
                    }
                }
                return unitValue;
        }
    }
}
