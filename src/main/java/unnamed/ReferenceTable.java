/*
 * Holds a fixed array of references; the field is final, but the array's slots can still be
 * replaced.
 */
package unnamed;

import java.lang.ref.Reference;

/**
 * A table of references (ConversationShortcuts id 15): a class of a library whose owner is not
 * identified; the library runs that code itself.
 */
public class ReferenceTable {
    public final Reference[] references;

    public ReferenceTable(Reference[] references) {
        this.references = references;
    }
}
