package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class CancellationHandler extends JobNode {
    public final DisposableHandle handler;

    public CancellationHandler(DisposableHandle handler) {
        this.handler = handler;
    }

    /**
     * getOnCancelling always returns false. invoke ignores the throwable and only disposes the handler.
     */
    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.handler.dispose();
    }
}
