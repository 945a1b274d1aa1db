/*
 * Dispatches a pointer-input handler to one of five suspending routines chosen by a byte code.
 * Each routine is started with the pointer scope and the caller's continuation. When a routine
 * suspends, the COROUTINE_SUSPENDED marker goes straight back so the coroutine can be resumed
 * later. Otherwise the handler finishes with Unit, whatever the routine produced.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
   /**
    * Codes 0 to 3 select their own routine; any other value, negatives included, runs the channel
    * task.
    */
   public final byte kind;
   public final Object target;

   public PointerHandler(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(PointerScope scope, Continuation continuation) {
      byte kind = this.kind;
      CoroutineSuspension suspended = CoroutineSuspension.COROUTINE_SUSPENDED;
      Object target = this.target;
      Object unit = Unit.INSTANCE;
      Object result;
      switch (kind) {
      case 0:
         result = ((ClickableNodeHandle) target).handle(scope, continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 1:
         result = AndroidUtils.invokeBlock(scope, new PageTask((CompositionScope) target, (Continuation) null, (byte) 0), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 2:
         GestureModel model = (GestureModel) target;
         Flag flag = new Flag();
         // One Flag instance is shared by the view-model job, the action job and the item action,
         // so each sees changes the others make through it.
         result = JsonStreams.collect(new FlowSource(model, scope, new ViewModelJob(model, flag, (byte) 3), new ActionJob(flag, scope, model, (byte) 4), new ItemFlow(model, (byte) 0), new ItemFlow(model, (byte) 1), new ItemAction(flag, model, (byte) 7), (Continuation) null), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 3:
         result = AndroidUtils.invokeBlock(scope, new NodeTraversalCoroutine((StringSource) target, (Continuation) null), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      default:
         result = JsonStreams.collect(new ChannelTask(scope, (ChannelResult) target, (Continuation) null), continuation);
         // A finished result is replaced by Unit before the suspension check, which gives the same
         // Unit return as the other branches.
         if (result != suspended) {
            result = unit;
         }

         if (result == suspended) {
            return result;
         }
      }

      return unit;
   }
}
