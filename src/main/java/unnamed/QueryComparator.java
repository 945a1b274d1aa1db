/*
 * Sorts contacts on one test, whether the name starts with the query, so that matching names lead.
 */
package unnamed;

import java.util.Comparator;

import org.fossify.commons.models.SimpleContact;
import kotlin.text.StringsKt;

import kotlin.text.StringsKt;

/**
 * Orders filtered contacts for a query. Kind 1: the contacts whose name starts with the query
 * (case ignored) come first; the others keep their order after them.
 */
public final class QueryComparator implements Comparator<Object> {
    public final String query;
    public final byte kind;

    public QueryComparator(String query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Negating puts matches first, because false sorts before true. Two matches, or two
        // non-matches, compare equal, and a stable sort such as Collections.sort keeps their
        // order.
        return Boolean.compare(!startsWithQuery(first), !startsWithQuery(second));
    }

    private boolean startsWithQuery(Object contact) {
        return StringsKt.startsWith(((SimpleContact) contact).getName(), query, true);
    }
}
