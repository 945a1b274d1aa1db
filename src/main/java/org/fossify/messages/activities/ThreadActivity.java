package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ThreadBinding;
import unnamed.ViewBindingFactory;

/** The screen of one conversation: its messages and the composer. */
public class ThreadActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private ThreadBinding binding;

    /** The screen's views, inflated on first use. */
    public final ThreadBinding getBinding() {
        if (binding == null) {
            binding = (ThreadBinding) new ViewBindingFactory(this, (byte) 12).invoke();
        }
        return binding;
    }
}
