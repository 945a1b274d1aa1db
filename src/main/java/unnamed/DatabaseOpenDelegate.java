/*
 * Supplies Room with the create, drop, open, pre-migration and schema-check steps for two SQLite
 * databases from one class: a contacts database with two tables and a messages database with six.
 * Each constructor fixes the schema version and identity hashes for its database and records in
 * variant which branch every override takes, so an instance keeps serving the database it was
 * built with. Room drives the calls. createAllTables builds the tables and writes the identity
 * hash into room_master_table, onOpen hands the connection to the owning database, and
 * onValidateSchema compares each live table with a hard-coded description, stopping at the first
 * mismatch.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import org.fossify.commons.databases.ContactsDatabase_Impl;
import org.fossify.messages.databases.MessagesDatabase_Impl;

public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    // 0 for the contacts database, 1 for the messages database
    public final byte variant;
    /**
     * Owning database, typed as RoomDatabase and cast back to its concrete class in onOpen. The
     * constructor that stores it also sets variant, so the cast chosen by each branch matches the
     * stored object.
     */
    public final RoomDatabase database;

    public DatabaseOpenDelegate(MessagesDatabase_Impl messagesDatabase_Impl) {
        // Schema version 11 for the messages database. The second argument is the identity hash
        // that createAllTables also writes into room_master_table, so the two literals must be
        // changed together whenever the schema changes.
        super(11, "f9077f0a48a1e07dc2ddb02393e34f98", "9f674a15cae1d63cd0a7cbbe5d6e9041");
        this.variant = (byte) 1;
        this.database = messagesDatabase_Impl;
    }

    public DatabaseOpenDelegate(ContactsDatabase_Impl contactsDatabase_Impl) {
        // Schema version 3 for the contacts database. As with the messages constructor, the second
        // hash must equal the one inserted by the variant 0 branch of createAllTables.
        super(3, "a37ad6b27306d974626c808d21c72186", "2334ebc40a2dd5953198fa321b5d0d64");
        this.variant = (byte) 0;
        this.database = contactsDatabase_Impl;
    }

    /**
     * Creates every table and index of the selected database, then records the identity hash. Each
     * CREATE uses IF NOT EXISTS, so objects that already exist are skipped instead of raising an
     * error. Existing tables are not altered to match the statements.
     */
    @Override
    public final void createAllTables(SQLiteConnection database) {
        byte variant = this.variant;
        // Throws NullPointerException on a null connection before any SQL runs; the other
        // overrides begin with the same check.
        database.getClass();
        // Only variant 0 selects the contacts branch; any other value, not just 1, falls to the
        // messages branch.
        switch (variant) {
            case 0:
                // id has no NOT NULL clause, and photo and ringtone are the only other nullable
                // columns. onValidateSchema expects exactly these as notNull false, so a change to
                // a clause here needs the matching change in the expected columns.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                // onValidateSchema expects this index by name as unique on id in ascending order,
                // so renaming or changing it here alone makes validation fail.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                // The table and its row are written after the entity tables, so the hash is
                // recorded only once every CREATE above has succeeded.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 overwrites the single row on repeated runs
                // instead of adding another. The hash literal equals the contacts constructor's
                // second argument.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a37ad6b27306d974626c808d21c72186')");
                return;
            default:
                // thread_id is NOT NULL and made the primary key in a separate clause. That is why
                // validation expects notNull true at key position 1 for it, unlike the
                // AUTOINCREMENT id columns, which are expected as notNull false.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, `uses_custom_title` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_thread_id` ON `conversations` (`thread_id`)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_id` INTEGER NOT NULL, `uri_string` TEXT NOT NULL, `mimetype` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `filename` TEXT NOT NULL)");
                // Unique on message_id, so the table holds at most one row per message_id;
                // inserting a second row with the same message_id violates the constraint.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_message_id` ON `attachments` (`message_id`)");
                // No index is created for this table, and validation expects an empty index set
                // for it.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `message_attachments` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `attachments` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // attachment is the only nullable column of messages; every other column carries
                // NOT NULL.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `participants` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `thread_id` INTEGER NOT NULL, `is_mms` INTEGER NOT NULL, `attachment` TEXT, `sender_phone_number` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_photo_uri` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Not unique, so many messages may share a thread_id and date pair.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_messages_thread_id_date` ON `messages` (`thread_id`, `date`)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `recycle_bin_messages` (`id` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recycle_bin_messages_id` ON `recycle_bin_messages` (`id`)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `drafts` (`thread_id` INTEGER NOT NULL, `body` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash literal equals the messages constructor's second argument.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9077f0a48a1e07dc2ddb02393e34f98')");
                return;
        }
    }

    /**
     * Drops only the entity tables of the selected database. SQLite removes each table's indices
     * along with it, and room_master_table is not dropped here. IF EXISTS turns a statement for an
     * already missing table into a no-op.
     */
    @Override
    public final void dropAllTables(SQLiteConnection database) {
        byte variant = this.variant;
        database.getClass();
        switch (variant) {
            case 0:
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `contacts`");
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `groups`");
                return;
            default:
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `conversations`");
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `attachments`");
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `message_attachments`");
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `messages`");
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `recycle_bin_messages`");
                SQLite.execSQL(database, "DROP TABLE IF EXISTS `drafts`");
                return;
        }
    }

    /**
     * Does no work for either database beyond rejecting a null connection.
     */
    @Override
    public final void onCreate(SQLiteConnection database) {
        byte variant = this.variant;
        database.getClass();
    }

    /**
     * Hands the open connection to the owning database's internalInitialize. The branch decides
     * which concrete type the database field is cast to, so variant and the stored object must
     * stay paired as the constructors set them.
     */
    @Override
    public final void onOpen(SQLiteConnection database) {
        byte variant = this.variant;
        RoomDatabase roomDatabase = this.database;
        database.getClass();
        switch (variant) {
            case 0:
                ((ContactsDatabase_Impl) roomDatabase).internalInitialize(database);
                return;
            default:
                ((MessagesDatabase_Impl) roomDatabase).internalInitialize(database);
                return;
        }
    }

    /**
     * Does no work for either database beyond rejecting a null connection.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection database) {
        byte variant = this.variant;
        database.getClass();
    }

    /**
     * Before a migration runs, both branches call DBUtil.dropFtsSyncTriggers on the connection,
     * which removes Room's full-text-search sync triggers; the two branches do the same thing.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection database) {
        byte variant = this.variant;
        database.getClass();
        switch (variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(database);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(database);
                return;
        }
    }

    /**
     * Checks tables one at a time in a fixed order. For each, it builds the expected TableInfo
     * from columns, foreign keys and indices, reads the live one with TableInfo.read, and compares
     * them with equals. The first mismatch returns a failed result and later tables are not read.
     * A success result with a null message is returned only when every table of the selected
     * database matches.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection database) {
        byte variant = this.variant;
        database.getClass();
        switch (variant) {
            case 0: {
                Map contactsColumns = new LinkedHashMap<>();
                // Column arguments are name, declared type, not-null flag, primary-key position (1
                // for the single key column, 0 otherwise), default value and a last value that is
                // 1 for every column. Example: id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT
                // NULL, so it is expected as notNull false at key position 1. The null default
                // matches the DDL, which sets no DEFAULT.
                contactsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                contactsColumns.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
                contactsColumns.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                contactsColumns.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0, null, 1));
                contactsColumns.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
                contactsColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
                contactsColumns.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                // BLOB and nullable, matching the photo column in the CREATE TABLE statement.
                contactsColumns.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, 1));
                contactsColumns.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
                contactsColumns.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
                contactsColumns.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));
                contactsColumns.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, 1));
                contactsColumns.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
                contactsColumns.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, 1));
                contactsColumns.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                contactsColumns.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
                contactsColumns.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
                contactsColumns.put("job_position", new TableInfo.Column("job_position", "TEXT", true, 0, null, 1));
                contactsColumns.put("websites", new TableInfo.Column("websites", "TEXT", true, 0, null, 1));
                contactsColumns.put("ims", new TableInfo.Column("ims", "TEXT", true, 0, null, 1));
                contactsColumns.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
                // An empty set means the table is expected to have no foreign keys, so a foreign
                // key present on the live table makes the comparison fail.
                LinkedHashSet contactsForeignKeys = new LinkedHashSet<>();
                LinkedHashSet contactsIndices = new LinkedHashSet<>();
                // Index arguments are name, unique flag, column list and per-column sort order.
                // They must agree with the CREATE UNIQUE INDEX statement in createAllTables.
                contactsIndices.add(new TableInfo.Index("index_contacts_id", true, Collections.singletonList("id"), Collections.singletonList("ASC")));
                TableInfo contactsExpected = new TableInfo("contacts", contactsColumns, contactsForeignKeys, contactsIndices);
                TableInfo contactsFound = TableInfo.read(database, "contacts");
                // Fails on the first table that differs, so groups is read only after contacts
                // matched.
                if (!contactsExpected.equals(contactsFound)) {
                    // The message names the table and the entity class it maps to, then prints the
                    // expected and found descriptions to show which part differs.
                    return new RoomOpenDelegate.ValidationResult(false, "contacts(org.fossify.commons.models.contacts.LocalContact).\n Expected:\n" + contactsExpected + "\n Found:\n" + contactsFound);
                }
                Map groupsColumns = new LinkedHashMap<>();
                groupsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                groupsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                groupsColumns.put("contacts_count", new TableInfo.Column("contacts_count", "INTEGER", true, 0, null, 1));
                LinkedHashSet groupsForeignKeys = new LinkedHashSet<>();
                LinkedHashSet groupsIndices = new LinkedHashSet<>();
                groupsIndices.add(new TableInfo.Index("index_groups_id", true, Collections.singletonList("id"), Collections.singletonList("ASC")));
                TableInfo groupsExpected = new TableInfo("groups", groupsColumns, groupsForeignKeys, groupsIndices);
                TableInfo groupsFound = TableInfo.read(database, "groups");
                if (!groupsExpected.equals(groupsFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "groups(org.fossify.commons.models.contacts.Group).\n Expected:\n" + groupsExpected + "\n Found:\n" + groupsFound);
                }
                // Both contacts tables matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
            default: {
                Map conversationsColumns = new LinkedHashMap<>();
                // thread_id is NOT NULL with a separate PRIMARY KEY clause, so it is expected as
                // notNull true at key position 1.
                conversationsColumns.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 1, null, 1));
                conversationsColumns.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, 1));
                conversationsColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                conversationsColumns.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                conversationsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                conversationsColumns.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
                conversationsColumns.put("is_group_conversation", new TableInfo.Column("is_group_conversation", "INTEGER", true, 0, null, 1));
                conversationsColumns.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
                conversationsColumns.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
                conversationsColumns.put("uses_custom_title", new TableInfo.Column("uses_custom_title", "INTEGER", true, 0, null, 1));
                conversationsColumns.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
                conversationsColumns.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
                LinkedHashSet conversationsForeignKeys = new LinkedHashSet<>();
                LinkedHashSet conversationsIndices = new LinkedHashSet<>();
                // Expected as unique even though thread_id is already the primary key, because
                // createAllTables creates this index separately.
                conversationsIndices.add(new TableInfo.Index("index_conversations_thread_id", true, Collections.singletonList("thread_id"), Collections.singletonList("ASC")));
                TableInfo conversationsExpected = new TableInfo("conversations", conversationsColumns, conversationsForeignKeys, conversationsIndices);
                TableInfo conversationsFound = TableInfo.read(database, "conversations");
                if (!conversationsExpected.equals(conversationsFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "conversations(org.fossify.messages.models.Conversation).\n Expected:\n" + conversationsExpected + "\n Found:\n" + conversationsFound);
                }
                Map attachmentsColumns = new LinkedHashMap<>();
                // AUTOINCREMENT key declared without NOT NULL, so notNull is false, as for the
                // contacts and groups id columns.
                attachmentsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                attachmentsColumns.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
                attachmentsColumns.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
                attachmentsColumns.put("mimetype", new TableInfo.Column("mimetype", "TEXT", true, 0, null, 1));
                attachmentsColumns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                attachmentsColumns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                attachmentsColumns.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                LinkedHashSet attachmentsForeignKeys = new LinkedHashSet<>();
                LinkedHashSet attachmentsIndices = new LinkedHashSet<>();
                // Unique on message_id, matching the CREATE UNIQUE INDEX for attachments.
                attachmentsIndices.add(new TableInfo.Index("index_attachments_message_id", true, Collections.singletonList("message_id"), Collections.singletonList("ASC")));
                TableInfo attachmentsExpected = new TableInfo("attachments", attachmentsColumns, attachmentsForeignKeys, attachmentsIndices);
                TableInfo attachmentsFound = TableInfo.read(database, "attachments");
                if (!attachmentsExpected.equals(attachmentsFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "attachments(org.fossify.messages.models.Attachment).\n Expected:\n" + attachmentsExpected + "\n Found:\n" + attachmentsFound);
                }
                Map messageAttachmentsColumns = new LinkedHashMap<>();
                // Declared NOT NULL with a separate PRIMARY KEY clause, so notNull is true at key
                // position 1.
                messageAttachmentsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                messageAttachmentsColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                messageAttachmentsColumns.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
                LinkedHashSet messageAttachmentsForeignKeys = new LinkedHashSet<>();
                LinkedHashSet messageAttachmentsIndices = new LinkedHashSet<>();
                // The index set stays empty, so adding an index to this table in createAllTables
                // without listing it here makes validation fail.
                TableInfo messageAttachmentsExpected = new TableInfo("message_attachments", messageAttachmentsColumns, messageAttachmentsForeignKeys, messageAttachmentsIndices);
                TableInfo messageAttachmentsFound = TableInfo.read(database, "message_attachments");
                if (!messageAttachmentsExpected.equals(messageAttachmentsFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "message_attachments(org.fossify.messages.models.MessageAttachment).\n Expected:\n" + messageAttachmentsExpected + "\n Found:\n" + messageAttachmentsFound);
                }
                Map messagesColumns = new LinkedHashMap<>();
                messagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                messagesColumns.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                messagesColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                messagesColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                messagesColumns.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, 1));
                messagesColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                messagesColumns.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                messagesColumns.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 0, null, 1));
                messagesColumns.put("is_mms", new TableInfo.Column("is_mms", "INTEGER", true, 0, null, 1));
                // The only column of messages expected as nullable, matching the DDL.
                messagesColumns.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
                messagesColumns.put("sender_phone_number", new TableInfo.Column("sender_phone_number", "TEXT", true, 0, null, 1));
                messagesColumns.put("sender_name", new TableInfo.Column("sender_name", "TEXT", true, 0, null, 1));
                messagesColumns.put("sender_photo_uri", new TableInfo.Column("sender_photo_uri", "TEXT", true, 0, null, 1));
                messagesColumns.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 0, null, 1));
                messagesColumns.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
                LinkedHashSet messagesForeignKeys = new LinkedHashSet<>();
                LinkedHashSet messagesIndices = new LinkedHashSet<>();
                // The expected index is not unique and spans thread_id and date. Column order and sort
                // directions are compared, so both must match the CREATE INDEX statement exactly.
                messagesIndices.add(new TableInfo.Index("index_messages_thread_id_date", false, Arrays.asList("thread_id", "date"), Arrays.asList("ASC", "ASC")));
                TableInfo messagesExpected = new TableInfo("messages", messagesColumns, messagesForeignKeys, messagesIndices);
                TableInfo messagesFound = TableInfo.read(database, "messages");
                if (!messagesExpected.equals(messagesFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "messages(org.fossify.messages.models.Message).\n Expected:\n" + messagesExpected + "\n Found:\n" + messagesFound);
                }
                // recycle_bin_messages keys on the message id and stores a deletion time in
                // deleted_ts.
                Map recycleBinColumns = new LinkedHashMap<>();
                recycleBinColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                recycleBinColumns.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, 1));
                LinkedHashSet recycleBinForeignKeys = new LinkedHashSet<>();
                LinkedHashSet recycleBinIndices = new LinkedHashSet<>();
                // Unique index on the primary key, matching the separate CREATE UNIQUE INDEX in
                // createAllTables.
                recycleBinIndices.add(new TableInfo.Index("index_recycle_bin_messages_id", true, Collections.singletonList("id"), Collections.singletonList("ASC")));
                TableInfo recycleBinExpected = new TableInfo("recycle_bin_messages", recycleBinColumns, recycleBinForeignKeys, recycleBinIndices);
                TableInfo recycleBinFound = TableInfo.read(database, "recycle_bin_messages");
                if (!recycleBinExpected.equals(recycleBinFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "recycle_bin_messages(org.fossify.messages.models.RecycleBinMessage).\n Expected:\n" + recycleBinExpected + "\n Found:\n" + recycleBinFound);
                }
                // Drafts key on thread_id, so each thread holds at most one draft row.
                Map draftsColumns = new LinkedHashMap<>();
                draftsColumns.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 1, null, 1));
                draftsColumns.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                draftsColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                LinkedHashSet draftsForeignKeys = new LinkedHashSet<>();
                LinkedHashSet draftsIndices = new LinkedHashSet<>();
                // No indices and no foreign keys are expected for drafts.
                TableInfo draftsExpected = new TableInfo("drafts", draftsColumns, draftsForeignKeys, draftsIndices);
                TableInfo draftsFound = TableInfo.read(database, "drafts");
                // Drafts is the last table, so a match here means every earlier table matched as
                // well and success is returned directly. The test is inverted compared with the
                // earlier tables, with the failure result after it.
                if (draftsExpected.equals(draftsFound)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                // Reached only when drafts differs from its expected description.
                return new RoomOpenDelegate.ValidationResult(false, "drafts(org.fossify.messages.models.Draft).\n Expected:\n" + draftsExpected + "\n Found:\n" + draftsFound);
            }
        }
    }
}
