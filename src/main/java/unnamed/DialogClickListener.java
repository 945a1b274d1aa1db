/*
 * Handles dialog button clicks for several dialogs in one class: kind picks the branch, and
 * payload is cast to the state object that branch expects, so a kind paired with the wrong payload
 * type fails with ClassCastException. Most branches dismiss a held AlertDialog when one is set and
 * then run a stored callback. Others save date and time preferences, or open a store page or the
 * donation screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.commons.activities.DonationActivity;
import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.messages.R;
import org.fossify.messages.activities.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 through 7 have their own cases, and every other
     * value, including 8, takes the default branch.
     */
    public final byte kind;
    /**
     * Holds the state for the chosen branch, and its runtime type must match kind, for example
     * ConfirmDialogState for 0 and AnswerDialogState for the default.
     */
    public final Object payload;

    public DialogClickListener (Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ConfirmDialogState state = (ConfirmDialogState) payload;
                AlertDialog dialogHolder = state.holder;
                // The held dialog may be null, in which case dismissal is skipped but the callback
                // still runs.
                if (dialogHolder != null) {
                    dialogHolder.dismiss();
                }
                state.callback.invoke();
                break;
            case 1:
                ListenerHolder listener = (ListenerHolder) payload;
                Activity activity = (Activity) listener.f;
                // Both settings are read from the dialog's views. The two prefs edits use separate
                // apply calls, so each is written to memory at once and to disk in the background.
                Config config = new Config(activity);
                DateTimeFormatDialogViews view = (DateTimeFormatDialogViews) listener.views;
                int checkedRadioButtonId = view.formatGroup.getCheckedRadioButtonId();
                // Maps the checked radio button to a date pattern. Buttons are tested in the order
                // dd.MM.yyyy, dd/MM/yyyy, MM/dd/yyyy, yyyy-MM-dd, d MMMM yyyy, MMMM d yyyy,
                // MM-dd-yyyy, and an unmatched id keeps "dd-MM-yyyy".
                String dateFormat;
                if (checkedRadioButtonId == view.dayMonthYearDots.getId()) {
                    dateFormat = "dd.MM.yyyy";
                } else if (checkedRadioButtonId == view.dayMonthYearSlashes.getId()) {
                    dateFormat = "dd/MM/yyyy";
                } else {
                    dateFormat = "dd-MM-yyyy";
                    if (checkedRadioButtonId == view.monthDayYearSlashes.getId()) {
                        dateFormat = "MM/dd/yyyy";
                    } else if (checkedRadioButtonId == view.yearMonthDayDashes.getId()) {
                        dateFormat = "yyyy-MM-dd";
                    } else if (checkedRadioButtonId == view.dayMonthNameYear.getId()) {
                        dateFormat = "d MMMM yyyy";
                    } else if (checkedRadioButtonId == view.monthNameDayYear.getId()) {
                        dateFormat = "MMMM d yyyy";
                    } else if (checkedRadioButtonId == view.monthDayYearDashes.getId()) {
                        dateFormat = "MM-dd-yyyy";
                    }
                }

                // The pattern is stored under "date_format". The 24-hour flag follows through a
                // second Config, and listener.e runs last.
                config.prefs.edit().putString("date_format", dateFormat).apply();
                boolean isChecked = view.use24HourFormat.isChecked();
                Config hourConfig = new Config(activity);
                hourConfig.prefs.edit().putBoolean("use_24_hour_format", isChecked).apply();
                ((Function0) listener.e).invoke();
                return;
            case 2:
                ResourceHelper helper = (ResourceHelper) payload;
                AlertDialog helperDialog = (AlertDialog) helper.secondary;
                if (helperDialog != null) {
                    helperDialog.dismiss();
                }
                ((Function0) helper.primary).invoke();
                return;
            case 3:
                // Dismisses the held dialog when present, then passes the checkbox's checked
                // state, true or false, to the Function1 in f.
                ListenerHolder checkboxHolder = (ListenerHolder) payload;
                AlertDialog checkboxDialog = (AlertDialog) checkboxHolder.e;
                if (checkboxDialog != null) {
                    checkboxDialog.dismiss();
                }
                ((Function1) checkboxHolder.f).invoke(((MyAppCompatCheckbox) ((DeleteConfirmationDialogViews) checkboxHolder.views).checkbox).isChecked());
                return;
            case 4:
                // Needs a SupportPrompt whose activity is a MainActivity, and any other activity
                // type fails the cast.
                MainActivity mainActivity = (MainActivity) ((SupportPrompt) payload).activity;
                // The build flag picks between AndroidUtils.openStorePage and opening DonationActivity.
                if (mainActivity.getResources().getBoolean(R.bool.is_google_play_build)) {
                    AndroidUtils.openStorePage(mainActivity);
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, DonationActivity.class));
                }
                break;
            // Cases 5 and 6 both take an ObjectWrapper3. Case 5 expects a Function0 in value and
            // runs it, and case 6 expects an Activity and opens its store page.
            case 5:
                ((Function0) ((ObjectWrapper3) payload).value).invoke();
                break;
            case 6:
                AndroidUtils.openStorePage((Activity) ((ObjectWrapper3) payload).value);
                break;
            // Runs the MainActivityTask payload directly, without dismissing anything.
            case 7:
                ((MainActivityTask) payload).invoke();
                break;
            default:
                AnswerDialogState dialogState = (AnswerDialogState) payload;
                // onAnswer receives an empty string, 0 and false before the optional dismissal.
                dialogState.onAnswer.invoke("", 0, Boolean.FALSE);
                // Unlike cases 0, 2 and 3, the callback here runs before the dialog is dismissed.
                AlertDialog stateDialog = dialogState.dialog;
                if (stateDialog != null) {
                    stateDialog.dismiss();
                    return;
                }
                break;
        }
    }
}
