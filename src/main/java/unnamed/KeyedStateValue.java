package unnamed;

/**
 * Exposes a store result as a value; each read pushes the source's current state into the store
 * first.
 */
public final class KeyedStateValue implements ValueSource {
    public final StateOwner config;
    public ActionHandler keyMapper;
    public final KeyedStore store;
    public ActionHandler valueMapper;

    public KeyedStateValue(StateOwner config, KeyedStore store, ActionHandler valueMapper, ActionHandler keyMapper) {
        this.config = config;
        this.store = store;
        this.valueMapper = valueMapper;
        this.keyMapper = keyMapper;
    }

    // Stores the mapped value under the primary key, together with the secondary key when the source has one.
    public final void write(KeyedState state) {
        Object primaryKey = this.keyMapper.invoke(state.primaryKey);
        boolean hasTwoKeys = this.config.source.hasSecondaryKey();
        KeyedStore map = this.store;
        // With a secondary key, both keys go through keyMapper, and the mapped secondary key is
        // passed ahead of the primary one.
        if (hasTwoKeys) {
            map.putWithSecondary(this.keyMapper.invoke(state.secondaryKey), primaryKey, (StoreValue) this.valueMapper.invoke(state));
        } else {
            map.put(primaryKey, (StoreValue) this.valueMapper.invoke(state));
        }
    }

    @Override
    public final Object getValue() {
        // The write must happen before reading result, so the returned value reflects the current
        // state.
        KeyedState state = this.config.source.current();
        write(state);
        return this.store.result.getValue();
    }
}
