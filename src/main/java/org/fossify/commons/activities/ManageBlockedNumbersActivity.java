package org.fossify.commons.activities;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AndroidUtils;
import unnamed.BuildUtils;

/** The screen that lists, adds and removes blocked numbers. */
public class ManageBlockedNumbersActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** $stable under the name the lambdas read. */
    public static final int stabilityFlags = $stable;

    /** The screen's view model, made on first use. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(BlockedNumbersViewModel.class));

    /** The screen's view model: c holds the blocked numbers shown, null until they are loaded. */
    public static final class BlockedNumbersViewModel extends AndroidViewModel {
        public final MutableStateFlow c = StateFlowKt.MutableStateFlow(null);

        public BlockedNumbersViewModel(Application application) {
            super(application);
        }

        /** Reads the blocked numbers again in the background and shows them. */
        public final void refresh() {
            BuildUtils.runInBackground(() -> c.setValue(AndroidUtils.getBlockedNumbers(getApplication())));
        }
    }
}
