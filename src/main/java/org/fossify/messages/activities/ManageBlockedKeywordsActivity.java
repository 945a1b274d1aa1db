/*
 * Lists the blocked keywords stored in Config and lets the user add, edit and remove them, or move
 * them through a text file. The first load runs off the main thread through ActivityRunnable kind
 * 1. Afterwards every redraw goes through invoke(), which rereads Config each time.
 * editBlockedKeyword rewrites the whole stored set and then calls invoke(). Import and export use
 * the system document picker, and onActivityResult hands the picked Uri to background work.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.fossify.messages.R;

import unnamed.ActivityRunnable;
import unnamed.AndroidUtils;
import unnamed.BlockedKeywordsAdapter;
import unnamed.BuildUtils;
import unnamed.StorageUtils;
import unnamed.ContextHelpers;
import unnamed.Config;
import unnamed.ListScreenActivity;
import unnamed.ManageBlockedKeywordsBinding;
import unnamed.MultiActionTask;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ViewBindingFactory;
import unnamed.ViewTreeHelper;

/**
 * The screen that lists and edits the blocked keywords. As a Function0 it is its list's refresh:
 * the keywords are read again and shown. Its menu adds a keyword, imports keywords from a file and
 * exports them to one (MultiActionTask kinds 22 and 23).
 */
public class ManageBlockedKeywordsActivity extends ListScreenActivity implements Function0 {
    public static final int $stable = 0;
    /**
     * Request codes that onActivityResult matches to tell an import pick from an export pick.
     */
    private static final int PICK_IMPORT_SOURCE = 21;
    private static final int PICK_EXPORT_FILE = 22;
    private ManageBlockedKeywordsBinding binding;

    /** The screen's views, inflated on first use. */
    public final ManageBlockedKeywordsBinding getBinding() {
        if (binding == null) {
            binding = (ManageBlockedKeywordsBinding) new ViewBindingFactory(this, (byte) 7).invoke();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().blockKeywordsToolbar.setTitle(R.string.manage_blocked_keywords);
        getBinding().blockKeywordsToolbar.inflateMenu(R.menu.menu_blocked_keywords);
        getBinding().blockKeywordsToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        getBinding().placeholder.setText(R.string.no_blocked_keywords);
        getBinding().placeholderHint.setText(R.string.add_a_blocked_keyword);
        // Tapping the hint opens the editor with an empty keyword, the same entry point as the add
        // menu item.
        getBinding().placeholderHint.setOnClickListener(view -> editBlockedKeyword(""));
        // the stored keywords, read off the main thread and shown through TaskRunnable kind 11
        BuildUtils.runInBackground(new ActivityRunnable(this, (byte) 1));
    }

    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_blocked_keyword) {
            editBlockedKeyword("");
        } else if (id == R.id.import_blocked_keywords) {
            // The import picker offers only openable plain-text documents.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            startActivityForResult(intent, PICK_IMPORT_SOURCE);
        } else if (id == R.id.export_blocked_keywords) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            // Suggested name of the new file; the picker lets the user change it.
            intent.putExtra(Intent.EXTRA_TITLE, "blocked-keywords.txt");
            startActivityForResult(intent, PICK_EXPORT_FILE);
        } else {
            return false;
        }
        return true;
    }

    /**
     * An imported file is copied into the app's cache and read from there by path (kind 22); an
     * export is written into the picked file's stream (kind 23). Both run off the main thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a Uri is ignored, and no background work starts.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        BuildUtils.runInBackground(() -> {
            // Any exception from copying the file, opening the stream or running the task is
            // caught here and shown as an error toast.
            try {
                if (requestCode == PICK_IMPORT_SOURCE) {
                    File file = StorageUtils.copyToCache(this, uri, "blocked_keywords_import.txt");
                    new MultiActionTask(this, file.getAbsolutePath(), (byte) 22).invoke();
                } else if (requestCode == PICK_EXPORT_FILE) {
                    new MultiActionTask(this, getContentResolver().openOutputStream(uri), (byte) 23).invoke();
                }
            } catch (Exception e) {
                AndroidUtils.showErrorToast(this, e);
            }
        });
    }

    @Override
    public Object invoke() {
        // The stored keywords are copied into a new list that goes to the adapter.
        ArrayList keywords = new ArrayList(ContextHelpers.getConfig(this).getBlockedKeywords());
        BlockedKeywordsAdapter adapter = (BlockedKeywordsAdapter) getBinding().keywordsList.getAdapter();
        // Before an adapter is attached only the placeholders change.
        if (adapter != null) {
            adapter.submitList(keywords, null);
        }
        // The placeholder and its hint show only while the list is empty.
        ViewTreeHelper.beVisibleIf(getBinding().placeholder, keywords.isEmpty());
        ViewTreeHelper.beVisibleIf(getBinding().placeholderHint, keywords.isEmpty());
        return Unit.INSTANCE;
    }

    /** Lets the user change the keyword; an emptied one is dropped from the blocked keywords. */
    public final void editBlockedKeyword(String keyword) {
        EditText input = new EditText(this);
        input.setText(keyword);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Config config = ContextHelpers.getConfig(this);
                    // The LinkedHashSet copy keeps the stored order and holds each keyword once,
                    // so saving a keyword that already exists leaves a single entry.
                    LinkedHashSet<String> blocked = new LinkedHashSet<>(config.getBlockedKeywords());
                    // Removing the old keyword first turns an edit into a replacement. The new
                    // text is appended at the end of the set's order.
                    blocked.remove(keyword);
                    // Example: editing "spam" to "  " trims to nothing, so "spam" is dropped;
                    // editing it to " ham " stores "ham".
                    String edited = input.getText().toString().trim();
                    if (!edited.isEmpty()) {
                        blocked.add(edited);
                    }
                    // The whole set is written under "blocked_keywords" with apply(), and invoke()
                    // then redraws the list from Config.
                    config.prefs.edit().putStringSet("blocked_keywords", blocked).apply();
                    invoke();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
