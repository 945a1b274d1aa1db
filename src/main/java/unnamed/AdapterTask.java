/*
 * Off the main thread, builds a map from thread id to draft body. Then, on the UI thread, it
 * redraws every row only when that map differs from the one held in positionCache.
 */
package unnamed;

import java.util.HashMap;

/**
 * Background work of an adapter. Kind 9: loads every draft of a ConversationAdapter's
 * conversations; on the UI thread the rows are drawn again when the drafts changed.
 */
public final class AdapterTask implements Task {
    public final ConversationAdapter adapter;
    public final byte kind;

    public AdapterTask(ConversationAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HashMap drafts = new HashMap();
        for (DraftMessage draft : ContextHelpers.getMessagesDB(adapter.activity).draftsDao().getAllDrafts()) {
            // Two drafts of one thread leave only the later one read in the map.
            drafts.put(draft.threadId, draft.body);
        }
        adapter.activity.runOnUiThread(() -> {
            // Equal maps always have equal hash codes, so an unchanged set of drafts causes no
            // redraw and keeps the old map.
            if (adapter.positionCache.hashCode() != drafts.hashCode()) {
                adapter.positionCache = drafts;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
