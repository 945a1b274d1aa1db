/*
 * Reads and writes the messaging app's settings through the inherited prefs, one key for each
 * setting, each read with the default it falls back to when unset. Setters use apply, so a write
 * reaches memory at once and disk later, and a read right after a setter already sees the new
 * value. The set-valued settings hold thread ids or words as strings, and setPinned reads, edits a
 * copy and writes back the whole set.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The messaging app's own settings on top of the commons ones.
 */
public class Config extends BaseConfig {
    public Config(Context context) {
        super(context);
    }

    /**
     * Shares its key with setUseRecycleBin below, and reads off while unset.
     */
    public final boolean useRecycleBin() {
        return prefs.getBoolean("use_recycle_bin", false);
    }

    /**
     * The set comes straight from getStringSet and must not be modified; copy it first, as
     * getThreadIdSet does.
     */
    public final Set<String> getBlockedKeywords() {
        return prefs.getStringSet("blocked_keywords", new HashSet<>());
    }

    /** The largest MMS attachment in bytes; images above it are made smaller. -1: no limit. */
    public final long getMmsFileSizeLimit() {
        // Stored as a long, so getLong throws ClassCastException if this key ever holds an int;
        // setMmsFileSizeLimit writes the right type.
        return prefs.getLong("mms_file_size_limit", -1L);
    }

    public final void setSharedThemeEnabled(boolean enabled) {
        prefs.edit().putBoolean("is_using_shared_theme", enabled).apply();
    }

    public final void setCustomFontFileName(String fileName) {
        prefs.edit().putString("custom_font_file_name", fileName).apply();
    }

    /** The text size setting, medium (1) unless set. */
    public final int getFontSize() {
        // Reads 1 while unset; setFontSize stores whatever int it is given, with no range check.
        return prefs.getInt("font_size", 1);
    }

    public final void setFontSize(int size) {
        prefs.edit().putInt("font_size", size).apply();
    }

    /** The thread ids, as strings, of the conversations pinned to the top of the lists. */
    public final Set<String> getPinnedConversations() {
        // A thread id 42 is stored as "42", matching the String.valueOf conversion in setPinned.
        return prefs.getStringSet("pinned_conversations", new HashSet<>());
    }

    /** The threads (their ids as text) whose notifications have their own settings. */
    public final Set<String> getThreadIdSet() {
        // Returns a copy, so callers can add or remove ids and hand the result to setThreadIdSet
        // without touching the stored set meanwhile.
        return new HashSet<>(prefs.getStringSet("custom_notification_threads", new HashSet<>()));
    }

    public final void setThreadIdSet(Set<String> threadIds) {
        // Replaces the whole stored set; to add one thread, read getThreadIdSet, add the id, then
        // write the set back.
        prefs.edit().putStringSet("custom_notification_threads", threadIds).apply();
    }

    // The settings screen's rows, each stored under its row's name.

    public final void setUseRecycleBin(boolean use) {
        prefs.edit().putBoolean("use_recycle_bin", use).apply();
    }

    public final void setMmsFileSizeLimit(long limit) {
        // Pass -1 to lift the limit; getMmsFileSizeLimit reads it back as a long.
        prefs.edit().putLong("mms_file_size_limit", limit).apply();
    }

    public final boolean getUseSimpleCharacters() {
        return prefs.getBoolean("use_simple_characters", false);
    }

    public final void setUseSimpleCharacters(boolean use) {
        prefs.edit().putBoolean("use_simple_characters", use).apply();
    }

    /** The 24-hour time setting, the device's until the date and time format dialog stores one. */
    public final boolean getUse24HourFormat() {
        // Until a value is stored, each read follows the device's current 24-hour setting, so a
        // change in system settings shows through; once a value is stored, it wins.
        return prefs.getBoolean("use_24_hour_format", android.text.format.DateFormat.is24HourFormat(context));
    }

    public final boolean getSendOnEnter() {
        return prefs.getBoolean("send_on_enter", false);
    }

