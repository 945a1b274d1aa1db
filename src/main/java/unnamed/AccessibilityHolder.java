package unnamed;

/**
 * Compose UI's accessibility delegate as the merged Runnable's case 3 reads it: its host view and
 * the scheduled check for semantics changes. The library runs that code itself; the app creates none.
 */
public abstract class AccessibilityHolder {
    public ComposeHostView hostView;
    public boolean semanticsCheckScheduled;

    public abstract void checkForSemanticsChanges();
}
