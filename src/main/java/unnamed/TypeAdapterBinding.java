package unnamed;

/**
 * Immutable pair linking a Class to a PriorityProvider, with no behaviour of its own.
 */
public final class TypeAdapterBinding {
   public final Class type;
   public final PriorityProvider adapter;

   public TypeAdapterBinding(Class type, PriorityProvider adapter) {
      super();
      this.type = type;
      this.adapter = adapter;
   }
}
