package unnamed;

/**
 * The support prompt of the main screen; e is the activity that shows it.
 */
public final class j2 {
    public final Object e;

    public j2(Object e) {
        this.e = e;
    }
}
