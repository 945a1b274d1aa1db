/*
 * A Gson type token that keeps the ArrayList<PhoneNumber> element type available at runtime for
 * JSON parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;

public final class PhoneNumberListType extends TypeToken<ArrayList<PhoneNumber>> {
    public PhoneNumberListType() {
    }
}
