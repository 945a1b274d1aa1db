package unnamed;

/**
 * The settings of an image load that its source step reads: the cache policy.
 */
public class LoadConfig {
    public Policy policy;
}
