/*
 * Casts the owner to AppServices and uses its target as the Context for a long toast of
 * service_message_not_found, whatever the kind. An owner or target of another type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import org.fossify.messages.R;

/**
 * A step posted for its owner; kind 7 (AppServices' MMS download state) tells that the message
 * expired and is gone from the server.
 */
public final class OwnerRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public OwnerRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText((Context) ((AppServices) owner).target, R.string.service_message_not_found, Toast.LENGTH_LONG).show();
    }
}
