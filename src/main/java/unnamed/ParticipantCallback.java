/*
 * Turns a click on a SimpleContact into an intent and hands it to
 * AndroidUtils.launchActivityIntent with the activity. A nonzero contact id opens a view intent on
 * that contact, built by appending the id to the contacts uri. An id of 0 opens an insert-or-edit
 * intent instead, so the user can save the member.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * What a click on a member does. Kind 0, the conversation details screen: opens the member's
 * contact, or offers to add the number to the contacts when it has none.
 */
public final class ParticipantCallback implements Function1 {
    public final Activity activity;
    public final byte kind;

    public ParticipantCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        SimpleContact participant = (SimpleContact) item;
        Intent intent;
        if (participant.getContactId() != 0) {
            intent = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, participant.getContactId()));
        } else {
            intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            PhoneNumber number = (PhoneNumber) CollectionsKt.firstOrNull(participant.getPhoneNumbers());
            // The phone field gets the first number, so a contact with numbers A and B prefills A.
            // With no numbers, firstOrNull gives null and the name is used.
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, number != null ? number.getValue() : participant.getName());
        }
        AndroidUtils.launchActivityIntent(activity, intent);
        return Unit.INSTANCE;
    }
}
