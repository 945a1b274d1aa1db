package unnamed;

/**
 * Told when a spring animation of a progress indicator ends (Material progress indicators): the
 * indicator it serves. The library runs that code itself; the app creates none.
 */
public abstract class AnimationEndListener {
    public ProgressIndicatorView indicator;
}
