package unnamed;

/**
 * Declares no members of its own. Everything comes from kotlinx's CoroutineScope.
 */
public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
