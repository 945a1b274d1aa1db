/*
 * A single mutable field that starts as null until something assigns a policy.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The settings of an image load that its source step reads: the cache policy.
 */
public class LoadConfig {
    public DiskCacheStrategy policy;
}
