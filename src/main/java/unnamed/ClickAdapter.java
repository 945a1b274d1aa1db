/*
 * Dispatches one View click listener by kind. Kinds 12 and 13 switch between selecting everything
 * and ending selection mode, 17 and 18 close a dialog, and 9 saves the export choices and asks for
 * a file. Kind 13 and any unknown kind take the default branch, which needs target to be a
 * BaseMessageAdapter.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Clicks on the selection-mode title: kind 12 for a GridSelectionHost, 13 for a
 * BaseMessageAdapter. With every item selected the mode ends; otherwise all get selected.
 * Kinds 17 and 18: the cancel button of the schedule dialog's date or time picker closes it.
 * Kind 9: the OK button of the export messages dialog (a ButtonState).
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
                // Worked: with 3 of 3 selectable items selected the mode ends; with 2 of 3
                // selected, all 3 become selected.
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
            case 9: {
                // the export dialog's OK: its choices are stored, and the file is picked to write to
                ButtonState state = (ButtonState) target;
                // The binding gives access to the checkboxes and the progress bar. The choices are
                // saved with apply, so the write runs in the background and the same values tick
                // the boxes next time.
                ItemLayoutBinding views = (ItemLayoutBinding) state.binding;
                ((BaseConfig) state.config).prefs.edit()
                        .putBoolean("export_sms", ((android.widget.CheckBox) views.secondView).isChecked())
                        .putBoolean("export_mms", ((android.widget.CheckBox) views.thirdView).isChecked())
                        .apply();
                ((com.google.android.material.progressindicator.LinearProgressIndicator) views.fourthView).show();
                // Trimmed, so "backup " becomes "backup.json", and a name already ending in
                // ".json" gets no second suffix.
                String name = ((android.widget.TextView) views.firstView).getText().toString().trim();
                // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE asks the user for a location that
                // can be opened as a stream. The JSON type and the title prefill the picker, and
                // the result comes back to the activity under PICK_EXPORT_FILE.
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(android.content.Intent.CATEGORY_OPENABLE)
                        .setType("application/json")
                        .putExtra(android.content.Intent.EXTRA_TITLE, name.endsWith(".json") ? name : name + ".json");
                ((android.app.Activity) state.activity).startActivityForResult(intent, org.fossify.messages.activities.SettingsActivity.PICK_EXPORT_FILE);
                return;
            }
            default: {
                BaseMessageAdapter adapter = (BaseMessageAdapter) target;
                // The same switch as kind 12, applied to the adapter's selected keys.
                if (adapter.selectedKeys.size() == adapter.getSelectableItemCount()) {
                    adapter.finishActionMode();
                } else {
                    adapter.selectAll();
                }
            }
        }
    }
}
