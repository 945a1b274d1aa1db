package unnamed;

public final class SuspendContinuation2 extends ContextualHandle {
    public Object result;
    public CoroutineScopeHolder scope;
    public int label;
    public ContinuationSource source;
    public final AccessibilityHolder owner;

    public SuspendContinuation2(AccessibilityHolder accessibilityHolder, ContextualHandle continuation2) {
        super(continuation2);
        this.owner = accessibilityHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption for owner.resume. The low bits still hold
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
