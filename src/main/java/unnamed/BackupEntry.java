/*
 * Adds to BackupRecord the backup type that each concrete entry reports.
 */
package unnamed;

/**
 * One message of a backup file: an SMS or an MMS.
 */
public abstract class BackupEntry extends BackupRecord {
    public abstract BackupType getBackupType();
}
