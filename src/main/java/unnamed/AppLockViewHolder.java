package unnamed;

import android.view.View;

/**
 * The holder of one app-lock page; binding hands the page the adapter's stored hash and callback.
 */
public final class AppLockViewHolder extends PageViewHolder {
    public final AppLockPagerAdapter adapter;

    public AppLockViewHolder(AppLockPagerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public final void bind() {
        ((TabView) itemView).initTab(adapter.title, adapter.callback);
    }
}
