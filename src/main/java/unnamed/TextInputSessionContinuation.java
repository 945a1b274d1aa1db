/*
 * Keeps the resume state of establishTextInputSession: invokeSuspend stores the result, flags the
 * label and re-enters that function with this continuation, which goes on from the step the label
 * records.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import kotlin.coroutines.Continuation;

public final class TextInputSessionContinuation extends ContextualHandle {
  public Object result;
  public int label;

  public TextInputSessionContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label marks this as a resumed call rather than a fresh start.
    this.label |= Integer.MIN_VALUE;
    return PlatformTextInputModifierNodeKt.establishTextInputSession(null, null, this);
  }
}
