package unnamed;

public final class NeverRetryPolicy extends RetryPolicyBase {
    public NeverRetryPolicy(ExecutionContext context, Config config) {
        super(context, config);
    }

    @Override
    public final boolean isRetryable(Throwable throwable) {
        return false;
    }
}
