/*
 * Drives the new-conversation screen, with kind selecting the step. Kind 0 runs at start: it
 * either prefills a conversation from the launch intent and closes the screen, or loads contacts
 * in the background and wires the UI. Kind 1 receives the loaded contacts and merges the
 * activity's extra contacts. Kind 2 filters the list as the address field changes. Kind 3 handles
 * a picked contact. Any other kind reloads contacts once permission is granted. Every step reads
 * and writes the activity's contacts list and binding.
 */
package unnamed;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.activities.NewConversationActivity;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class NewConversationHandler implements Function1 {
    public final byte kind;
    public final NewConversationActivity activity;

    @Override
    public final Object invoke(Object value) {
        final NewConversationActivity activity = this.activity;

        switch (this.kind) {
            case 0: {
                Intent intent = activity.getIntent();

                String intentAction = intent.getAction();
                ValuePair prefill;
                // Only SENDTO and VIEW intents can prefill a conversation; any other action goes
                // straight to the contact picker.
                if (!Intrinsics.areEqual(intentAction, "android.intent.action.SENDTO")
                        && !Intrinsics.areEqual(intentAction, "android.intent.action.VIEW")) {
                    prefill = null;
                } else {
                    Uri uri = intent.getData();
                    String[] addresses = null;
                    if (uri != null && CollectionsKt.contains((Iterable) ComposeSchemes.SUPPORTED, uri.getScheme())) {
                        String schemeSpecificPart = uri.getSchemeSpecificPart();
                        // Takes the scheme-specific part before the first "?" and treats both ';'
                        // and ',' as separators. For example, "123;456?body=hi" becomes "123,456"
                        // and then ["123","456"].
                        String substringSchemePart = (String) CollectionsKt.firstOrNull(StringUtils.split(schemeSpecificPart, new String[]{"?"}));
                        if (substringSchemePart != null) {
                            String cleanedAddressPart = substringSchemePart.replace(';', ',');
                            addresses = (String[]) StringUtils.split(cleanedAddressPart, new String[]{","}).toArray(new String[0]);
                        }
                    }

                    String addressExtra = intent.getStringExtra("address");
                    String emailExtra = intent.getStringExtra("android.intent.extra.EMAIL");
                    // A non-empty "address" extra replaces the URI addresses; otherwise a
                    // non-empty email extra does. With neither present and no usable URI, the
                    // address list is empty.
                    if (addressExtra != null && addressExtra.length() != 0) {
                        addresses = new String[]{addressExtra};
                    } else if (emailExtra != null && emailExtra.length() != 0) {
                        addresses = new String[]{emailExtra};
                    } else if (addresses == null) {
                        addresses = new String[0];
                    }

                    ArrayList validAddresses = new ArrayList();
                    int count = addresses.length;

                    for (int index = 0; index < count; ++index) {
                        String address = addresses[index];
                        // Only addresses shorter than 100 characters are kept, so a 100-character
                        // entry is dropped.
                        if (address.length() < 100) {
                            validAddresses.add(address);
                        }
                    }

                    // Joins the kept addresses with ';', so ["123","456"] becomes "123;456" and an
                    // empty list becomes "".
                    String joinedAddresses = ListUtils.joinToString(validAddresses, ";", null, null, null, 62);
                    Uri messageUri = intent.getData();
                    String manualMessageBody;
                    String queryParams = messageUri != null ? messageUri.getQuery() : null;
                    String rawBody = null;
                    if (queryParams != null) {
                        Iterator iterator = StringUtils.split(queryParams, new String[]{"&"}).iterator();

                        Object bodyParam;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object param = iterator.next();
                                // Takes the first query parameter that starts with "body=",
                                // matched case-sensitively. For example, "x=1&body=Hi%20there"
                                // yields "Hi there" after URL decoding.
                                if (!StringsKt.startsWith((String) param, "body=", false)) {
                                    continue;
                                }

                                bodyParam = param;
                                break;
                            }

                            bodyParam = null;
                            break;
                        }

                        String rawBodyParam = (String) bodyParam;
                        if (rawBodyParam != null) {
                            try {
                                String cleanedParam = StringUtils.substringAfter(rawBodyParam, "body=");
                                rawBody = URLDecoder.decode(cleanedParam, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                // An undecodable body is left unset.
                            }
                        }
                    }

                    String smsBody = intent.getStringExtra("sms_body");
                    String extraText = null;
                    // The TEXT extra counts only when the intent type is exactly "text/plain".
                    if ("text/plain".equals(intent.getType())) {
                        extraText = intent.getStringExtra("android.intent.extra.TEXT");
                    }

                    // Body precedence: the sms_body extra first, then the URI's body parameter,
                    // then the plain-text extra; with none present the body is "".
                    if (smsBody != null) {
                        manualMessageBody = smsBody;
                    } else if (rawBody != null) {
                        manualMessageBody = rawBody;
                    } else {
                        manualMessageBody = extraText;
                    }

                    String messageBody = manualMessageBody != null ? manualMessageBody : "";
                    prefill = new ValuePair(messageBody, joinedAddresses);
                }

                if (prefill != null) {
                    Object numbers = prefill.second;
                    Object body = prefill.first;
                    // A prefill with both the body and the numbers empty does not start a
                    // conversation and falls through to the picker.
                    if (((CharSequence) body).length() > 0 || ((CharSequence) numbers).length() > 0) {
                        // Plus signs are escaped to "%2b" before URL decoding, which would
                        // otherwise turn '+' into a space. For example, " +123 " is trimmed to
                        // "+123", escaped to "%2b123" and decoded back to "+123".
                        String decodedNumbers = URLDecoder.decode(StringsKt.trim(StringsKt.replace((String) numbers, "+", "%2b", false)).toString());
                        activity.startConversation(decodedNumbers, "", (String) body);
                        activity.finish();
                        return Unit.INSTANCE;
                    }
                }

                ContactsCallback callback = new ContactsCallback(activity, (byte) 20);
                Cursor cursor = AndroidUtils.loadContactsCursor(activity);
                // Loads contacts off the main thread; ContactsCallback later delivers the result.
                BuildUtils.runInBackground(new CursorTask(activity, cursor, callback, (byte) 13));
                // Each text change in the address field is routed to a kind 2 handler, which
                // filters the contacts.
                activity.getBinding().newConversationAddress.addTextChangedListener(new TextChangeWatcher(new NewConversationHandler(activity, (byte) 2)));
                activity.getBinding().newConversationConfirm.setColorFilter(ThemeUtils.getTextColor(activity), PorterDuff.Mode.SRC_IN);
                activity.getBinding().newConversationConfirm.setOnClickListener(new ClickHandler(activity, (byte) 0));
                activity.getBinding().noContactsPlaceholder2.setOnClickListener(new ClickHandler(activity, (byte) 1));
                // The fast-scroller uses the primary color for pressed text and the thumb, and the
                // contrast of that color for the thumb's text.
                int primaryColor = ThemeUtils.getPrimaryColor(activity);
                activity.getBinding().contactsLetterFastscroller.setTextColor(ColorStateList.valueOf(ThemeUtils.getTextColor(activity)));
                activity.getBinding().contactsLetterFastscroller.setPressedTextColor(primaryColor);
                activity.getBinding().contactsLetterFastscrollerThumb.setupWithFastScroller(activity.getBinding().contactsLetterFastscroller);
                activity.getBinding().contactsLetterFastscrollerThumb.setTextColor(ColorUtils.getContrastColor(primaryColor));
                activity.getBinding().contactsLetterFastscrollerThumb.setThumbColor(ColorStateList.valueOf(primaryColor));
                return Unit.INSTANCE;
            }

            case 1: {
                ArrayList contacts = (ArrayList) value;

                // The loaded list becomes the activity's list and receives the extra contacts
                // directly. The list is re-sorted only when extras were added, so without extras
                // the loader's order is kept.
                activity.contacts = contacts;
                if (!activity.extraContacts.isEmpty()) {
                    activity.contacts.addAll(activity.extraContacts);
                    CollectionsKt.sort(activity.contacts);
                }

                // The UI update is posted to the UI thread because this step may run on the
                // background loader's thread.
                activity.runOnUiThread(new DispatchRunnable(activity, (byte) 26));
                return Unit.INSTANCE;
            }

            case 2: {
                String query = (String) value;

                ArrayList filteredContacts = new ArrayList<>();
                ArrayList contacts = activity.contacts;
                int size = contacts.size();
                int index = 0;

                while (index < size) {
                    SimpleContact contact = (SimpleContact) contacts.get(index);
                    index++;
                    ArrayList<PhoneNumber> phoneNumbers = contact.getPhoneNumbers();

                    boolean numberMatches = false;
                    for (PhoneNumber phoneNumber : phoneNumbers) {
                        if (StringsKt.contains(phoneNumber.getNormalizedNumber(), query, true)) {
                            numberMatches = true;
                            break;
                        }
                    }

                    // A contact matches when any normalized number contains the query, or its name
                    // contains the query, or its name contains the normalized query, or its
                    // normalized name contains the query. All four tests ignore case.
                    if (numberMatches
                            || StringsKt.contains(contact.getName(), query, true)
                            || StringsKt.contains(contact.getName(), PhoneNumberUtils.normalizeNumber(query), true)
                            || StringsKt.contains(PhoneNumberUtils.normalizeNumber(contact.getName()), query, true)) {
                        filteredContacts.add(contact);
                    }
                }

                // Matches are ordered by QueryComparator against the same query before the list is
                // shown.
                CollectionsKt.sortWith(filteredContacts, new QueryComparator(query, (byte) 1));
                activity.refreshContacts(filteredContacts);
                // The confirm button shows only for queries of three or more characters: "abc"
                // shows it, "ab" hides it.
                ViewTreeHelper.beVisibleIf(
                        activity.getBinding().newConversationConfirm,
                        query.length() > 2
                );
                return Unit.INSTANCE;
            }

            case 3: {
                AndroidUtils.hideKeyboard(activity);
                SimpleContact contact = (SimpleContact) value;
                // Hides the keyboard first, then lets the user pick one of the contact's numbers;
                // the choice goes to a DispatchLambda bound to this contact.
                AndroidUtils.choosePhoneNumber(activity, contact.getPhoneNumbers(), new DispatchLambda(activity, contact, (byte) 22));
                return Unit.INSTANCE;
            }

            default: {
                boolean granted = (Boolean) value;
                // On a granted permission, contacts load exactly as in the kind 0 start path; a
                // denial does nothing.
                if (granted) {
                    ContactsCallback callback = new ContactsCallback(activity, (byte) 20);
                    Cursor cursor = AndroidUtils.loadContactsCursor(activity);
                    BuildUtils.runInBackground(new CursorTask(activity, cursor, callback, (byte) 13));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public NewConversationHandler(NewConversationActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
