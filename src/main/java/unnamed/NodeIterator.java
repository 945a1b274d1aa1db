/*
 * Iterator over linked ListNodes from a start node to an end node inclusive, following after links
 * for direction 0 and before links otherwise. As a NodeRemovalObserver it adjusts its end bound,
 * held in first, and its pending node, held in next, when a node is removed, so iteration
 * continues past the gap.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalObserver implements Iterator {
    public final byte direction;
    public ListNode first;
    public ListNode next;

    public NodeIterator(ListNode start, ListNode end, byte direction) {
        this.direction = direction;
        this.first = end;
        this.next = start;
    }

    @Override
    public final void onNodeRemoved(ListNode node) {
        ListNode replacement = null;
        ListNode last = this.first;
        // Removing the one node still to be returned, which is also the bound, ends iteration.
        if (last == node) {
            if (node == this.next) {
                this.next = null;
                this.first = null;
                last = null;
            }
        }
        if (last == node) {
            // The end bound moves one step back against the iteration direction
            switch (this.direction) {
                case 0:
                    last = last.before;
                    break;
                default:
                    last = last.after;
                    break;
            }
            this.first = last;
        }
        ListNode current = this.next;
        // A removed pending node is replaced by its successor unless it was the last to return;
        // for A, B, C with direction 0 and next at B, removing B makes next C.
        if (current == node) {
            if (!(current == last || last == null)) {
                replacement = nextNode(current);
            }
            this.next = replacement;
        }
    }

    public final ListNode nextNode(ListNode node) {
        switch (this.direction) {
            case 0:
                return node.after;
            default:
                return node.before;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.next != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        // Call only while hasNext is true; the returned node ends the run when it is the end bound
        // or no bound is left.
        ListNode current = this.next;
        ListNode last = this.first;
        ListNode following;
        if (current == last || last == null) {
            following = null;
        } else {
            following = nextNode(this.next);
        }
        this.next = following;
        return current;
    }
}
