/*
 * Holds two mutable public fields, both null until they are assigned.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * A load of one model (Glide's load data as ConversationShortcuts' data callback reads it): the
 * key of its source and the fetcher that brings its data.
 */
public class Request {
    public DigestUpdater digester;
    public DataFetcher target;
}
