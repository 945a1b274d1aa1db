package unnamed;

/**
 * The two-argument function under the name the restart lambdas implement: the app's Function2
 * (Kotlin's Function2).
 */
public interface TwoArgCallback extends Function2 {
}
