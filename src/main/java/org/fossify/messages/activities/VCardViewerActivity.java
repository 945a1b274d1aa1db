/*
 * Shows a vCard file's contacts. onCreate sets the content view first, then starts a background
 * AttachmentLoadTask on the intent's data and hands it a callback. The callback wraps each parsed
 * card in a VCardEntry and passes the list to a TaskRunnable that fills the screen.
 */
package org.fossify.messages.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ezvcard.VCard;

import kotlin.jvm.functions.Function1;
import unnamed.BuildUtils;
import unnamed.AttachmentLoadTask;
import unnamed.TaskRunnable;
import kotlin.Unit;
import unnamed.VCardEntry;
import unnamed.VCardViewerBinding;
import unnamed.ViewBindingFactory;

/** The screen that shows the contacts of a vCard file. */
public class VCardViewerActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private VCardViewerBinding binding;

    /** The screen's views, inflated on first use. */
    public final VCardViewerBinding getBinding() {
        // Built once and then kept, so every caller, setContentView included, gets the same views.
        if (binding == null) {
            binding = (VCardViewerBinding) new ViewBindingFactory(this, (byte) 13).invoke();
        }
        return binding;
    }

    /**
     * Reads the contacts of the vCard file given as the intent's data in the background (the
     * attachment rows' vCard load, AttachmentLoadTask kind 18) and lists them with their numbers,
     * addresses and dates (TaskRunnable's vCard case, any code above 22).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Each parsed card becomes one VCardEntry, in the same order, so a file with no cards
        // gives an empty list.
        Function1 show = cards -> {
            ArrayList entries = new ArrayList();
            for (Object card : (List) cards) {
                entries.add(new VCardEntry((VCard) card));
            }
            // run is called directly on whatever thread invokes the callback; it is not posted
            // anywhere.
            new TaskRunnable(this, entries, (byte) 23).run();
            return Unit.INSTANCE;
        };
        BuildUtils.runInBackground(new AttachmentLoadTask(this, getIntent().getData(), show, (byte) 18));
    }
}
