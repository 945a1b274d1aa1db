package unnamed;

public final class CancellationHandler extends ErrorSink {
    public final wj0 handler;

    public CancellationHandler(wj0 handler) {
        this.handler = handler;
    }

    /**
     * m always returns false. n ignores the throwable and only calls handler.a.
     */
    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable th) {
        this.handler.a();
    }
}
