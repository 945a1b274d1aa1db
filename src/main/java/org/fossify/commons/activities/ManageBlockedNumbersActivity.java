package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The screen that lists, adds and removes blocked numbers. */
public class ManageBlockedNumbersActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** $stable under the name the lambdas read. */
    public static final int stabilityFlags = $stable;

    /** The screen's view model: c holds the blocked numbers shown, null until they are loaded. */
    public static final class a extends ViewModel {
        public final MutableStateFlow c = StateFlowKt.MutableStateFlow(null);
    }
}
