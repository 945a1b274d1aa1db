/*
 * Routes the four Android ActionMode callbacks to one of two selection owners, chosen by kind: 0
 * drives a GridSelectionHost and any other value drives a BaseMessageAdapter. Both branches follow
 * the same life cycle. Create stores the mode on the owner, inflates a custom title view and the
 * owner's menu, and colours the bar. Prepare and item clicks are forwarded to the owner. Destroy
 * deselects every remembered item and resets the owner's mode, title and anchor.
 */
package unnamed;

import android.content.res.Resources;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;

import org.fossify.messages.R;

public final class ActionModeCallback implements ActionMode.Callback {
    /**
     * Picks the branch in every callback. The owner must be a GridSelectionHost when this is 0 and
     * a BaseMessageAdapter otherwise, or the casts throw ClassCastException.
     */
    public final byte kind;
    public final SelectionHost owner;
    /**
     * Set by a create that found a non-zero menu resource and cleared by destroy; a create whose
     * menu resource is 0 leaves it unchanged.
     */
    public boolean started;

    public ActionModeCallback(SelectionHost host, byte kind) {
        this.kind = kind;
        this.owner = host;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Both branches return true, reporting every item click as handled by the owner.
        switch (this.kind) {
            case 0:
                GridSelectionHost gridSelectionHost = (GridSelectionHost) this.owner;
                gridSelectionHost.onMenuItem(menuItem.getItemId());
                return true;
            default:
                BaseMessageAdapter baseMessageAdapter = (BaseMessageAdapter) this.owner;
                baseMessageAdapter.onActionItemClicked(menuItem.getItemId());
                return true;
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        switch (this.kind) {
            case 0:
                GridSelectionHost gridSelectionHost = (GridSelectionHost) this.owner;
                ListScreenActivity gridActivity = gridSelectionHost.host;
                // With a menu resource of 0 nothing is set up, yet true is still returned.
                if (gridSelectionHost.menuRes() != 0) {
                    // Only the grid branch drops ids left from an earlier mode before the new one
                    // starts; the adapter branch leaves selectedKeys as they are.
                    gridSelectionHost.selectedIds.clear();
                    this.started = true;
                    gridSelectionHost.actionMode = actionMode;
                    View inflate = gridSelectionHost.inflater.inflate(R.layout.actionbar_title, null);
                    gridSelectionHost.titleView = (TextView) inflate;
                    TextView textView = gridSelectionHost.titleView;
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the title spans the bar's
                    // width and is as tall as its text.
                    textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    ActionMode gridActionMode = gridSelectionHost.actionMode;
                    gridActionMode.setCustomView(gridSelectionHost.titleView);
                    TextView textView2 = gridSelectionHost.titleView;
                    textView2.setOnClickListener(new ClickAdapter(gridSelectionHost, (byte) 12));
                    gridActivity.getMenuInflater().inflate(gridSelectionHost.menuRes(), menu);
                    boolean isNightMode = ThemeUtils.isNightMode(gridActivity);
                    Resources resources = gridSelectionHost.resources;
                    // Night mode picks the contextual status bar colour and day mode picks dark
                    // grey. The title text then takes a contrast colour computed from it, and the
                    // same colour goes to the menu and status bar.
                    int color = isNightMode ? resources.getColor(R.color.you_contextual_status_bar_color, gridActivity.getTheme()) : resources.getColor(R.color.dark_grey, gridActivity.getTheme());
                    TextView textView3 = gridSelectionHost.titleView;
                    textView3.setTextColor(ColorUtils.getContrastColor(color));
                    ListScreenActivity.applyStatusBarColor(gridActivity, menu, color);
                    // In night mode a ColorAnimationListener with the chosen colour is handed to
                    // ViewTreeHelper, which runs it once the title view is attached.
                    if (ThemeUtils.isNightMode(gridActivity)) {
                        TextView textView4 = gridSelectionHost.titleView;
                        if (textView4 != null) {
                            ViewTreeHelper.runWhenAttached(textView4, new ColorAnimationListener(gridSelectionHost, color, (byte) 0));
                        }
                    }
                }
                return true;
            default:
                BaseMessageAdapter baseMessageAdapter = (BaseMessageAdapter) this.owner;
                ListScreenActivity adapterActivity = baseMessageAdapter.activity;
                // Same set-up as the grid branch, except that selected keys are not cleared and
                // ClickAdapter gets kind 13 instead of 12.
                if (baseMessageAdapter.getActionMenuId() != 0) {
                    this.started = true;
                    baseMessageAdapter.actionMode = actionMode;
                    View inflate2 = baseMessageAdapter.layoutInflater.inflate(R.layout.actionbar_title, null);
                    baseMessageAdapter.titleView = (TextView) inflate2;
                    TextView textView5 = baseMessageAdapter.titleView;
                    textView5.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    ActionMode adapterActionMode = baseMessageAdapter.actionMode;
                    adapterActionMode.setCustomView(baseMessageAdapter.titleView);
                    TextView textView6 = baseMessageAdapter.titleView;
                    textView6.setOnClickListener(new ClickAdapter(baseMessageAdapter, (byte) 13));
                    adapterActivity.getMenuInflater().inflate(baseMessageAdapter.getActionMenuId(), menu);
                    boolean adapterNightMode = ThemeUtils.isNightMode(adapterActivity);
                    Resources adapterResources = baseMessageAdapter.resources;
                    int color2 = adapterNightMode ? adapterResources.getColor(R.color.you_contextual_status_bar_color, adapterActivity.getTheme()) : adapterResources.getColor(R.color.dark_grey, adapterActivity.getTheme());
                    TextView textView7 = baseMessageAdapter.titleView;
                    textView7.setTextColor(ColorUtils.getContrastColor(color2));
                    ListScreenActivity.applyStatusBarColor(adapterActivity, menu, color2);
                    if (ThemeUtils.isNightMode(adapterActivity)) {
                        TextView textView8 = baseMessageAdapter.titleView;
                        if (textView8 != null) {
                            ViewTreeHelper.runWhenAttached(textView8, new ColorAnimationListener(baseMessageAdapter, color2, (byte) 1));
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        switch (this.kind) {
            case 0:
                GridSelectionHost gridSelectionHost = (GridSelectionHost) this.owner;
                this.started = false;
                // Iterates over a clone, so setSelected may change selectedIds during the loop
                // without tripping the HashSet iterator's concurrent-modification check. Ids that
                // positionOf maps to -1 are skipped.
                Iterator idIterator = ((HashSet) gridSelectionHost.selectedIds.clone()).iterator();
                while (idIterator.hasNext()) {
                    int positionOf = gridSelectionHost.positionOf(((Number) idIterator.next()).intValue());
                    if (positionOf != -1) {
                        gridSelectionHost.setSelected(positionOf, false, false);
                    }
                }
                // After the per-item deselection the owner is notified and the set is emptied. The
                // title text is then blanked, the mode set to null and the anchor set back to -1.
                gridSelectionHost.onSelectionCleared();
                gridSelectionHost.selectedIds.clear();
                TextView textView = gridSelectionHost.titleView;
                if (textView != null) {
                    textView.setText("");
                }
                gridSelectionHost.actionMode = null;
                gridSelectionHost.anchor = -1;
                return;
            default:
                BaseMessageAdapter baseMessageAdapter = (BaseMessageAdapter) this.owner;
                this.started = false;
                // Same tear-down for the adapter, using selectedKeys and getPositionForId.
                Iterator keyIterator = ((HashSet) baseMessageAdapter.selectedKeys.clone()).iterator();
                while (keyIterator.hasNext()) {
                    int keyPosition = baseMessageAdapter.getPositionForId(((Number) keyIterator.next()).intValue());
                    if (keyPosition != -1) {
                        baseMessageAdapter.setSelected(keyPosition, false, false);
                    }
                }
                baseMessageAdapter.onSelectionCleared();
                baseMessageAdapter.selectedKeys.clear();
                TextView textView2 = baseMessageAdapter.titleView;
                if (textView2 != null) {
                    textView2.setText("");
                }
                baseMessageAdapter.actionMode = null;
                baseMessageAdapter.anchor = -1;
                return;
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Menu state is delegated to the owner on each prepare. Returning true tells the framework
        // the menu may have been updated.
        switch (this.kind) {
            case 0:
                GridSelectionHost gridSelectionHost = (GridSelectionHost) this.owner;
                gridSelectionHost.onPrepare(menu);
                return true;
            default:
                BaseMessageAdapter baseMessageAdapter = (BaseMessageAdapter) this.owner;
                baseMessageAdapter.prepareActionMode(menu);
                return true;
        }
    }
}
