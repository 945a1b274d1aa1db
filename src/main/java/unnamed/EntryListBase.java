package unnamed;

/**
 * The base of AbstractBaseEntry; it holds nothing itself.
 */
public abstract class EntryListBase {
}
