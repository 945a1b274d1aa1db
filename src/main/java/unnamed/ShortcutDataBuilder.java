/*
 * Fills a ShortcutData from a platform shortcut by going through ShortcutInfoCompat, so the data
 * can be edited and turned back with toCompat.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

import androidx.core.content.pm.ShortcutInfoCompat;

/**
 * Reads a system shortcut into a ShortcutData (value), through androidx's ShortcutInfoCompat.
 */
public final class ShortcutDataBuilder {
    public final ShortcutData value = new ShortcutData();

    public ShortcutDataBuilder(Context context, ShortcutInfo info) {
        // Only the fields set below are read; the rest of value keeps its defaults.
        ShortcutInfoCompat compat = new ShortcutInfoCompat.Builder(context, info).build();
        value.context = context;
        value.id = compat.getId();
        value.shortLabel = compat.getShortLabel();
        value.longLabel = compat.getLongLabel();
        value.intents = compat.getIntents();
        value.icon = compat.getIcon();
        value.categories = compat.getCategories();
        value.rank = compat.getRank();
        // The locus id is stored as its text in a LocusIdHolder, and value.locusId stays null when
        // the shortcut has none.
        if (compat.getLocusId() != null) {
            value.locusId = new LocusIdHolder(compat.getLocusId().getId());
        }
    }
}
