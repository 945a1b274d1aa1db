/*
 * Holds a ResourceHelper created for one EditText; it is made together with the helper and kept
 * for the helper's whole life.
 */
package unnamed;

import android.widget.EditText;

/**
 * ResourceHelper's copy of emoji2's edit text helper holds its field's emoji work here: owner is
 * the ResourceHelper of kind 28 that installs the emoji text watcher and the editable factory on
 * the field.
 */
public final class EmojiEditHelper {
    public final Object owner;

    public EmojiEditHelper(EditText editText) {
        this.owner = new ResourceHelper(editText, (byte) 28);
    }
}
