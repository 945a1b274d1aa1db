/*
 * Iterates a Gson LinkedTreeMap along its linked node order, starting at the header sentinel's
 * next node and stopping when it comes back to the header. mode decides whether next returns each
 * entry or its key. A captured modification count makes iteration fail fast when the map changes
 * outside this iterator.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.LinkedTreeMapBridge;

import java.util.Iterator;
import java.util.Map;

public final class LinkedNodeIterator implements Iterator {
   // 0 yields the nodes themselves, any other value yields their keys
   public final byte mode;
   public final LinkedTreeMap owner;
   public Map.Entry lastReturned;
   public int expectedModCount;
   public Map.Entry next;

   public LinkedNodeIterator(LinkedTreeMap map, byte mode) {
      this.mode = mode;
      this.owner = map;
      this.next = LinkedTreeMapBridge.next(LinkedTreeMapBridge.header(map));
      this.lastReturned = null;
      this.expectedModCount = LinkedTreeMapBridge.modCount(map);
   }

   public boolean hasNext() {
      boolean hasMore;
      // Reaching the header again means every node has been visited.
      if (this.next != LinkedTreeMapBridge.header(this.owner)) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   public Map.Entry nextNode() {
      Map.Entry node = this.next;
      LinkedTreeMap map = this.owner;
      if (node != LinkedTreeMapBridge.header(map)) {
         // A count that differs from the captured one means the map changed outside this iterator.
         if (LinkedTreeMapBridge.modCount(map) != this.expectedModCount) {
            ErrorReporter.concurrentModification();
            return null;
         } else {
            this.next = LinkedTreeMapBridge.next(node);
            this.lastReturned = node;
         }

         return node;
      } else {
         Logger.noSuchElement();
         return null;
      }
   }

   public void remove() {
      Map.Entry node = this.lastReturned;
      if (node != null) {
         LinkedTreeMap map = this.owner;
         LinkedTreeMapBridge.removeInternal(map, node, true);
         this.lastReturned = null;
         // Resyncing after the iterator's own removal keeps the next call from reporting a
         // concurrent change.
         this.expectedModCount = LinkedTreeMapBridge.modCount(map);
      } else {
         // Calling remove with no preceding next, or twice in a row, reports an illegal state.
         Errors.illegalState();
      }
   }

   public Object next() {
      switch(this.mode) {
      case 0:
         return this.nextNode();
      default:
         return this.nextNode().getKey();
      }
   }
}
