/*
 * Immutable pair holding an object value with its integer index.
 */
package unnamed;

public final class IndexedItem {
   public final Object value;
   public final int index;

   public IndexedItem(int index, Object value) {
      super();
      this.value = value;
      this.index = index;
   }
}
