/*
 * Has only two outcomes, with no partial result, unlike ImportResult used by the message import.
 */
package unnamed;

/** The outcome of importing blocked keywords from a file. */
public enum KeywordImportResult {
    IMPORT_FAIL,
    IMPORT_OK
}
