/*
 * Supplies the pages of an app-lock pager: a pattern page, a PIN page and, only when hasBiometric
 * is set, a third page for biometric or fingerprint unlock. Each position is its own view type, so
 * onCreateViewHolder picks the layout straight from the position, and each page is bound through
 * its AppLockViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.fossify.commons.activities.AppLockActivity;
import org.fossify.messages.R;

public final class AppLockPagerAdapter extends SelectionHost {
    public final Context context;
    public final String title;
    public final AppLockActivity activity;
    public final ViewPager2 viewPager;
    public final AppLockCallback callback;
    public final boolean hasBiometric;
    public final boolean showFingerprint;

    public AppLockPagerAdapter(Context context, String title, AppLockActivity activity, ViewPager2 pager, AppLockCallback callback, boolean hasBiometric, boolean showFingerprint) {
        this.context = context;
        this.title = title;
        this.activity = activity;
        viewPager = pager;
        this.callback = callback;
        this.hasBiometric = hasBiometric;
        this.showFingerprint = showFingerprint;
    }

    @Override
    public final int getItemCount() {
        // Two pages without biometrics, three with them; positions therefore stay within 0 to 2,
        // which keeps onCreateViewHolder out of its default branch.
        return hasBiometric ? 3 : 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final PageViewHolder onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int layoutId;
        switch (viewType) {
            case 0:
                layoutId = R.layout.tab_pattern;
                break;
            case 1:
                layoutId = R.layout.tab_pin;
                break;
            case 2:
                // The third page uses the biometric layout from Android R on and the fingerprint
                // layout before it.
                layoutId = BuildUtils.isAndroidROrLater() ? R.layout.tab_biometric_id : R.layout.tab_fingerprint;
                break;
            default:
                Logger.warn("Only 3 tabs allowed");
                return null;
        }
        View view = layoutInflater.inflate(layoutId, parentGroup, false);
        // -1 by -1 is match-parent in both directions, so each page fills the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new AppLockViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppLockViewHolder) holder).bind();
    }
}
