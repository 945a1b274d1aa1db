package unnamed;

/**
 * A composable block, (composer, changed flags): the app's Function2 under the name that
 * ComposeLambda's block has.
 */
public interface ComposeBlock extends Function2 {
}
