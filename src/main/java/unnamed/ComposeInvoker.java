package unnamed;

/**
 * Runs renderContent again with the captured arguments when the composer calls back.
 */
public final class ComposeInvoker implements TwoArgCallback {

    public final ContentSupplier scope;

    public final Modifier2 dispatcher;

    public final boolean flag;

    public final ContentState state;

    public final ContentRepository repository;

    public final ContentListener listener;

    public final ContentJob job;

    public final ContentConfig config;

    public final ContentContext context;

    public final int mode;

    public final short timeout;

    /**
     * i2 is narrowed to short, so it must fit in -32768..32767.
     */
    public ComposeInvoker(ContentSupplier supplier, Modifier2 modifier2, boolean z, ContentState state, ContentRepository repository, ContentListener listener, ContentJob job, ContentConfig config, ContentContext context, int i, int i2) {
        this.scope = supplier;
        this.dispatcher = modifier2;
        this.flag = z;
        this.state = state;
        this.repository = repository;
        this.listener = listener;
        this.job = job;
        this.config = config;
        this.context = context;
        this.mode = i;
        this.timeout = (short) i2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Bit 0 of mode is always set before mode goes through updateChangedFlags.
        int temp = this.mode | 1;
        UiUtils.renderContent(this.scope, this.dispatcher, this.flag, this.state, this.repository, this.listener, this.job, this.config, this.context, (Composer2) composer, AndroidUtils.updateChangedFlags(temp), (int) this.timeout);
        return UnitValue.INSTANCE;
    }
}
