package unnamed;

public final class BooleanSource implements Checkable {
    /**
     * Read on every isEnabled call.
     */
    public final SettingsSource settings;

    /**
     * Not final, so it can be replaced after construction.
     */
    public Listener callback;

    public BooleanSource(Listener callback, SettingsSource settings) {
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final boolean isEnabled() {
        // Reflects the current state each time; nothing is cached.
        return this.settings.getState().isActive();
    }
}
