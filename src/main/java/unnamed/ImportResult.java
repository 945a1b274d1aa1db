package unnamed;

/** The outcome of importing blocked numbers from a file. */
public enum ImportResult {
    IMPORT_FAIL,
    IMPORT_OK
}
