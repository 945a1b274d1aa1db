/*
 * Combines a static wrapper over ContentCaptureSession with public mutable state and abstract
 * steps that a subclass supplies. The fields carry state from one change check to the next.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import androidx.collection.IntObjectMap;
import androidx.collection.IntSet;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Two roles under one name: content capture calls of API 29 and later (static), and Compose UI's
 * content-capture manager as the merged Runnable's case 4 reads it: the ids seen in the last pass,
 * the buffered events and their channel, and the steps of its change check. The library runs that
 * code itself; the app creates none.
 */
public abstract class ContentCaptureHelper {

    /** The autofill id of a virtual child of the view whose id is parentId. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        // Delegates to the platform session, which has this method from API 29 on.
        return session.newAutofillId(parentId, virtualId);
    }

    public ComposeHostView hostView;
    public IntSet previousIds;
    public Object previousRoot;
    /**
     * Created once with the helper and never reassigned, because the field is final.
     */
    public final ArrayList bufferedEvents = new ArrayList();
    public long eventTimestamp;
    public SendChannel eventChannel;
    public boolean checkingForChanges;

    public abstract boolean isEnabled();

    public abstract IntObjectMap currentNodes();

    public abstract void sendAppearEvents(SemanticsNode root, Object previousRoot);

    public abstract void updateNodes(IntObjectMap nodes);

    public abstract void updateSnapshot();
}
