package unnamed;

import java.util.Map;

/**
 * Immutable request settings. dispatch picks which cached action goes to the fallback handler.
 */
public final class RequestConfig implements RequestSpec {
    public final int id;
    public final int count;
    public final Map headers;
    public final ActionHandler body;
    public final RequestListener listener;
    public final ResponseCache cache;
    public final ActionHandler fallback;

    public RequestConfig(int id, int count, Map headers, ActionHandler body, RequestListener listener, ResponseCache cache, ActionHandler fallback) {
        this.id = id;
        this.count = count;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final void dispatch() {
        CacheState cacheState = this.cache.state;
        boolean ready = this.listener.isReady();
        ActionHandler fallback = this.fallback;
        // The override is used only when the listener is ready and an override exists. Otherwise
        // the default action from the cache state is used.
        if (ready) {
            Response override = cacheState.detail.config.override;
            if (override != null) {
                fallback.invoke(override.action);
                return;
            }
        }
        fallback.invoke(cacheState.detail.config.action);
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final ActionHandler getBody() {
        return this.body;
    }

    @Override
    public final int getId() {
        return this.id;
    }
}