    public final void setSendOnEnter(boolean value) {
        prefs.edit().putBoolean("send_on_enter", value).apply();
    }

    public final boolean getShowCharacterCounter() {
        return prefs.getBoolean("show_character_counter", false);
    }

    public final void setShowCharacterCounter(boolean value) {
        prefs.edit().putBoolean("show_character_counter", value).apply();
    }

    public final boolean getEnableDeliveryReports() {
        return prefs.getBoolean("enable_delivery_reports", false);
    }

    public final void setEnableDeliveryReports(boolean value) {
        prefs.edit().putBoolean("enable_delivery_reports", value).apply();
    }

    public final boolean getSendLongMessageMms() {
        return prefs.getBoolean("send_long_message_mms", false);
    }

    public final void setSendLongMessageMms(boolean value) {
        prefs.edit().putBoolean("send_long_message_mms", value).apply();
    }

    public final boolean getSendGroupMessageMms() {
        return prefs.getBoolean("send_group_message_mms", false);
    }

    public final void setSendGroupMessageMms(boolean value) {
        prefs.edit().putBoolean("send_group_message_mms", value).apply();
    }

    public final boolean getKeepConversationsArchived() {
        return prefs.getBoolean("keep_conversations_archived", false);
    }

    public final void setKeepConversationsArchived(boolean value) {
        prefs.edit().putBoolean("keep_conversations_archived", value).apply();
    }

    public final boolean getUseEnglish() {
        return prefs.getBoolean("use_english", false);
    }

    public final void setUseEnglish(boolean value) {
        prefs.edit().putBoolean("use_english", value).apply();
    }

    public final boolean getAppPasswordProtectionOn() {
        // Kept apart from the hash and the type below, so turning the switch off leaves them as
        // they were.
        return prefs.getBoolean("app_password_protection", false);
    }

    public final void setAppPasswordProtectionOn(boolean value) {
        prefs.edit().putBoolean("app_password_protection", value).apply();
    }

    /** Who sees a new message's notification on the lock screen: 1 the sender and the message, 2 the sender only, 3 nothing. */
    public final int getLockScreenVisibility() {
        // Reads 1, sender and message, while unset; setLockScreenVisibility stores any int
        // unchecked.
        return prefs.getInt("lock_screen_visibility", 1);
    }

    public final void setLockScreenVisibility(int visibility) {
        prefs.edit().putInt("lock_screen_visibility", visibility).apply();
    }

    /** Pins the conversations to the top of the lists, or unpins them. */
    public final void setPinned(java.util.Collection<ConversationItem> conversations, boolean pin) {
        // Works on a copy, because the set from getStringSet must not be changed in place; the
        // copy is then written back as a whole.
        Set<String> pinned = new HashSet<>(getPinnedConversations());
        // Each conversation adds or removes its thread id as text. Pinning threads 5 and 7 over
        // {"5"} gives {"5","7"}, since a repeated id is kept once, and removing an id that is not
        // pinned does nothing.
        for (ConversationItem conversation : conversations) {
            if (pin) {
                pinned.add(String.valueOf(conversation.threadId));
            } else {
                pinned.remove(String.valueOf(conversation.threadId));
            }
        }
        prefs.edit().putStringSet("pinned_conversations", pinned).apply();
    }

    /** The hash of the app lock's PIN or pattern, "" while none is set. */
    public final String getAppPasswordHash() {
        return prefs.getString("app_password_hash", "");
    }

    public final void setAppPasswordHash(String hash) {
        prefs.edit().putString("app_password_hash", hash).apply();
    }

    /** What the app lock asks for: the lock tab's type, 0 a pattern, 1 a PIN. */
    public final int getAppProtectionType() {
        return prefs.getInt("app_protection_type", 0);
    }

    public final void setAppProtectionType(int type) {
        prefs.edit().putInt("app_protection_type", type).apply();
    }
}
