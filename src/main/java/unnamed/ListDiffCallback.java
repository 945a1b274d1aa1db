package unnamed;

public final class ListDiffCallback {
   public final DiffOwner owner;
   public DiffSource source;
   public int offset;
   public ItemArray oldItems;
   public ItemArray newItems;
   public boolean detectMoves;

   public ListDiffCallback(DiffOwner owner, DiffSource source, int offset, ItemArray oldItems, ItemArray newItems, boolean detectMoves) {
      this.owner = owner;
      this.source = source;
      this.offset = offset;
      this.oldItems = oldItems;
      this.newItems = newItems;
      this.detectMoves = detectMoves;
   }

   /**
    * Both positions are shifted by offset. Items count as the same if they are equal or merely
    * share a class, so any two items of one class match.
    */
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      ItemArray oldItems = this.oldItems;
      int offset = this.offset;
      DiffItem oldItem = (DiffItem)oldItems.items[oldPosition + offset];
      DiffItem newItem = (DiffItem)this.newItems.items[offset + newPosition];
      return IntCompare.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
   }
}
