/*
 * Compose change-list operation that runs a stored callback against a Composition, taking both
 * from its object arguments and ignoring the applier, slot writer and remember manager.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

import kotlin.jvm.functions.Function1;

public final class ProcessOperation extends Operation {
  /**
   * Shared instance declaring zero int arguments and two object arguments, matching the two slots
   * execute reads; the last value, 1, is handed to Operation as is.
   */
  public static final ProcessOperation instance = new ProcessOperation(0, 2, 1);

  public ProcessOperation(int intArgCount, int objectArgCount, int variant) {
    super(intArgCount, objectArgCount, variant);
  }

  /**
   * Object argument 0 must be a Function1; it is applied to argument 1, the Composition. The
   * other parameters are unused.
   */
  @Override
  public void execute(OperationArgContainer context,
                     Applier input,
                     SlotWriter state,
                     RememberManager output,
                     OperationErrorContext options) {

    ((Function1) OperationArgs.getObject(context, 0)).invoke((Composition) OperationArgs.getObject(context, 1));
  }
}
