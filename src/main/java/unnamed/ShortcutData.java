/*
 * Collects a launcher shortcut in plain public fields, then turns them into an androidx
 * ShortcutInfoCompat and from that into a platform ShortcutInfo. Callers may set the fields in any
 * order and call toCompat or toShortcutInfo last. Persons and the locus id become their androidx
 * types only at that point.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

import androidx.core.app.Person;
import androidx.core.content.LocusIdCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Set;

/**
 * A launcher shortcut as the shortcut code fills it, handed to the system as androidx's
 * ShortcutInfoCompat.
 */
public final class ShortcutData {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public Intent[] intents;
    public IconCompat icon;
    public ShortcutPerson[] persons;
    public Set categories;
    public LocusIdHolder locusId;
    public boolean longLived;
    public int rank;
    public ComponentName activity;
    public CharSequence disabledMessage;
    public PersistableBundle extras;

    public ShortcutInfoCompat toCompat() {
        // Id, short label, intents, the long-lived flag and rank are always passed. The other
        // fields are passed only when non-null, so an unset field keeps the builder's default.
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id).setShortLabel(shortLabel).setIntents(intents)
                .setLongLived(longLived).setRank(rank);
        if (longLabel != null) {
            builder.setLongLabel(longLabel);
        }
        if (icon != null) {
            builder.setIcon(icon);
        }
        if (persons != null) {
            // Each person is converted in array order, so the built shortcut keeps that order.
            Person[] people = new Person[persons.length];
            for (int i = 0; i < persons.length; i++) {
                people[i] = persons[i].toPerson();
            }
            builder.setPersons(people);
        }
        if (categories != null) {
            builder.setCategories(categories);
        }
        if (activity != null) {
            builder.setActivity(activity);
        }
        if (disabledMessage != null) {
            builder.setDisabledMessage(disabledMessage);
        }
        if (extras != null) {
            builder.setExtras(extras);
        }
        if (locusId != null) {
            builder.setLocusId(new LocusIdCompat(locusId.id));
        }
        return builder.build();
    }

    /**
     * The platform ShortcutInfo exists only from API 25, so call this only there.
     */
    public ShortcutInfo toShortcutInfo() {
        return toCompat().toShortcutInfo();
    }
}
