package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LayoutBinding;
import unnamed.ViewBindingFactory;

/** The screen that asks for the app's password, pin or fingerprint. */
public class AppLockActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private LayoutBinding binding;

    /** The screen's views, inflated on first use. */
    public final LayoutBinding getBinding() {
        if (binding == null) {
            binding = (LayoutBinding) new ViewBindingFactory(this, (byte) 0).invoke();
        }
        return binding;
    }
}
