package unnamed;

/**
 * The commons base of the app's screens, as the export and import tasks name it; the screens with
 * lists and dialogs (HostActivity2) build on it.
 */
public abstract class BaseActivity extends ColoredToolbarActivity {

    /** While the app's password protection is in force, the lock screen comes first. */
    @Override
    public void onResume() {
        super.onResume();
        if (AndroidUtils.getUnlockSession(this).isLocked()) {
            startActivity(new android.content.Intent(this, org.fossify.commons.activities.AppLockActivity.class));
        }
    }
}
