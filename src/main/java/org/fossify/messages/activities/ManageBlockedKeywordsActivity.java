package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ManageBlockedKeywordsBinding;
import unnamed.ViewBindingFactory;

/** The screen that lists and edits the blocked keywords. */
public class ManageBlockedKeywordsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private ManageBlockedKeywordsBinding binding;

    /** The screen's views, inflated on first use. */
    public final ManageBlockedKeywordsBinding getBinding() {
        if (binding == null) {
            binding = (ManageBlockedKeywordsBinding) new ViewBindingFactory(this, (byte) 7).invoke();
        }
        return binding;
    }
}
