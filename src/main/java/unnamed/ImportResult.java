/*
 * Declaration order fixes each constant's ordinal, so inserting a constant shifts the ordinals of
 * those after it.
 */
package unnamed;

/**
 * The outcome of an import: of blocked numbers from a file (failed or done), or of a backup's
 * messages (failed, done, partly failed, nothing new).
 */
public enum ImportResult {
    IMPORT_FAIL,
    IMPORT_OK,
    IMPORT_PARTIAL,
    IMPORT_NOTHING_NEW
}
