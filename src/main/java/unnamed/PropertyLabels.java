/*
 * Turns a vCard phone or e-mail property into a localized label by checking its types in a fixed
 * order and reading the matching string resource.
 */
package unnamed;

import android.content.Context;

import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Email;
import ezvcard.property.Telephone;
import ezvcard.property.VCardProperty;

import java.util.List;

import org.fossify.messages.R;

/**
 * The label of a phone number or e-mail address of a vCard, from its types.
 */
public final class PropertyLabels {
    private PropertyLabels() {
    }

    /** Mobile, home, work or fax for a number, home or work for an address, other otherwise. */
    public static String getLabel(VCardProperty property, Context context) {
        // Stays the label for any other property class and for a number or address that has none
        // of the checked types.
        int label = R.string.other;
        if (property instanceof Telephone) {
            List<TelephoneType> types = ((Telephone) property).getTypes();
            // The first match wins. A number typed both cell and work is labelled mobile, and fax
            // is checked before home, so a home fax is labelled fax.
            if (types.contains(TelephoneType.CELL)) {
                label = R.string.mobile;
            } else if (types.contains(TelephoneType.FAX)) {
                label = R.string.fax;
            } else if (types.contains(TelephoneType.HOME)) {
                label = R.string.home;
            } else if (types.contains(TelephoneType.WORK)) {
                label = R.string.work;
            }
        } else if (property instanceof Email) {
            List<EmailType> types = ((Email) property).getTypes();
            // When an address has both home and work, home wins.
            if (types.contains(EmailType.HOME)) {
                label = R.string.home;
            } else if (types.contains(EmailType.WORK)) {
                label = R.string.work;
            }
        }
        return context.getString(label);
    }
}
