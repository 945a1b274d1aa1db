/*
 * Carries a target, a result list, a second value and a kind, and on run calls one of two
 * MainActivity methods with them.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.messages.activities.MainActivity;

/**
 * Hands results to the main screen on the main thread. Kind 3: the stored conversations, with the
 * archived ones, to showConversations; kind 4: a search's results to showSearchResults.
 */
public final class SearchResultsRunnable implements Runnable {
    public final Object target;
    public final Object results;
    public final Object text;
    public final byte kind;

    public SearchResultsRunnable(Object target, Object results, Object text, byte kind) {
        this.target = target;
        this.results = results;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 3 needs text to be a List; any other kind passes text as a String to
        // showSearchResults.
        if (kind == 3) {
            ((MainActivity) target).showConversations((ArrayList) results, (java.util.List) text);
        } else {
            ((MainActivity) target).showSearchResults((ArrayList) results, (String) text);
        }
    }
}
