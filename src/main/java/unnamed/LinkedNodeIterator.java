package unnamed;

import java.util.Iterator;

/**
 * Walks the map's linked nodes from the header's successor until it returns to the header. It
 * fails on changes made outside this iterator.
 */
public final class LinkedNodeIterator implements Iterator {
   // 0 yields the nodes themselves, any other value yields their keys
   public final byte mode;
   public final LinkedNodeMap owner;
   public LinkedNode lastReturned;
   public int expectedModCount;
   public LinkedNode next;

   public LinkedNodeIterator(LinkedNodeMap map, byte mode) {
      this.mode = mode;
      this.owner = map;
      this.next = map.header.after;
      this.lastReturned = null;
      this.expectedModCount = map.modCount;
   }

   public boolean hasNext() {
      boolean hasMore;
      if (this.next != this.owner.header) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   public LinkedNode nextNode() {
      LinkedNode node = this.next;
      LinkedNodeMap map = this.owner;
      if (node != map.header) {
         // A modCount mismatch means the map changed structurally since this iterator last synced.
         if (map.modCount != this.expectedModCount) {
            ErrorReporter.concurrentModification();
            return null;
         } else {
            this.next = node.after;
            this.lastReturned = node;
         }

         return node;
      } else {
         Logger.noSuchElement();
         return null;
      }
   }

   public void remove() {
      LinkedNode node = this.lastReturned;
      // Each node from next() can be removed only once.
      if (node != null) {
         LinkedNodeMap map = this.owner;
         map.removeNode(node, true);
         this.lastReturned = null;
         // Resyncing here stops the iterator's own removal from reading as a concurrent change.
         this.expectedModCount = map.modCount;
      } else {
         ErrorReporter.illegalState();
      }
   }

   public Object next() {
      switch(this.mode) {
      case 0:
         return this.nextNode();
      default:
         return this.nextNode().key;
      }
   }
}
