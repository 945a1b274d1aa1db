/*
 * Wraps one of four no-argument calls as a Kotlin Function0. invoke switches on kind, casts the
 * stored target to the type that call needs and returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;

import org.fossify.commons.activities.AboutActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A merged no-argument function reference; kind picks the member it calls on its receiver: 10 the
 * more-apps link (ActivityExtensions.launchMoreAppsFromUsIntent), 11 to 13 the about screen's
 * privacy policy, licences and version clicks.
 */
public final class MethodReference extends TaskBase implements Function0<Object> {
    public final byte kind;

    public MethodReference(int arity, Object target, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, target, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                ActivityExtensions.launchMoreAppsFromUsIntent((Activity) target);
                break;
            case 11:
                ((AboutActivity) target).onPrivacyPolicyClick();
                break;
            case 12:
                ((AboutActivity) target).onLicenseClick();
                break;
            // Every kind other than 10, 11 or 12 lands here, so kind 13 and any unlisted value
            // both call onVersionClick. A target that is not an AboutActivity throws
            // ClassCastException.
            default:
                ((AboutActivity) target).onVersionClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
