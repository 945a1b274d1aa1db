package unnamed;

public abstract class AnimationDefaults {
    /**
     * Shared spring spec, built once when the class loads and reused.
     */
    public static final SpringAnimSpec DefaultSpring =
            SpringFactory.spring(0.0F, 400.0F, new VisibilityThreshold(4294967297L), 1);
}
