package unnamed;

import java.util.ArrayList;

import org.fossify.messages.activities.MainActivity;

/** Hands a search's results to the screen on the main thread. Kind 4: MainActivity.showSearchResults. */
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
        // kind 4, the one the code builds
        ((MainActivity) target).showSearchResults((ArrayList) results, (String) text);
    }
}
