package unnamed;

public interface PriorityProvider extends ProviderBase {
    /**
     * Ranks a request by returning an int priority for it.
     */
    int priority(PriorityRequest request);
}
