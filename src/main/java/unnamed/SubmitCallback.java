/*
 * Runs after a list is submitted: run clamps the requested position into the list and scrolls the
 * adapter's RecyclerView there.
 */
package unnamed;

/**
 * Runs once the thread list has taken a submitted list: scrolls to position, unless it is -1;
 * smooth asks for an animated scroll.
 */
public final class SubmitCallback implements Runnable {
    public final int position;
    public final boolean smooth;
    public final BaseMessageAdapter adapter;

    public SubmitCallback(int position, boolean smooth, BaseMessageAdapter adapter) {
        this.position = position;
        this.smooth = smooth;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int last = adapter.getItemCount() - 1;
        if (position == -1 || last < 0) {
            return;
        }
        // For example, position 10 with 5 items gives last 4, so the list scrolls to 4. An empty
        // list gives last -1 and returns above.
        int target = Math.min(position, last);
        if (smooth) {
            adapter.recyclerView.smoothScrollToPosition(target);
        } else {
            adapter.recyclerView.scrollToPosition(target);
        }
    }
}
