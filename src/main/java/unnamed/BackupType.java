/*
 * Two constants. The name MMS matches the string that BackupRecordSerializer checks to pick
 * MmsBackup.
 */
package unnamed;

/**
 * Whether a backup entry is an SMS or an MMS.
 */
public enum BackupType {
    SMS,
    MMS
}
