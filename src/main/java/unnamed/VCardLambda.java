/*
 * Handles a click on a vCard property line by launching a dialer intent for a Telephone property,
 * or a send-to intent for an Email property.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ezvcard.property.Email;
import ezvcard.property.Telephone;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A click on a line of the vCard screen, chosen by kind. Kind 1: a phone number opens the dialer
 * with it, an e-mail address a new mail to it; other lines do nothing.
 */
public final class VCardLambda implements Function1 {
    public final Activity activity;
    public final byte kind;

    public VCardLambda(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object clicked) {
        // VCardAdapter passes only VCardPropertyItem values, so the cast holds.
        VCardPropertyItem item = (VCardPropertyItem) clicked;
        if (item.property instanceof Telephone) {
            // Uri.fromParts escapes the number, so spaces or symbols in it end up encoded in the
            // tel: URI.
            AndroidUtils.launchActivityIntent(activity, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", item.value, null)));
        } else if (item.property instanceof Email) {
            // ACTION_SENDTO with a mailto: URI limits the choice to apps that send email.
            AndroidUtils.launchActivityIntent(activity, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", item.value, null)));
        }
        // Returns Unit to satisfy the Function1 contract; the result is not used.
        return Unit.INSTANCE;
    }
}
