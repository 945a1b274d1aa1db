package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntSet;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Compose UI's content-capture manager as the merged Runnable's case 4 reads it: the ids seen in
 * the last pass, the buffered events and their channel, and the steps of its change check. The library runs that code itself; the app creates none.
 */
public abstract class ContentCaptureHelper {
    public ComposeHostView hostView;
    public IntSet previousIds;
    public Object previousRoot;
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
