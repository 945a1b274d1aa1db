/*
 * A Function0 that, when invoked, looks up the content view of the Activity it holds; nothing is
 * cached, so each call looks again.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Values found on first use. Kind 14: the activity's content view, which takes the side insets.
 */
public final class DeferredFactory implements Function0 {
    public final Object owner;
    public final byte kind;

    public DeferredFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // owner must be an Activity, or this cast throws ClassCastException.
        return ((Activity) owner).findViewById(android.R.id.content);
    }
}
