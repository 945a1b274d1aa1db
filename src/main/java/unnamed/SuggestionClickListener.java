/*
 * Turns a tap on a row of the contact input's drop-down into a recipient by handing the tapped
 * row's item to the thread activity held here.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.activities.ThreadActivity;

/** A contact picked among the contact input's suggestions becomes one of the thread's recipients. */
public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final ThreadActivity activity;

    public SuggestionClickListener(ThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold SimpleContact items, because the item at the tapped position is
        // cast to that type before it is passed on.
        activity.addSelectedContact((SimpleContact) parent.getItemAtPosition(position));
    }
}
