package unnamed;

/**
 * The commons base of the app's screens, as the export and import tasks name it; the screens with
 * lists and dialogs (HostActivity2) build on it.
 */
public abstract class BaseActivity extends ColoredToolbarActivity {
}
