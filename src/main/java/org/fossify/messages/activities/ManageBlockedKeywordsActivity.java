package org.fossify.messages.activities;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.fossify.messages.R;

import unnamed.BlockedKeywordsAdapter;
import unnamed.ColorMath;
import unnamed.Config;
import unnamed.HostActivity2;
import unnamed.ManageBlockedKeywordsBinding;
import unnamed.Supplier;
import unnamed.UnitValue;
import unnamed.ViewBindingFactory;
import unnamed.ViewTreeHelper;

/**
 * The screen that lists and edits the blocked keywords. As a Supplier it is its list's refresh:
 * the keywords are read again and shown.
 */
public class ManageBlockedKeywordsActivity extends HostActivity2 implements Supplier {
    public static final int $stable = 0;
    private ManageBlockedKeywordsBinding binding;

    /** The screen's views, inflated on first use. */
    public final ManageBlockedKeywordsBinding getBinding() {
        if (binding == null) {
            binding = (ManageBlockedKeywordsBinding) new ViewBindingFactory(this, (byte) 7).invoke();
        }
        return binding;
    }

    @Override
    public Object invoke() {
        ArrayList keywords = new ArrayList(ColorMath.getConfig(this).getBlockedKeywords());
        BlockedKeywordsAdapter adapter = (BlockedKeywordsAdapter) getBinding().keywordsList.getAdapter();
        if (adapter != null) {
            adapter.submitList(keywords, null);
        }
        ViewTreeHelper.beVisibleIf(getBinding().placeholder, keywords.isEmpty());
        ViewTreeHelper.beVisibleIf(getBinding().placeholderHint, keywords.isEmpty());
        return UnitValue.INSTANCE;
    }

    /** Lets the user change the keyword; an emptied one is dropped from the blocked keywords. */
    public final void editBlockedKeyword(String keyword) {
        EditText input = new EditText(this);
        input.setText(keyword);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Config config = ColorMath.getConfig(this);
                    LinkedHashSet<String> blocked = new LinkedHashSet<>(config.getBlockedKeywords());
                    blocked.remove(keyword);
                    String edited = input.getText().toString().trim();
                    if (!edited.isEmpty()) {
                        blocked.add(edited);
                    }
                    config.prefs.edit().putStringSet("blocked_keywords", blocked).apply();
                    invoke();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
