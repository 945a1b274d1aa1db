/*
 * Builds editables for text fields: newEditable uses emoji2's SpannableBuilder when watcherClass
 * has been set, and otherwise the platform default from Editable.Factory.
 */
package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * The editable factory that ResourceHelper's emoji edit helper (kind 28) shares among its fields:
 * when the platform's layout change watcher class is found, texts are built as emoji2's
 * SpannableBuilder, which keeps that watcher working while emoji spans change; otherwise as the
 * platform builds them.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile WatcherEditableFactory instance;
    /**
     * Null until it is set; while it is null, every editable comes from super.newEditable.
     */
    public static Class watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
