/*
 * Pages are matched to pager items by list index. With item 1 shown in a three-page list,
 * onVisibilityChanged gets false, true, false. close() must run after the pager has moved.
 */
package unnamed;

import java.util.List;

/**
 * The security dialog's protection tabs: the pager that shows them and its pages, in the pager's
 * order (pattern, pin, then fingerprint or biometric). When a tab is chosen the pager moves to it
 * and close() ends the tab that was left: each page is told whether it is the one shown.
 */
public final class PatternHolder {
    public final ViewPagerHolder viewPager;
    public final List<TabView> pages;

    public PatternHolder(ViewPagerHolder viewPager, List<TabView> pages) {
        this.viewPager = viewPager;
        this.pages = pages;
    }

    public void close() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).onVisibilityChanged(i == current);
        }
    }
}
