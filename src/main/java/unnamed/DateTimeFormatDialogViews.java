/*
 * Holds the views of the date and time format dialog in mutable public fields, which stay null
 * until the dialog code assigns them.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.fossify.commons.views.MyAppCompatCheckbox;

/**
 * The views of the date and time format dialog: the 24-hour box, the group of format choices, and
 * a choice per date pattern.
 */
public final class DateTimeFormatDialogViews {
    public MyAppCompatCheckbox use24HourFormat;
    /**
     * The checked button of this group tells which of the patterns below is chosen; the patterns
     * use the same letters as android.text.format.DateFormat.
     */
    public RadioGroup formatGroup;
    /** "d MMMM yyyy" */
    public RadioButton dayMonthNameYear;
    /** "yyyy-MM-dd" */
    public RadioButton yearMonthDayDashes;
    /** "dd.MM.yyyy" */
    public RadioButton dayMonthYearDots;
    /** "MM-dd-yyyy" */
    public RadioButton monthDayYearDashes;
    /** "MMMM d yyyy" */
    public RadioButton monthNameDayYear;
    /** "MM/dd/yyyy" */
    public RadioButton monthDayYearSlashes;
    /** "dd/MM/yyyy" */
    public RadioButton dayMonthYearSlashes;
}
