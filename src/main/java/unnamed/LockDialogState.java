package unnamed;

/**
 * A merged name. Here: an androidx.activity back callback as its handler (ViewStateListener) reads
 * it: whether it is enabled, its kind (0 a fallback action, 1 the fragment manager's back, other an
 * added lambda) and the target of that kind. The library runs that code itself; the app creates
 * none.
 */
public abstract class LockDialogState {
    public boolean enabled;
    public int kind;
    public Object target;
}
