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

/**
 * Row mapper where kind picks the columns read. Every cursor kind appends to the shared results
 * list and returns UNIT. Kind 6 instead maps an index to an InitialLetter.
 */
public final class ContactCursorMapper implements ActionHandler {
    public final byte kind;
    public final ArrayList results;

    public ContactCursorMapper(ArrayList contacts, byte kind) {
        this.kind = kind;
        this.results = contacts;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        boolean bl2 = true;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        ArrayList arrayList = this.results;
        switch (kind) {
            case 0: {
                Cursor cursorGet = (Cursor) object;
                // getClass() throws NullPointerException if the row object is null.
                cursorGet.getClass();
                long j = cursorGet.getLong(cursorGet.getColumnIndexOrThrow("_id"));
                String string2 = cursorGet.getString(cursorGet.getColumnIndexOrThrow("title"));
                if (string2 == null) {
                    return unitValue;
                }
                // A group counts as system-backed when system_id is non-null.
                boolean z = cursorGet.getString(cursorGet.getColumnIndexOrThrow("system_id")) != null;
                List<ContactGroup> list = arrayList;
                int capacity = CollectionUtils.collectionSizeOrDefault(list, 10);
                ArrayList arrayList2 = new ArrayList(capacity);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((ContactGroup) it.next()).title);
                }
                // A group is skipped only when its title is already listed and it is
                // system-backed. Non-system groups with a repeated title are still added.
                if (!arrayList2.contains(string2) || !z) {
                    arrayList.add(new ContactGroup(j, string2, 0));
                }
                return unitValue;
            }
            case 1: {
                Cursor cursorGet2 = (Cursor) object;
                cursorGet2.getClass();
                arrayList.add(Long.valueOf(cursorGet2.getLong(cursorGet2.getColumnIndexOrThrow("_id"))));
                return unitValue;
            }
            case 2: {
                Cursor cursorGet3 = (Cursor) object;
                cursorGet3.getClass();
                long j2 = cursorGet3.getLong(cursorGet3.getColumnIndexOrThrow("_id"));
                String string3 = cursorGet3.getString(cursorGet3.getColumnIndexOrThrow("original_number"));
                // A missing original number becomes empty, and a missing E.164 number falls back
                // to it. string4 is therefore never null when it is formatted.
                if (string3 == null) {
                    string3 = "";
                }
                int columnIndexOrThrow = cursorGet3.getColumnIndexOrThrow("e164_number");
                String string4 = cursorGet3.getString(columnIndexOrThrow);
                if (string4 == null) {
                    string4 = string3;
                }
                String strFormatNumber = CursorUtils.formatNumber(string4);
                arrayList.add(new ThreadRecord(j2, string3, string4, strFormatNumber, null));
                return unitValue;
            }
            case 3: {
                Cursor cursorGet4 = (Cursor) object;
                cursorGet4.getClass();
                String string5 = cursorGet4.getString(cursorGet4.getColumnIndexOrThrow("recipient_ids"));
                string5.getClass();
                Iterable listSplit = StringUtils.split(string5, new String[]{" "});
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : listSplit) {
                    String str = (String) obj;
                    str.getClass();
                    // Only all-digit tokens are kept, so blanks and non-numeric ids never reach
                    // parseInt. A digit run beyond int range still makes parseInt throw.
                    Pattern patternCompile = Pattern.compile("[0-9]+");
                    patternCompile.getClass();
                    if (patternCompile.matcher(str).matches()) {
                        arrayList3.add(obj);
                    }
                }
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList.add(Integer.valueOf(Integer.parseInt((String) it2.next())));
                }
                return unitValue;
            }
            case 4: {
                Cursor cursorGet5 = (Cursor) object;
                cursorGet5.getClass();
                long j3 = cursorGet5.getLong(cursorGet5.getColumnIndexOrThrow("sub_id"));
                String string6 = cursorGet5.getString(cursorGet5.getColumnIndexOrThrow("address"));
                String strGetString = CursorHelper.getString(cursorGet5, "body");
                long j4 = cursorGet5.getLong(cursorGet5.getColumnIndexOrThrow("date"));
                long j5 = cursorGet5.getLong(cursorGet5.getColumnIndexOrThrow("date_sent"));
                int i = cursorGet5.getInt(cursorGet5.getColumnIndexOrThrow("locked"));
                String strGetString2 = CursorHelper.getString(cursorGet5, "protocol");
                int i2 = cursorGet5.getInt(cursorGet5.getColumnIndexOrThrow("read"));
                int i3 = cursorGet5.getInt(cursorGet5.getColumnIndexOrThrow("status"));
                int i4 = cursorGet5.getInt(cursorGet5.getColumnIndexOrThrow("type"));
                String strGetString3 = CursorHelper.getString(cursorGet5, "service_center");
                // address must be non-null. Otherwise this throws before the backup is added.
                string6.getClass();
                arrayList.add(new SmsBackup(j3, string6, strGetString, j4, j5, i, strGetString2, i2, i3, i4, strGetString3));
                return unitValue;
            }
            case 5: {
                Cursor cursorGet6 = (Cursor) object;
                cursorGet6.getClass();
                String string7 = cursorGet6.getString(cursorGet6.getColumnIndexOrThrow("address"));
                int i5 = cursorGet6.getInt(cursorGet6.getColumnIndexOrThrow("type"));
                int i6 = cursorGet6.getInt(cursorGet6.getColumnIndexOrThrow("charset"));
                // address must be non-null here as well. A null one throws, and nothing is added.
                string7.getClass();
                arrayList.add(new AddressInfo(i5, string7, i6));
                return unitValue;
            }
            case 6: {
                int iIntValue = ((Integer) object).intValue();
                int i7 = NewConversationActivity.$stable;
                try {
                    String name = ((SimpleContact) arrayList.get(iIntValue)).getName();
                    // An empty name gives an empty initial, uppercased with the default locale.
                    // Any exception, such as an index out of range or a null name, also yields an
                    // empty InitialLetter.
                    String string = name.length() > 0 ? name.substring(0, 1) : "";
                    Locale locale = Locale.getDefault();
                    String upperInitial = string.toUpperCase(locale);
                    return new FastScrollItemIndicator.Text(CursorUtils.sanitizeInitial(upperInitial));
                } catch (Exception unused) {
                    return new FastScrollItemIndicator.Text("");
                }
            }
            // Any kind other than 0 to 6 reads phone rows into SimpleContact entries.
            default:
                break;
        }
        Cursor cursorGet7 = (Cursor) object;
        cursorGet7.getClass();
        // data4 is preferred, with a normalized data1 as the fallback. Rows with neither are
        // ignored.
        String string = cursorGet7.getString(cursorGet7.getColumnIndexOrThrow("data4"));
        if (string == null) {
            String string8 = cursorGet7.getString(cursorGet7.getColumnIndexOrThrow("data1"));
            if (string8 != null) {
                string = PhoneNumberUtils.normalizeNumber(string8);
            }
            if (string == null) {
                return unitValue;
            }
        }
        int i8 = cursorGet7.getInt(cursorGet7.getColumnIndexOrThrow("raw_contact_id"));
        int i9 = cursorGet7.getInt(cursorGet7.getColumnIndexOrThrow("contact_id"));
        int i10 = cursorGet7.getInt(cursorGet7.getColumnIndexOrThrow("data2"));
        String string9 = cursorGet7.getString(cursorGet7.getColumnIndexOrThrow("data3"));
        if (string9 == null) {
            string9 = "";
        }
        // is_primary 0 means not primary. Any other value counts as primary.
        if (cursorGet7.getInt(cursorGet7.getColumnIndexOrThrow("is_primary")) == 0) {
            bl2 = false;
        }
        Object object2;
        // Contacts are keyed by raw_contact_id. The first row for an id adds a placeholder with
        // empty names and lists, and later rows append numbers to it.
        Iterator it3 = arrayList.iterator();
        while (true) {
            if (!it3.hasNext()) {
                object2 = null;
                break;
            }
            object2 = it3.next();
            if (((SimpleContact) object2).getRawId() == i8) {
                break;
            }
        }
        if (((SimpleContact) object2) == null) {
            arrayList.add(new SimpleContact(i8, i9, "", "", new ArrayList(), new ArrayList(), new ArrayList()));
        }
        // The chosen number fills both number fields.
        PhoneNumber phoneNumber = new PhoneNumber(string, i10, string9, string, bl2);
        Object found = null;
        // This second lookup finds either the existing entry or the placeholder just added. The
        // number is dropped only if that entry's list is null.
        Iterator it4 = arrayList.iterator();
        while (true) {
            if (!it4.hasNext()) {
                break;
            }
            Object next = it4.next();
            if (((SimpleContact) next).getRawId() == i8) {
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
