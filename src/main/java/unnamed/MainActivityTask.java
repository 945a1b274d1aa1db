/*
 * Bundles several MainActivity actions behind one Function0, choosing the action by kind each time
 * invoke runs and returning Unit. The actions delete expired messages, refresh the stored SD card
 * path, reload content, open notification settings, go back, ask to become the default SMS app,
 * load conversations for the UI, or finish setup. Case 6 hands its results to the UI thread
 * through runOnUiThread and then refreshes conversations on the calling thread.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.R;
import org.fossify.messages.activities.MainActivity;
import kotlin.Unit;

public final class MainActivityTask implements Function0 {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                try {
                    MessageBatch batch = ContextHelpers.getMessagesDB(mainActivity).messagesDao();
                    // entries older than 30 days
                    long cutoff = System.currentTimeMillis() - 2592000000L;
                    // Runs the filter with the cutoff inside a blocking database call, then
                    // deletes each result by id and MMS flag. Any exception ends the pass without
                    // being reported, and the remaining items stay undeleted.
                    for (CardItem item : (List<CardItem>) DBUtil.performBlocking(batch.database, true, false, new ExpiryFilter(cutoff, batch, (byte) 0))) {
                        ContextHelpers.deleteMessage(mainActivity, item.id, item.isMMS);
                    }
                } catch (Exception e) {
                }
                break;
            case 1:
                // The old path is read before the new one is written, so the two can be compared.
                // If the path read back differs, the saved path is cleared.
                String oldPath = new Config(mainActivity).getSdCardPath();
                Config config = new Config(mainActivity);
                String newPath = StorageUtils.findSdCardPath(mainActivity);
                config.prefs.edit().putString("sd_card_path_2", newPath).apply();
                if (!oldPath.equals(new Config(mainActivity).getSdCardPath())) {
                    new Config(mainActivity).setSavedPath("");
                    break;
                }
                break;
            case 2:
                mainActivity.loadContent();
                break;
            case 3:
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                mainActivity.startActivity(intent);
                break;
            case 4:
                mainActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5:
                // The request code given to startActivityForResult is 1 when requestCodeFlag is
                // set and 0 otherwise.
                int requestCode = mainActivity.requestCodeFlag ? 1 : 0;
                // On Q and later the SMS role decides: if held, the permission request runs at
                // once; if available but not held, the role request is launched; if unavailable,
                // an error toast is shown and the activity closes. Earlier versions compare the
                // default SMS package with this app's package and otherwise send the
                // change-default intent.
                if (BuildUtils.isAndroidQOrLater()) {
                    RoleManager roleManager = mainActivity.getSystemService(RoleManager.class);
                    if (PlatformHelpers.isSmsRoleAvailable(roleManager)) {
                        if (PlatformHelpers.isSmsRoleHeld(roleManager)) {
                            mainActivity.handlePermission(13, new BooleanSink(mainActivity, (byte) 6));
                        } else {
                            Intent createSmsRoleIntent = PlatformHelpers.createSmsRoleIntent(roleManager);
                            mainActivity.startActivityForResult(createSmsRoleIntent, requestCode);
                        }
                    } else {
                        AndroidUtils.showToast(mainActivity, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
                        mainActivity.finish();
                    }
                } else if (Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(mainActivity), mainActivity.getPackageName())) {
                    mainActivity.handlePermission(13, new BooleanSink(mainActivity, (byte) 6));
                } else {
                    Intent changeDefaultIntent = new Intent("android.provider.Telephony.ACTION_CHANGE_DEFAULT");
                    changeDefaultIntent.putExtra("package", mainActivity.getPackageName());
                    mainActivity.startActivityForResult(changeDefaultIntent, requestCode);
                }
                break;
            case 6:
                ArrayList nonArchived;
                try {
                    // Each query falls back to an empty list on failure, so the UI handoff below
                    // still runs.
                    ArrayList conversations = ContextHelpers.getMessagesDB(mainActivity).conversationsDao().getNonArchived();
                    nonArchived = new ArrayList<>(conversations);
                } catch (Exception e) {
                    nonArchived = new ArrayList<>();
                }
                Object extra;
                try {
                    extra = ContextHelpers.getMessagesDB(mainActivity).conversationsDao().getArchivedConversations();
                } catch (Exception e) {
                    extra = CollectionsKt.emptyList();
                }
                mainActivity.runOnUiThread(new SearchResultsRunnable(mainActivity, nonArchived, extra, (byte) 3));
                // Runs after the UI handoff and refreshes each non-archived conversation by thread
                // id on the calling thread.
                for (Object element : nonArchived) {
                    ConversationItem conv = (ConversationItem) element;
                    ContextHelpers.refreshConversation(conv.threadId, mainActivity, null);
                }
                break;
            // Kinds above 6, and negative kinds, finish setup.
            default:
                AndroidUtils.finishSetup(mainActivity);
                break;
        }
        return unit;
    }
}
