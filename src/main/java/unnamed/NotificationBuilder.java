/*
 * Offers one static method, create, which accepts a context, an id, a text and five further
 * arguments and always throws UnsupportedOperationException. The private constructor blocks
 * instances.
 */
package unnamed;

import android.content.Context;

/**
 * The builder that ConversationShortcuts' run() hands its text to. Its owner is not identified and
 * nothing in the app reaches it, so it is a stand-in that refuses the call rather than guessing the
 * work.
 */
public final class NotificationBuilder {
    private NotificationBuilder() {
    }

    public static Object create(Context context, long id, String text, Object extra, int kind, boolean enabled, Object first, Object second) {
        throw new UnsupportedOperationException("The owner of this builder is not identified");
    }
}
