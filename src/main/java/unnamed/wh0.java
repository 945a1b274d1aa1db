package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.fossify.commons.views.MyAppCompatCheckbox;

/**
 * The views of the date and time format dialog: b is the 24-hour switch, e the group of format
 * choices, and c, d, f, g, h, i, j the choices "d MMMM yyyy", "yyyy-MM-dd", "dd.MM.yyyy",
 * "MM-dd-yyyy", "MMMM d yyyy", "MM/dd/yyyy" and "dd/MM/yyyy".
 */
public final class wh0 {
    public MyAppCompatCheckbox b;
    public RadioGroup e;
    public RadioButton c;
    public RadioButton d;
    public RadioButton f;
    public RadioButton g;
    public RadioButton h;
    public RadioButton i;
    public RadioButton j;
}
