/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 sets the back callback and
 * navigation back handling to flag and returns a BoundEntry for the scope. Kind 1 gives the status
 * and navigation bars a transparent colour with flag and a black-scrim style, then returns a
 * TaggedResult. Any other kind reads one contact data row from a Cursor and may append a
 * SimpleContact to the target list. The two-argument constructor fixes kind at 2 for that contact
 * path.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerAccess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.fossify.commons.models.SimpleContact;
import kotlin.Unit;

public final class ContactParser implements Function1 {
  public final byte kind;
  public final Object target;
  public final boolean flag;

  /**
   * Used for the cursor path: target is the contact list that invoke appends to, and flag puts the
   * surname first.
   */
  public ContactParser(ArrayList contacts, boolean flag) {
    this.kind = 2;
    this.flag = flag;
    this.target = contacts;
  }

  public ContactParser(byte kind, Object target, boolean flag) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object argument) {
    Cursor cursor;
    ArrayList nameParts;
    switch (this.kind) {
      case 0:
        BackHandlerCompat toggleTarget = (BackHandlerCompat) this.target;
        LifecycleStartStopEffectScope entryScope = (LifecycleStartStopEffectScope) argument;
        // Both back paths are toggled together from the same flag.
        toggleTarget.getOnBackPressedCallback().setEnabled(this.flag);
        toggleTarget.getNavigationEventHandler().setBackEnabled(this.flag);
        return new BoundEntry(entryScope, toggleTarget);
      case 1:
        SystemUiController applier = (SystemUiController) this.target;
        ((DisposableEffectScope) argument).getClass();
        // The same colour, flag and style go to both bars.
        long color = PackedColors.transparent;
        Function1 style = SystemUiControllerAccess.blackScrimmed();
        applier.getClass();
        style.getClass();
        SystemBarController.applyStatusColor(applier, color, this.flag, style);
        SystemBarController.applyNavigationColor(applier, color, this.flag, style);
        return new TaggedResult((byte) 2);
      default:
        ArrayList contacts = (ArrayList) this.target;
        cursor = (Cursor) argument;
        cursor.getClass();
        // Each row is one contact data item. Missing columns make getColumnIndexOrThrow throw,
        // while null string values become empty strings.
        int rawId = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
        int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
        String mimetype = cursor.getString(cursor.getColumnIndexOrThrow("mimetype"));
        String photoUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_thumb_uri"));
        if (photoUri == null) {
          photoUri = "";
        }
        // A structured-name row yields a contact only when the first, middle or surname is
        // non-empty; a prefix or suffix alone is not enough.
        if (Intrinsics.areEqual(mimetype, "vnd.android.cursor.item/name")) {
          String prefix = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
          if (prefix == null) {
            prefix = "";
          }
          String firstName = cursor.getString(cursor.getColumnIndexOrThrow("data2"));
          if (firstName == null) {
            firstName = "";
          }
          String middleName = cursor.getString(cursor.getColumnIndexOrThrow("data5"));
          if (middleName == null) {
            middleName = "";
          }
          String surname = cursor.getString(cursor.getColumnIndexOrThrow("data3"));
          if (surname == null) {
            surname = "";
          }
          String suffix = cursor.getString(cursor.getColumnIndexOrThrow("data6"));
          if (suffix == null) {
            suffix = "";
          }
          if (firstName.length() > 0 || middleName.length() > 0 || surname.length() > 0) {
            // the flag puts the surname first
            if (this.flag) {
              String[] parts = {prefix, surname, middleName, firstName, suffix};
              nameParts = new ArrayList();
              // Empty parts are dropped before joining, so an empty prefix, surname Doe, first
              // name Jane and flag true give Doe Jane with no stray spaces.
              for (int index = 0; index < 5; index++) {
                String part = parts[index];
                if (part.length() > 0) {
                  nameParts.add(part);
                }
              }
            } else {
              String[] parts = {prefix, firstName, middleName, surname, suffix};
              nameParts = new ArrayList();
              for (int index = 0; index < 5; index++) {
                String part = parts[index];
                if (part.length() > 0) {
                  nameParts.add(part);
                }
              }
            }
            contacts.add(new SimpleContact(rawId, contactId, Objects.requireNonNull(TextUtils.join(" ", nameParts)), photoUri, new ArrayList(), new ArrayList(), new ArrayList()));
          }
        }
        // An organisation row becomes a contact named by company and job title when either one is
        // non-empty.
        if (Intrinsics.areEqual(mimetype, "vnd.android.cursor.item/organization")) {
          String company = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
          if (company == null) {
            company = "";
          }
          String title = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
          String jobTitle = title != null ? title : "";
          if (company.length() > 0 || jobTitle.length() > 0) {
            // The trim drops the joining space when one side is empty: an empty company and the
            // title Engineer give Engineer.
            contacts.add(new SimpleContact(rawId, contactId, StringsKt.trim(company + " " + jobTitle).toString(), photoUri, new ArrayList(), new ArrayList(), new ArrayList()));
          }
        }
        // The contact path returns Unit, since appending to the list is its only result.
        return Unit.INSTANCE;
    }
  }
}
