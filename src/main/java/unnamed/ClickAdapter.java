package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Clicks on the selection-mode title: kind 12 for a GridSelectionHost, 13 for a
 * BaseMessageAdapter. With every item selected the mode ends; otherwise all get selected.
 * Kinds 17 and 18: the cancel button of the schedule dialog's date or time picker closes it.
 */
public final class ClickAdapter implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                GridSelectionHost host = (GridSelectionHost) target;
                if (host.selectedIds.size() == host.selectableCount()) {
                    host.finishActMode();
                } else {
                    host.selectAll();
                }
                return;
            }
            case 17:
            case 18:
                ((Dialog) target).dismiss();
                return;
            default: {
                BaseMessageAdapter adapter = (BaseMessageAdapter) target;
                if (adapter.selectedKeys.size() == adapter.selectableCount()) {
                    adapter.finishActionMode();
                } else {
                    adapter.selectAll();
                }
            }
        }
    }
}
