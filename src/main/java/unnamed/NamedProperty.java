/*
 * Declares only the mutable name field, which is null until set; subclasses may extend the class.
 */
package unnamed;

/**
 * A delegated property with its name, which a read before the first write reports.
 */
public class NamedProperty implements DelegatedProperty {
    public String name;
}
