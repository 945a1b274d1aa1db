/*
 * An AndroidUtils whose start and handle both do nothing, so any request passed to handle is
 * dropped.
 */
package unnamed;

/**
 * The default helper that the merged Runnable's case 7 makes on first use and starts; its library
 * is not identified, and this plain stand-in has nothing to start.
 */
public final class DefaultAndroidUtils extends AndroidUtils {
    @Override
    public void start() {
    }

    @Override
    public void handle(Request request) {
    }
}
