/*
 * Lets the Runnable's case 3 and TouchExplorationAdapter read and write plain fields on the
 * library's accessibility delegate. The fields are the host view, a flag for a pending semantics
 * check, and the accessibility manager with its list of enabled services. checkForSemanticsChanges
 * runs that check.
 */
package unnamed;

/**
 * Compose UI's accessibility delegate as the merged Runnable's case 3 reads it: its host view and
 * the scheduled check for semantics changes, and the enabled accessibility services that the touch
 * exploration listener (TouchExplorationAdapter case 0) keeps current. The library runs that code itself; the app creates none.
 */
public abstract class AccessibilityHolder {
    public ComposeHostView hostView;
    public boolean semanticsCheckScheduled;
    /** The system's accessibility manager, and the services it has on, which touch exploration changes refresh. */
    public android.view.accessibility.AccessibilityManager manager;
    public java.util.List<android.accessibilityservice.AccessibilityServiceInfo> enabledServices;

    public abstract void checkForSemanticsChanges();
}
