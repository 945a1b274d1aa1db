/*
 * Wraps a Composition so that two wrappers are equal exactly when their compositions are equal;
 * the hash is the composition's hash times 31, which keeps it consistent with that equality.
 */
package unnamed;

import androidx.compose.runtime.Composition;

public final class EntryWrapper {
   public final Composition value;

   public EntryWrapper(Composition value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof EntryWrapper) {
         Composition otherValue = ((EntryWrapper)other).value;
         if(this.value.equals(otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() * 31;
   }
}
