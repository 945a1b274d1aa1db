/*
 * Decides whether an old and a new modifier element occupy the same slot when two vectors are
 * compared position by position. Both positions are shifted by the same offset before the vectors'
 * backing arrays are read.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback {
   public final NodeChain owner;
   public Modifier.Node source;
   public int offset;
   public MutableVector oldItems;
   public MutableVector newItems;
   public boolean detectMoves;

   public ListDiffCallback(NodeChain owner, Modifier.Node source, int offset, MutableVector oldItems, MutableVector newItems, boolean detectMoves) {
      this.owner = owner;
      this.source = source;
      this.offset = offset;
      this.oldItems = oldItems;
      this.newItems = newItems;
      this.detectMoves = detectMoves;
   }

   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      MutableVector oldItems = this.oldItems;
      int offset = this.offset;
      // Indexes the backing array directly, so position plus offset must fall inside the filled
      // part of the vector. With offset 2, old position 0 reads the old vector's slot 2.
      Modifier.Element oldItem = (Modifier.Element)oldItems.content[oldPosition + offset];
      Modifier.Element newItem = (Modifier.Element)this.newItems.content[offset + newPosition];
      // Two unequal elements of the same runtime class still count as the same item, so only a
      // change of class makes them differ.
      return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
   }
}
