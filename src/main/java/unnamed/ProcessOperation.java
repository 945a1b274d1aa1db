package unnamed;

public final class ProcessOperation extends Operation {
  /**
   * Shared instance declared with no int arguments and two object arguments.
   */
  public static final ProcessOperation instance = new ProcessOperation(0, 2, 1);

  public ProcessOperation(int intArgCount, int objectArgCount, int variant) {
    super(intArgCount, objectArgCount, variant);
  }

  /**
   * Object argument 0 must be an ActionHandler; it is applied to argument 1, an ActionTarget. The
   * other parameters are unused.
   */
  @Override
  public void invoke(ProcessContext context,
                     ProcessInput input,
                     ProcessState state,
                     ProcessOutput output,
                     ProcessOptions options) {

    ((ActionHandler) context.arg(0)).invoke((ActionTarget) context.arg(1));
  }
}
