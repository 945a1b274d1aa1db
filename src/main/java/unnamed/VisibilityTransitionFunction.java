package unnamed;

/**
 * Kind 0 picks the size-change animation spec for an enter or exit segment. Other kinds return the
 * default spec.
 */
public final class VisibilityTransitionFunction extends FunctionBase implements ActionHandler {
   public final byte kind;
   public final EnterExitModifier owner;

   public VisibilityTransitionFunction(EnterExitModifier owner, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0: {
            TransitionSegment it = (TransitionSegment) obj;
            FiniteSpec detachSpec;
            // Entering uses the enter transition's size change, and exiting uses the exit one. A
            // missing size change or spec, or any other segment, gives the default size spec.
            if (it.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
               SizeChange transition = this.owner.enterTransition.data.sizeChange;
               if (transition == null || (detachSpec = transition.animationSpec) == null) {
                  detachSpec = TransitionDefaults.defaultSizeSpec;
               }
            } else if (it.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)) {
               SizeChange transition = this.owner.exitTransition.data.sizeChange;
               if (transition == null || (detachSpec = transition.animationSpec) == null) {
                  detachSpec = TransitionDefaults.defaultSizeSpec;
               }
            } else {
               detachSpec = TransitionDefaults.defaultSizeSpec;
            }
            return detachSpec;
         }
         default: {
            // Every segment here yields TransitionDefaults.defaultSpec.
            TransitionSegment it = (TransitionSegment) obj;
            FiniteSpec spec;
            if (it.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
               TransitionData data = this.owner.enterTransition.data;
               spec = TransitionDefaults.defaultSpec;
            } else if (it.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)) {
               TransitionData data = this.owner.exitTransition.data;
               spec = TransitionDefaults.defaultSpec;
            } else {
               spec = TransitionDefaults.defaultSpec;
            }
            return spec;
         }
      }
   }
}
