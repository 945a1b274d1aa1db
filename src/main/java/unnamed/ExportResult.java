/*
 * The two outcomes an export reports: failure or success.
 */
package unnamed;

/** The outcome of exporting a list to a file. */
public enum ExportResult {
    EXPORT_FAIL,
    EXPORT_OK
}
