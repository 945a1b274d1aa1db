package unnamed;

/**
 * Shared default configuration, created once when the class loads.
 */
public abstract class DefaultSettings {
    public static final LambdaHolder defaultConfig;

    static {
        LambdaBody body = LambdaBody.SHARED;
        defaultConfig = new LambdaHolder(641200809, false, body);
    }
}
