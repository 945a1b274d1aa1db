/*
 * Shows the conversation list and a search over messages, and starts the first-run sequence
 * through MainActivityTask kind 5. loadContent is the one path that reloads the list. It draws the
 * stored conversations first as a cached list, then merges the telephony provider's threads into
 * the database and draws the list again, with the progress bar up between the two draws. The same
 * loadContent stays registered in AppHelpers.MESSAGE_REFRESHERS from onCreate to onDestroy. Any
 * code that holds that collection can therefore reload this screen. Search results carry their
 * text and are dropped once lastSearchedText has moved on.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;
import unnamed.AndroidUtils;
import unnamed.BooleanSink;
import unnamed.BuildUtils;
import unnamed.ContextHelpers;
import unnamed.ConversationItem;
import unnamed.ConversationSorter;
import unnamed.ConversationsAdapter;
import unnamed.ConversationsDao;
import unnamed.ListScreenActivity;
import unnamed.MainActivityTask;
import unnamed.MainBinding;
import unnamed.MultiActionTask;
import unnamed.AppHelpers;
import unnamed.SearchResultsAdapter;
import kotlin.Unit;
import unnamed.ViewBindingFactory;

import kotlin.collections.CollectionsKt;

/** The main screen: the list of conversations and the search over them. */
public class MainActivity extends ListScreenActivity {
    public static final int $stable = 0;
    /**
     * Request code of every runtime permission request made by handlePermission;
     * onRequestPermissionsResult ignores any other code.
     */
    private static final int PERMISSION_REQUEST = 100;
    /** Picks the request code of the SMS-role request: 1 when set, otherwise 0. */
    public boolean requestCodeFlag;
    /** The text of the newest search; results of an older one are dropped. */
    public String lastSearchedText = "";
    /**
     * Built lazily by getBinding; all view access in this class goes through that getter.
     */
    private MainBinding binding;
    /**
     * The callback of the one outstanding permission request. A second request made before the
     * answer replaces it, so only the latest caller hears back.
     */
    private Function1 permissionCallback;
    /**
     * One fixed Runnable instance, so the same object is added to and removed from
     * MESSAGE_REFRESHERS. loadContent also locks on it so only one load runs at a time.
     */
    private final Runnable refresher = this::loadContent;

    public final MainBinding getBinding() {
        if (binding == null) {
            binding = (MainBinding) new ViewBindingFactory(this, (byte) 6).invoke();
        }
        return binding;
    }

