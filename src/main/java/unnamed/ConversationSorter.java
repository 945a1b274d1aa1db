/*
 * One class plays two roles, picked by which method is called. invoke is the selector: owner must
 * be a Context, and it reports whether a conversation's thread is in the config's pinned set.
 * compare is the ordering: owner must be such a selector, and compare uses it to put pinned items
 * first, then sorts by date. A screen would build the selector first and then wrap it in a second
 * instance for sorting.
 */
package unnamed;

import android.content.Context;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * The order of a conversation list, chosen by kind. Kinds 0 and 6 are the selector of the archive
 * and the recycle bin screens: whether the conversation is pinned in the screen's config. Kinds 1
 * and 7 are the comparator over such a selector: pinned conversations first, then the newest.
 */
public final class ConversationSorter implements Function1, Comparator {
    public final Object owner;
    public final byte kind;

    public ConversationSorter(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object conversation) {
        long threadId = ((ConversationItem) conversation).threadId;
        // Pinned conversations are stored as thread ids in string form, so the thread id is
        // converted before the lookup.
        return ContextHelpers.getConfig((Context) owner).getPinnedConversations().contains(String.valueOf(threadId));
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 selector = (Function1) owner;
        // The operands are reversed so that true sorts first. For example, if a is pinned and b is
        // not, false.compareTo(true) is -1 and a comes first.
        int byPin = ((Boolean) selector.invoke(b)).compareTo((Boolean) selector.invoke(a));
        // When both are pinned or both are not, the dates are compared in reverse, so the larger
        // date (the newer one) comes first.
        return byPin != 0 ? byPin : Integer.compare(((ConversationItem) b).date, ((ConversationItem) a).date);
    }
}
