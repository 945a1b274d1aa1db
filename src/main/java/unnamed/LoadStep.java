/*
 * Plain public fields with no methods, so every read and write happens in the code that holds a
 * LoadStep; result starts as null.
 */
package unnamed;

import com.bumptech.glide.load.Key;

/**
 * The source step of an image load (Glide's source generator, as ConversationShortcuts' data
 * callback reads it): the load it waits for, where it reports, the key of the source, the cache
 * policy and the data kept to be cached; Glide runs that code itself and the app creates none.
 */
public class LoadStep {
    public Request pending;
    public ResultDispatcher dispatcher;
    public Key subject;
    public LoadConfig config;
    public Object result;
}
