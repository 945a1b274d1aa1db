package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 renders a list of ActionItem, and any other kind renders a list of NamedEntry.
 */
public final class ComposableBlock implements Function3 {
    public final byte kind;
    public final List items;
    public final Function1 scope;

    public ComposableBlock(List list, Function1 actionHandler, byte b) {
        this.kind = b;
        this.items = list;
        this.scope = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        EmptyKey emptyKey = ComposeHolder.EMPTY;
        Function1 actionHandler = this.scope;
        List list = this.items;
        switch (b) {
            case 0:
                ComposerAdapter composer2 = (ComposerAdapter) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When shouldExecute declines, the whole body is skipped and no callbacks are
                // rebuilt.
                if (!composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ActionItem actionItem = (ActionItem) it.next();
                        // Each item gets its own group keyed by its hashCode, so remembered
                        // callbacks follow the item if the list reorders.
                        composer2.startGroup(2091694908, 0, actionItem.hashCode(), null);
                        int i = actionItem.nameRes;
                        boolean changed = composer2.changed(actionHandler) | composer2.changed(actionItem);
                        Object rememberedValue = composer2.rememberedValue();
                        // The callback is rebuilt only when the handler or item changed, or when
                        // the slot is still empty.
                        if (changed || rememberedValue == emptyKey) {
                            rememberedValue = new MultiActionTask(actionHandler, actionItem, (byte) 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ItemRenderer.render(null, null, null, i, (NoArgCallback) rememberedValue, composer2, 0);
                        composer2.endGroup(false);
                    }
                }
                return unitValue;
            default:
                ComposerAdapter composer22 = (ComposerAdapter) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer22.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                } else {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        NamedEntry namedEntry = (NamedEntry) it2.next();
                        String label = ResourceText.resolve(namedEntry.resource, composer22);
                        String str = namedEntry.name;
                        int i2 = namedEntry.index;
                        boolean changed2 = composer22.changed(actionHandler) | composer22.changed(namedEntry);
                        Object rememberedValue2 = composer22.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyKey) {
                            rememberedValue2 = new EntryLambda(actionHandler, namedEntry, (byte) 0);
                            composer22.updateRememberedValue(rememberedValue2);
                        }
                        NoArgCallback callback = (NoArgCallback) rememberedValue2;
                        // This second remembered slot is read straight after the first. Compose
                        // slots are positional, so the two remember steps must keep this order.
                        boolean changed3 = composer22.changed(actionHandler) | composer22.changed(namedEntry);
                        Object rememberedValue3 = composer22.rememberedValue();
                        if (changed3 || rememberedValue3 == emptyKey) {
                            rememberedValue3 = new EntryLambda(actionHandler, namedEntry, (byte) 1);
                            composer22.updateRememberedValue(rememberedValue3);
                        }
                        // Unlike kind 0, entries here get no per-item group.
                        EntryRenderer.render(label, str, i2, callback, (NoArgCallback) rememberedValue3, composer22, 0);
                    }
                }
                return unitValue;
        }
    }
}
