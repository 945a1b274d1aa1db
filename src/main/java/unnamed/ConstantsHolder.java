package unnamed;

public abstract class ConstantsHolder {

    /**
     * Created once when the class loads and shared by every user of this constant.
     */
    public static final ComposableBlock DEFAULT_CONFIG = new ComposableBlock(-1759434350, false, SharedLambdas.defaultContent);
}
