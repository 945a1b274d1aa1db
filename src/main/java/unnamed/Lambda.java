package unnamed;

/**
 * Kotlin's Lambda base class, the superclass of every compiled lambda, with the arity that its
 * invoke takes.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
