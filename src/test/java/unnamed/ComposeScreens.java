/*
 * Reads Compose semantics trees for the UI tests. composeRoot finds the first RootForTest in a
 * view hierarchy depth-first. texts flattens the unmerged semantics tree into one string per node,
 * in pre-order. find walks the tree it is given in the same order and returns the first node that
 * shows a given text and can be clicked. Every method returns null or "" rather than throwing when
 * nothing matches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.ArrayList;
import java.util.List;

/** Reads a Compose screen in tests: its root, the texts its semantics nodes show, and the clickable node of a text. */
final class ComposeScreens {
    /**
     * Only static helpers, so no instances are made.
     */
    private ComposeScreens() {
    }

    /**
     * Returns the view itself if it is a root; otherwise it returns the first root found among
     * children, or null if none exists.
     */
    public static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(SemanticsNode node) {
        List<?> text = (List<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // The Text property holds a list, so toString gives something like "[Delete]". All
        // brackets are stripped to get "Delete", and several entries stay joined by ", ". A node
        // with no text gives "".
        return text == null ? "" : text.toString().replaceAll("[\\[\\]]", "");
    }

    public static List<String> texts(RootForTest root) {
        List<String> all = new ArrayList<>();
        // The unmerged tree keeps each child's text on its own node instead of folding it into a
        // clickable parent.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        return all;
    }

    public static void collect(SemanticsNode node, List<String> all) {
        // Every node adds an entry, empty ones included, so a lookup with contains matches whole
        // node texts only.
        all.add(text(node));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, all);
        }
    }

    /** The clickable node that shows the text. */
    public static SemanticsNode find(SemanticsNode node, String shown) {
        // Both conditions must hold on the same node. A text node without a click action is passed
        // over, and the search goes on into its children.
        if (text(node).equals(shown) && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
