/*
 * A one-argument function that chooses the animation spec for a Compose enter/exit transition
 * segment. Kind 0 takes the size-change spec from the owner's enter transition when moving from
 * PreEnter to Visible, and from its exit transition when moving from Visible to PostExit. Any
 * other kind returns a fixed default spec.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionFunction extends Lambda<Object> implements Function1<Object, Object> {
   public final byte kind;
   public final EnterExitModifier owner;

   public VisibilityTransitionFunction(EnterExitModifier owner, byte kind) {
      super(1);
      // super(1) records an arity of one for the Kotlin Lambda base.
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0: {
            Transition.Segment segment = (Transition.Segment) obj;
            FiniteAnimationSpec detachSpec;
            if (segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
               ChangeSize transition = this.owner.enterTransition.getData$animation().getChangeSize();
               // With no ChangeSize, or no spec on it, the shared default size spec is used.
               if (transition == null || (detachSpec = transition.getAnimationSpec()) == null) {
                  detachSpec = TransitionDefaults.defaultSizeSpec;
               }
            } else if (segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
               ChangeSize transition = this.owner.exitTransition.getData$animation().getChangeSize();
               if (transition == null || (detachSpec = transition.getAnimationSpec()) == null) {
                  detachSpec = TransitionDefaults.defaultSizeSpec;
               }
            } else {
               // Segments that are neither entering nor exiting, such as Visible to Visible, get
               // the default size spec.
               detachSpec = TransitionDefaults.defaultSizeSpec;
            }
            return detachSpec;
         }
         // Every branch here returns TransitionDefaults.defaultSpec, so the result is the same for
         // any segment.
         default: {
            Transition.Segment segment = (Transition.Segment) obj;
            FiniteAnimationSpec spec;
            if (segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
               TransitionData data = this.owner.enterTransition.getData$animation();
               spec = TransitionDefaults.defaultSpec;
            } else if (segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
               TransitionData data = this.owner.exitTransition.getData$animation();
               spec = TransitionDefaults.defaultSpec;
            } else {
               spec = TransitionDefaults.defaultSpec;
            }
            return spec;
         }
      }
   }
}
