/*
 * Maps one input per call into the shared results list, with kind choosing the mapping. Kinds 0 to
 * 5 read named columns from the current Cursor row and append, in order, a ContactGroup, a Long
 * id, a ThreadRecord, Integer recipient ids, an SmsBackup or an AddressInfo. Kind 6 instead turns
 * an Integer index into a fast-scroll initial for the SimpleContact at that index. Any other kind
 * merges phone-number rows into SimpleContact entries keyed by raw contact id. Kind 6 and the
 * default kind cast existing entries to SimpleContact, so the list they get must hold only
 * SimpleContact values.
 */
package unnamed;

import android.database.Cursor;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.reddit.indicatorfastscroll.FastScrollItemIndicator;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.activities.NewConversationActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContactCursorMapper implements Function1 {
    public final byte kind;
    /**
     * The caller's list, mutated in place. Entries are only appended, never removed.
     */
    public final ArrayList results;

    public ContactCursorMapper(ArrayList contacts, byte kind) {
        this.kind = kind;
        this.results = contacts;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        boolean isPrimary = true;
        kotlin.Unit unitValue = Unit.INSTANCE;
        ArrayList results = this.results;
        switch (kind) {
            case 0: {
                Cursor cursor = (Cursor) object;
                cursor.getClass();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                // Rows without a title are dropped before system_id is read.
                if (title == null) {
                    return unitValue;
                }
                boolean isSystem = cursor.getString(cursor.getColumnIndexOrThrow("system_id")) != null;
                List<ContactGroup> list = results;
                int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                // Titles of all groups collected so far, rebuilt on every call.
                ArrayList titles = new ArrayList(capacity);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    titles.add(((ContactGroup) it.next()).title);
                }
                // A row is skipped only when it is a system group whose title is already present.
                // For example, with "Family" stored, a row titled "Family" with a non-null
                // system_id is dropped, while the same row with a null system_id is added as a
                // second entry.
                if (!titles.contains(title) || !isSystem) {
                    results.add(new ContactGroup(id, title, 0));
                }
                return unitValue;
            }
            case 1: {
                Cursor cursor = (Cursor) object;
                cursor.getClass();
                results.add(Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))));
                return unitValue;
            }
            case 2: {
                Cursor cursor = (Cursor) object;
                cursor.getClass();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                String originalNumber = cursor.getString(cursor.getColumnIndexOrThrow("original_number"));
                // A missing original number becomes empty, and a missing E.164 number falls back
                // to it. e164Number is therefore never null when it is formatted.
                if (originalNumber == null) {
                    originalNumber = "";
                }
                int e164Index = cursor.getColumnIndexOrThrow("e164_number");
                String e164Number = cursor.getString(e164Index);
                if (e164Number == null) {
                    e164Number = originalNumber;
                }
                String formattedNumber = CursorUtils.formatNumber(e164Number);
                results.add(new ThreadRecord(id, originalNumber, e164Number, formattedNumber, null));
                return unitValue;
            }
            case 3: {
                Cursor cursor = (Cursor) object;
                cursor.getClass();
                String recipientIds = cursor.getString(cursor.getColumnIndexOrThrow("recipient_ids"));
                // A null recipient_ids value throws here rather than yielding no ids.
                recipientIds.getClass();
                Iterable ids = StringUtils.split(recipientIds, new String[]{" "});
                ArrayList numericIds = new ArrayList();
                for (Object obj : ids) {
                    String id = (String) obj;
                    id.getClass();
                    Pattern digits = Pattern.compile("[0-9]+");
                    digits.getClass();
                    // A token must be one or more ASCII digits, so empty tokens and tokens with
                    // other characters are dropped. For example, "12 abc 7" adds 12 and 7.
                    if (digits.matcher(id).matches()) {
                        numericIds.add(obj);
                    }
                }
                Iterator idIterator = numericIds.iterator();
                while (idIterator.hasNext()) {
                    // parseInt throws NumberFormatException for a digit run beyond
                    // Integer.MAX_VALUE, such as "99999999999".
                    results.add(Integer.valueOf(Integer.parseInt((String) idIterator.next())));
                }
                return unitValue;
            }
            case 4: {
                Cursor cursor = (Cursor) object;
                cursor.getClass();
                long subscriptionId = cursor.getLong(cursor.getColumnIndexOrThrow("sub_id"));
                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                String body = CursorHelper.getString(cursor, "body");
                long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                long dateSent = cursor.getLong(cursor.getColumnIndexOrThrow("date_sent"));
                int locked = cursor.getInt(cursor.getColumnIndexOrThrow("locked"));
                String protocol = CursorHelper.getString(cursor, "protocol");
                int read = cursor.getInt(cursor.getColumnIndexOrThrow("read"));
                int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                String serviceCenter = CursorHelper.getString(cursor, "service_center");
                // The null check on address runs after every column is read, so a null address
                // aborts the row and adds no entry.
                address.getClass();
                results.add(new SmsBackup(subscriptionId, address, body, date, dateSent, locked, protocol, read, status, type, serviceCenter));
                return unitValue;
            }
            case 5: {
                Cursor cursor = (Cursor) object;
                cursor.getClass();
                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                int charset = cursor.getInt(cursor.getColumnIndexOrThrow("charset"));
                // A null address throws here, and no AddressInfo is appended.
                address.getClass();
                results.add(new AddressInfo(type, address, charset));
                return unitValue;
            }
            case 6: {
                int index = ((Integer) object).intValue();
                try {
                    String name = ((SimpleContact) results.get(index)).getName();
                    // Takes the first character, upper-cases it in the default locale and passes
                    // it through sanitizeInitial. For example, a contact named "alice" yields an
                    // indicator built from "A" after sanitizing.
                    String initial = name.length() > 0 ? name.substring(0, 1) : "";
                    Locale locale = Locale.getDefault();
                    String upperInitial = initial.toUpperCase(locale);
                    return new FastScrollItemIndicator.Text(CursorUtils.sanitizeInitial(upperInitial));
                } catch (Exception e) {
                    return new FastScrollItemIndicator.Text("");
                }
            }
            default:
                break;
        }
        // Default kind: one row carrying a phone number for a raw contact.
        Cursor cursor = (Cursor) object;
        cursor.getClass();
        String number = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
        // data4 is preferred. Otherwise data1 is normalized with PhoneNumberUtils.normalizeNumber,
        // and a row with neither is skipped without creating a contact.
        if (number == null) {
            String data1 = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
            if (data1 != null) {
                number = PhoneNumberUtils.normalizeNumber(data1);
            }
            if (number == null) {
                return unitValue;
            }
        }
        int rawId = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
        int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
        int numberType = cursor.getInt(cursor.getColumnIndexOrThrow("data2"));
        String label = cursor.getString(cursor.getColumnIndexOrThrow("data3"));
        if (label == null) {
            label = "";
        }
        // An is_primary of 0 gives false, and any other value keeps the true set at the top of the
        // method.
        if (cursor.getInt(cursor.getColumnIndexOrThrow("is_primary")) == 0) {
            isPrimary = false;
        }
        Object existing;
        // Linear search for an existing contact with this raw id, where the first match wins.
        Iterator contactIterator = results.iterator();
        while (true) {
            if (!contactIterator.hasNext()) {
                existing = null;
                break;
            }
            existing = contactIterator.next();
            if (((SimpleContact) existing).getRawId() == rawId) {
                break;
            }
        }
        if (existing == null) {
            // A new contact gets empty name strings and three empty lists, so later rows with the
            // same raw id reuse it instead of creating another.
            results.add(new SimpleContact(rawId, contactId, "", "", new ArrayList(), new ArrayList(), new ArrayList()));
        }
        PhoneNumber phoneNumber = new PhoneNumber(number, numberType, label, number, isPrimary);
        Object found = null;
        // Searched again so the number attaches to whichever contact now holds this raw id, new or
        // existing. For example, two rows with raw id 5 produce one contact with two numbers.
        Iterator lookupIterator = results.iterator();
        while (true) {
            if (!lookupIterator.hasNext()) {
                break;
            }
            Object next = lookupIterator.next();
            if (((SimpleContact) next).getRawId() == rawId) {
                found = next;
                break;
            }
        }
        SimpleContact simpleContact = (SimpleContact) found;
        if (simpleContact != null) {
            ArrayList<PhoneNumber> phoneNumbers = simpleContact.getPhoneNumbers();
            if (phoneNumbers != null) {
                phoneNumbers.add(phoneNumber);
            }
        }
        return unitValue;
    }
}
