package unnamed;

import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The contacts' data rows that AndroidUtils.queryContacts reads.
 */
public final class ContactUris {
    public static final Uri contactUri = ContactsContract.Data.CONTENT_URI;

    private ContactUris() {
    }
}
