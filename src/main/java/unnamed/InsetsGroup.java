/*
 * Adds only a context constructor to ViewPager; all paging and inset handling is ViewPager's own.
 */
package unnamed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager whose children share its insets (ConversationShortcuts id 13): androidx's ViewPager.
 */
public class InsetsGroup extends ViewPager {
    public InsetsGroup(Context context) {
        super(context);
    }
}
