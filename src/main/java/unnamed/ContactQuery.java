/*
 * Holds one converters object and the insert adapter built on it, so both share the same list
 * conversion.
 */
package unnamed;

/**
 * The commons DAO of the local contacts table: its insert and the converters of its JSON list
 * columns; the merged lambdas run its insert (DispatchLambda kind 3) and its read of the whole
 * table (DispatchHandler opcode 15).
 */
public final class ContactQuery {
    public final ContactConverters converters = new ContactConverters();
    /**
     * Declared after converters, so that field is already set when it is passed here.
     */
    public final ContactInsertAdapter insertAdapter = new ContactInsertAdapter(converters);
}
