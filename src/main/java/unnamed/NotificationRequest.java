/*
 * Two mutable public fields, a Context and its Options, both null until assigned.
 */
package unnamed;

import android.content.Context;

/**
 * What ConversationShortcuts' run() builds with: a context and its options. Its owner is not
 * identified.
 */
public class NotificationRequest {
    public Context context;
    public Options options;
}
