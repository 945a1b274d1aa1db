/*
 * Exposes one shared BackupRecordSerializer through a Companion object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A message of a backup file, an SMS or an MMS (BackupEntry, SmsBackup, MmsBackup). Its
 * serializer reads and writes either kind, told apart by the entry's backupType.
 */
public abstract class BackupRecord {
    public static final RecordCompanion Companion = new RecordCompanion();

    public static final class RecordCompanion {
        public KSerializer serializer() {
            // Always the same singleton, so every caller reads and writes entries with the same
            // SMS/MMS dispatch rule.
            return BackupRecordSerializer.INSTANCE;
        }
    }
}
