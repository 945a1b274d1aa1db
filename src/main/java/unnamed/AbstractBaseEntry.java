/*
 * Abstract subclass of EntryListBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseEntry extends EntryListBase {
}