    /**
     * The content view is set before the toolbar and scroll view are wired. Both the FAB and the
     * second empty-list placeholder open NewConversationActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setupOptionsMenu();
        attachScrollView(getBinding().conversationsList, getBinding().mainMenu);
        // The FAB has no text of its own, so it gets the new conversation label as its content
        // description.
        getBinding().conversationsFab.setContentDescription(getString(R.string.new_conversation));
        getBinding().conversationsFab.setOnClickListener(view -> startActivity(new Intent(this, NewConversationActivity.class)));
        getBinding().noConversationsPlaceholder2.setOnClickListener(view -> startActivity(new Intent(this, NewConversationActivity.class)));
        AppHelpers.MESSAGE_REFRESHERS.add(refresher);
        // the first start: the SMS role, then reading messages, then the list
        new MainActivityTask(this, (byte) 5).invoke();
    }

    /** Back from another screen (settings, an import, the archive, a thread): the list as it stands now, each row drawn again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The adapter exists only after showConversations has run once. A restart before the first
        // list has been drawn neither redraws nor reloads.
        ConversationsAdapter adapter = (ConversationsAdapter) getBinding().conversationsList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            loadContent();
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super, so this activity's loadContent is no longer reachable through the
        // shared collection once it is being destroyed.
        AppHelpers.MESSAGE_REFRESHERS.remove(refresher);
        super.onDestroy();
    }

    /** Hands true to the callback when the permission is held, otherwise asks for it and hands on the answer. */
    public final void handlePermission(int permissionId, Function1 callback) {
        // When the permission is already held, the callback runs at once with true and
        // permissionCallback is left untouched.
        if (AndroidUtils.hasPermission(this, permissionId)) {
            callback.invoke(Boolean.TRUE);
        } else {
            permissionCallback = callback;
            // One permission per request; AndroidUtils turns the numeric id into its manifest
            // permission string.
            ActivityCompat.requestPermissions(this, new String[]{AndroidUtils.getPermissionString(permissionId)}, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Read into a local and cleared before the call. A callback that itself asks for another
        // permission can then store its own callback without it being wiped afterwards.
        Function1 callback = permissionCallback;
        if (requestCode == PERMISSION_REQUEST && callback != null) {
            permissionCallback = null;
            // An empty grantResults, as delivered for an interrupted request, counts as a denial,
            // and so does any result other than PERMISSION_GRANTED for the first permission.
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void setupOptionsMenu() {
        getBinding().mainMenu.toolbar.setTitle(R.string.app_name);
        getBinding().mainMenu.toolbar.inflateMenu(R.menu.menu_main);
        getBinding().mainMenu.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // Every change of the search field goes through search without force, so a repeat of the
        // same text does nothing.
        getBinding().mainMenu.searchTextListener = text -> {
            search((String) text, false);
            return Unit.INSTANCE;
        };
    }

    /**
     * Every handled item opens another screen and returns true; unknown ids return false and leave
     * the click unconsumed.
     */
    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.show_archived) {
            startActivity(new Intent(this, ArchivedConversationsActivity.class));
        } else if (id == R.id.show_recycle_bin) {
            startActivity(new Intent(this, RecycleBinConversationsActivity.class));
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.about) {
            launchAbout();
        } else {
            return false;
        }
        return true;
    }

    /**
     * The about screen, handed the app's version, its package and the licence mask of the libraries
     * the app is built on that the licence list names: Kotlin, Glide, Joda-Time, Gson, the
     * indicator fast scroller and the SMS/MMS library.
     */
    private void launchAbout() {
        Intent intent = new Intent(this, org.fossify.commons.activities.AboutActivity.class);
        // If the package info cannot be found, an error toast is shown and the about screen still
        // opens, only without the version extra.
        try {
            intent.putExtra("app_version_name", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            AndroidUtils.showErrorToast(this, e);
        }
        intent.putExtra("app_package_name", getPackageName());
        intent.putExtra(org.fossify.commons.activities.LicenseActivity.LICENSES, 1L | 4L | 64L | 131072L | 16777216L | 134217728L);
        startActivity(intent);
    }

    /** Searches messages and conversations for the text; fewer than two characters show a hint instead. */
    public final void search(String text, boolean force) {
        // With force an unchanged text runs again; without it, a repeat of lastSearchedText
        // returns at once.
        if (!force && text.equals(lastSearchedText)) {
            return;
        }
        // Set before any work starts, so results of older searches that arrive later fail the
        // check in showSearchResults.
        lastSearchedText = text;
        MainBinding views = getBinding();
        // Example: "" hides the search holder and brings back the list and FAB. "a" shows the
        // search holder with the two-character hint and no results list. "ab" hides the list and
        // FAB and starts the background search.
        boolean searching = text.length() > 0;
        views.searchHolder.setVisibility(searching ? View.VISIBLE : View.GONE);
        views.conversationsList.setVisibility(searching ? View.GONE : View.VISIBLE);
        views.conversationsFab.setVisibility(searching ? View.GONE : View.VISIBLE);
        if (text.length() < 2) {
            views.searchPlaceholder.setText(R.string.no_items_found);
            views.searchPlaceholder2.setText(R.string.type_2_characters);
            views.searchPlaceholder.setVisibility(View.VISIBLE);
            views.searchPlaceholder2.setVisibility(View.VISIBLE);
            views.searchResultsList.setVisibility(View.GONE);
        } else {
            // the messages and conversations that hold the text, read off the main thread
            BuildUtils.runInBackground(new MultiActionTask(text, this, (byte) 21));
        }
    }

    /** The results of the search for the text: a list, or the placeholder when there are none. */
    public final void showSearchResults(ArrayList results, String text) {
        // the text may have changed while the results were posted
        if (!text.equals(lastSearchedText)) {
            // Example: results for "ab" posted after the user typed "abc" return here, and only
            // the "abc" search reaches the views.
            return;
        }
        MainBinding views = getBinding();
        boolean empty = results.isEmpty();
        views.searchPlaceholder.setText(R.string.no_items_found);
        views.searchPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        views.searchPlaceholder2.setVisibility(View.GONE);
        views.searchResultsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The adapter is built from the first accepted result and reused afterwards; later
        // searches only replace its items.
        SearchResultsAdapter adapter = (SearchResultsAdapter) views.searchResultsList.getAdapter();
        if (adapter == null) {
            views.searchResultsList.setAdapter(new SearchResultsAdapter(this, results));
        } else {
            adapter.updateItems(results);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the answer to the SMS-role request of MainActivityTask kind 5
        if (requestCode == (requestCodeFlag ? 1 : 0)) {
            // Only RESULT_OK moves on to the permission step, with permission id 13 and
            // BooleanSink kind 6. Any other result shows an error toast and closes this screen.
            if (resultCode == RESULT_OK) {
                handlePermission(13, new BooleanSink(this, (byte) 6));
            } else {
                AndroidUtils.showToast(this, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
                finish();
            }
        }
    }

    /**
     * Shows the stored conversations at once, then reads the telephony provider's threads into the
     * database and shows the list again. Old recycle-bin messages are purged first when it is used.
     */
    public final void loadContent() {
        // Shown on the calling thread before the background work starts; only the non-cached
        // showConversations at the end hides it again.
        getBinding().conversationsProgressBar.show();
        BuildUtils.runInBackground(() -> {
            // one load at a time: the later one (after the contacts permission, say) reads again
            // what the earlier one stored
            synchronized (refresher) {
                if (ContextHelpers.getConfig(this).useRecycleBin()) {
                    new MainActivityTask(this, (byte) 0).invoke();
                }
                new MainActivityTask(this, (byte) 1).invoke();
                // the stored list, shown, and each of its conversations read again
                new MainActivityTask(this, (byte) 6).invoke();
                ConversationsDao conversations = ContextHelpers.getMessagesDB(this).conversationsDao();
                // Only threads missing from the database are inserted. Rows already stored are
                // left as they are, so this loop adds new threads but never rewrites existing
                // ones.
                for (ConversationItem conversation : ContextHelpers.getConversations(this, null, null)) {
                    if (conversations.getConversationWithThreadId(conversation.threadId) == null) {
                        conversations.insertOrUpdate(conversation);
                    }
                }
                // Archived conversations are left out of the final list. It is posted to the UI
                // thread as non-cached, which hides the progress bar and allows the empty
                // placeholder.
                ArrayList<ConversationItem> all = conversations.getNonArchived();
                runOnUiThread(() -> showConversations(all, false));
            }
        });
    }

    /**
     * The list of conversations, pinned first and then the newest, or the placeholder when there are none. A cached list
     * (the stored one, shown while the provider is read) leaves the progress bar running and shows
     * no placeholder yet.
     */
    public final void showConversations(ArrayList conversations, boolean cached) {
        MainBinding views = getBinding();
        ConversationSorter pinned = new ConversationSorter(this, (byte) 0);
        // The comparator wraps the pinned one (ConversationSorter kind 0 inside kind 1).
        // sortedWith returns a new list, so the caller's list keeps its order.
        ArrayList sorted = new ArrayList(CollectionsKt.sortedWith(conversations, new ConversationSorter(pinned, (byte) 1)));
        if (!cached) {
            views.conversationsProgressBar.hide();
        }
        boolean empty = sorted.isEmpty();
        views.conversationsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Example: a cached empty list hides the list and both placeholders and leaves the
        // progress bar running. A non-cached empty list shows both placeholders.
        views.noConversationsPlaceholder.setVisibility(empty && !cached ? View.VISIBLE : View.GONE);
        views.noConversationsPlaceholder2.setVisibility(empty && !cached ? View.VISIBLE : View.GONE);
        views.noConversationsPlaceholder.setText(R.string.no_conversations_found);
        views.noConversationsPlaceholder2.setText(R.string.start_conversation);
        ConversationsAdapter adapter = (ConversationsAdapter) views.conversationsList.getAdapter();
        // The adapter is made only once. Its refresh callback reruns loadContent, and a click
        // opens ThreadActivity with the thread's id and title. Later calls only replace its items.
        if (adapter == null) {
            adapter = new ConversationsAdapter(this, views.conversationsList, () -> {
                loadContent();
                return Unit.INSTANCE;
            }, item -> {
                ConversationItem conversation = (ConversationItem) item;
                Intent intent = new Intent(this, ThreadActivity.class);
                intent.putExtra("thread_id", conversation.threadId);
                intent.putExtra("thread_title", conversation.title);
                startActivity(intent);
                return Unit.INSTANCE;
            });
            views.conversationsList.setAdapter(adapter);
        }
        adapter.updateItems(sorted, null);
    }

    /** The stored conversations (kind 3 of SearchResultsRunnable): shown, and the archive offered only when it holds any. */
    public final void showConversations(ArrayList conversations, List archived) {
        showConversations(conversations, true);
        getBinding().mainMenu.toolbar.getMenu().findItem(R.id.show_archived).setVisible(!archived.isEmpty());
    }
}
