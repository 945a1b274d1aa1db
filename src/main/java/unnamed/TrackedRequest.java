package unnamed;

import com.bumptech.glide.request.Request;

/**
 * A request that a request tracker (AppServices type 4) keeps: Glide's Request.
 */
public interface TrackedRequest extends Request {
}
