/*
 * Dialog flow for choosing when a message is sent. The constructor inflates and binds the layout,
 * tints its labels and icons, and wires the date and time fields to pickers. A null dateTime opens
 * the date picker first; otherwise the summary dialog opens straight away. setTime takes the
 * picked time and either shows the summary or, for a time that is not in the future, reopens the
 * time picker. The bound views are shared, so updateTimeTexts changes the labels of a summary that
 * is already on screen.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class ScheduleMessageDialog {
    public final Calendar calendar;
    public final ScheduleCallback callback;
    public final ListScreenActivity activity;
    public final ItemLayoutBinding binding;
    public DateTime dateTime;
    public boolean isNew;
    public final int textColor;
    public boolean dialogShown;

    public ScheduleMessageDialog(ListScreenActivity activity, DateTime dateTime, ScheduleCallback callback) {
        this.activity = activity;
        this.dateTime = dateTime;
        this.callback = callback;

        View view = activity.getLayoutInflater().inflate(R.layout.schedule_message_dialog, null, false);
        // missingId always names the ID being looked up, so a failed lookup reports exactly that
        // view.
        int missingId = R.id.date_image;
        AppCompatImageView dateImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.date_image);
        if (dateImage != null) {
            missingId = R.id.edit_date;
            MyTextView editDate = (MyTextView) ViewBindings.findChildViewById(view, R.id.edit_date);
            if (editDate != null) {
                missingId = R.id.edit_time;
                MyTextView editTime = (MyTextView) ViewBindings.findChildViewById(view, R.id.edit_time);
                if (editTime != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    missingId = R.id.subtitle;
                    MyTextView subtitle = (MyTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = R.id.time_image;
                        AppCompatImageView timeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.time_image);
                        if (timeImage != null) {
                            this.binding = new ItemLayoutBinding(constraintLayout, dateImage, editDate, editTime, subtitle, timeImage);
                            this.textColor = ThemeUtils.getTextColor(activity);
                            // Decided from the argument, before any picker can change dateTime.
                            this.isNew = this.dateTime == null;
                            // Captured once, so the picker defaults later use the
                            // construction-time clock.
                            this.calendar = Calendar.getInstance();

                            MyTextView[] textViews = {subtitle, editTime, editDate};
                            for (int i = 0; i < 3; i++) {
                                textViews[i].setTextColor(this.textColor);
                            }
                            AppCompatImageView[] imageViews = new AppCompatImageView[2];
                            imageViews[0] = (AppCompatImageView) this.binding.firstView;
                            imageViews[1] = (AppCompatImageView) this.binding.fourthView;
                            for (int i = 0; i < 2; i++) {
                                AppCompatImageView imageView = imageViews[i];
                                // getClass() here and below only forces a NullPointerException on
                                // null.
                                imageView.getClass();
                                // SRC_IN keeps each icon's shape but fills it with the text color.
                                imageView.setColorFilter(this.textColor, PorterDuff.Mode.SRC_IN);
                            }

                            ((MyTextView) this.binding.secondView).setOnClickListener(new ScheduleFieldClickListener(this, (byte) 0));
                            ((MyTextView) this.binding.thirdView).setOnClickListener(new ScheduleFieldClickListener(this, (byte) 1));

                            DateTime initialTime = this.dateTime;
                            if (initialTime == null) {
                                // Only the labels show now plus one hour; the dateTime field stays
                                // null.
                                initialTime = DateTime.now().plusHours(1);
                            }
                            initialTime.getClass();
                            updateTimeTexts(initialTime);
                            
                            if (this.isNew) {
                                showDatePicker();
                            } else {
                                showScheduleDialog();
                            }
                            return;
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Reached when any required child is missing; throw null raises a NullPointerException if
        // report returns.
        throw null;
    }

    public final void showDatePicker() {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Joda months run 1–12 and
        // DatePickerDialog months run 0–11, so March is 3 in Joda and 2 here.
        int year = this.dateTime != null ? this.dateTime.getYear() : this.calendar.get(1);
        int month = this.dateTime != null ? this.dateTime.getMonthOfYear() - 1 : this.calendar.get(2);
        int day = this.dateTime != null ? this.dateTime.getDayOfMonth() : this.calendar.get(5);
        
        DateSetListener listener = new DateSetListener(this);
        Context context = this.activity;
        // Uses the material theme when it is configured. Otherwise a contrast color of −1, which
        // is opaque white as an ARGB int, selects the dark dialog theme.
        int theme = ThemeUtils.isMaterialPickerTheme(context) ? R.style.MyDateTimePickerMaterialTheme :
                (ColorUtils.getContrastColor(new Config(context).getBackgroundColor()) == -1 ? R.style.MyDialogTheme_Dark : R.style.MyDialogTheme);
        
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme, listener, year, month, day);
        // Blocks dates before the current moment.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
        // The button exists only after show(), so this must
        // stay after the show call.
        Button button = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setText(context.getString(R.string.cancel));
        button.setOnClickListener(new ClickAdapter(datePickerDialog, (byte) 17));
    }

    public final void showScheduleDialog() {
        // Opens the summary at most once per instance. Nothing here clears the flag, so later
        // calls just return.
        if (this.dialogShown) {
            return;
        }
        ListScreenActivity activity = this.activity;
        AlertDialog.Builder parserCursor = AndroidUtils.getAlertDialogBuilder(activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
        this.dialogShown = true;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.root;
        constraintLayout.getClass();
        AndroidUtils.setupDialogStuff(activity, constraintLayout, parserCursor, R.string.schedule_message, null, false, new DialogCallback(this, (byte) 10), 24);
    }

    public final void showTimePicker() {
        int hour;
        int minute;
        if (this.dateTime != null) {
            hour = this.dateTime.getHourOfDay();
        } else {
            // The next hour, clamped so that 23:xx stays at 23 instead of wrapping to 0.
            hour = RangesKt.coerceIn(this.calendar.get(Calendar.HOUR_OF_DAY) + 1, 0, 23);
        }
        
        if (this.dateTime != null) {
            minute = this.dateTime.getMinuteOfHour();
        } else {
            int current = this.calendar.get(Calendar.MINUTE);
            // Rounds minute + 5 to a multiple of 5 and clamps it to 59. For 42: 47/5 = 9.4, which
            // gives 45. For 58: 12.6 rounds to 13, and 65 clamps to 59.
            minute = RangesKt.coerceIn(MathKt.roundToInt((current + 5) / 5.0) * 5, 0, 59);
        }

        ListScreenActivity activity = this.activity;
        boolean materialPicker = ThemeUtils.isMaterialPickerTheme(activity);
        if (materialPicker) {
            // MaterialTimePicker takes 1 for a 24-hour clock and 0 for a 12-hour clock.
            int format = DateFormat.is24HourFormat(activity) ? 1 : 0;
            MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(format).setHour(hour).setMinute(minute).build();
            PickerCallback positiveListener = new PickerCallback(this, picker, (byte) 7);
            picker.addOnPositiveButtonClickListener(positiveListener);
            picker.show(activity.getSupportFragmentManager(), "");
            return;
        }

        // Without the material theme, a platform TimePickerDialog is used, with the same
        // cancel-button handling as the date picker.
        TimeSetListener timeListener = new TimeSetListener(this);
        int theme = ThemeUtils.isMaterialPickerTheme(activity) ? R.style.MyDateTimePickerMaterialTheme :
                (ColorUtils.getContrastColor(new Config(activity).getBackgroundColor()) == -1 ? R.style.MyDialogTheme_Dark : R.style.MyDialogTheme);
        
        boolean is24HourFormat = DateFormat.is24HourFormat(activity);
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, theme, timeListener, hour, minute, is24HourFormat);
        timePickerDialog.show();
        Button button = timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setText(activity.getString(R.string.cancel));
        button.setOnClickListener(new ClickAdapter(timePickerDialog, (byte) 18));
    }

    public final void setTime(int hour, int minute) {
        DateTime newTime = this.dateTime;
        if (newTime != null) {
            // Joda DateTime is immutable, so the with-calls return new objects that replace the
            // field. A null field stays null.
            DateTime hourChange = newTime.withHourOfDay(hour);
            if (hourChange != null) {
                hourChange = hourChange.withMinuteOfHour(minute);
            }
            this.dateTime = hourChange;
        }
        
        // A past time triggers a toast in isTimeInFuture and reopens the time picker. A future
        // time refreshes the labels and shows the summary.
        if (isTimeInFuture()) {
            DateTime dt = this.dateTime;
            dt.getClass();
            updateTimeTexts(dt);
            showScheduleDialog();
        } else {
            showTimePicker();
        }
    }

    /**
     * Writes the date, using the configured date pattern, to secondView, and the time, using the
     * app's time format, to thirdView.
     */
    public final void updateTimeTexts(DateTime time) {
        ListScreenActivity activity = this.activity;
        String dateFormat = ContextHelpers.getConfig(activity).getDateFormat();
        String timeFormat = AndroidUtils.getTimeFormat(activity);
        
        ItemLayoutBinding itemLayoutBinding = this.binding;
        ((MyTextView) itemLayoutBinding.secondView).setText(time.toString(dateFormat));
        ((MyTextView) itemLayoutBinding.thirdView).setText(time.toString(timeFormat));
    }

    public final boolean isTimeInFuture() {
        AbstractInstant abstractInstant = this.dateTime;
        // A null time passes. Otherwise it must be strictly after the current instant.
        if (abstractInstant == null || abstractInstant.isAfterNow()) {
            return true;
        }
        AndroidUtils.showToast(this.activity, R.string.must_pick_time_in_the_future, Toast.LENGTH_SHORT);
        return false;
    }
}
