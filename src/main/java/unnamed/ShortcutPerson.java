/*
 * Holds one participant's details in public fields; toPerson builds an androidx Person from all
 * six of them, and each call makes a new Person.
 */
package unnamed;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A participant of a conversation shortcut, as the shortcut code fills it.
 */
public final class ShortcutPerson {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    public Person toPerson() {
        return new Person.Builder().setName(name).setIcon(icon).setUri(uri).setKey(key).setBot(isBot).setImportant(isImportant).build();
    }
}
