/*
 * Lets rename code reach the screen and ask for a reload without knowing the list's concrete type.
 */
package unnamed;

import android.app.Activity;

/**
 * A list of conversations whose conversation can be renamed from it (the main screen's list): the
 * screen that shows it, and its refresh once a title changed.
 */
public interface RenamableConversationList {
    Activity getScreen();

    /** Ends the selection and loads the list again. */
    void refreshList();
}
