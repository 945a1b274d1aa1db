package unnamed;

/**
 * Declares no members of its own. Everything comes from rg0.
 */
public interface ScopeHolder extends rg0 {
}
