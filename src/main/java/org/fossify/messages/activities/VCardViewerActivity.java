package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.VCardViewerBinding;
import unnamed.ViewBindingFactory;

/** The screen that shows the contacts of a vCard file. */
public class VCardViewerActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private VCardViewerBinding binding;

    /** The screen's views, inflated on first use. */
    public final VCardViewerBinding getBinding() {
        if (binding == null) {
            binding = (VCardViewerBinding) new ViewBindingFactory(this, (byte) 13).invoke();
        }
        return binding;
    }
}
