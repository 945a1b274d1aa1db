/*
 * A handler whose handle and start do nothing and which holds no state, so a request passed to it
 * causes no work.
 */
package unnamed;

/**
 * The default handler that the merged Runnable's case 6 makes on first use and hands each load
 * to; its library is not identified, and this plain stand-in has nothing to do with a load.
 */
public final class DefaultRequestHandler extends AndroidUtils {
    @Override
    public void handle(Request request) {
    }

    @Override
    public void start() {
    }
}
