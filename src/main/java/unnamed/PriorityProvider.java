package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

public interface PriorityProvider extends ResourceEncoder {
    /**
     * Tells how the encoded resource is written to the disk cache.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
