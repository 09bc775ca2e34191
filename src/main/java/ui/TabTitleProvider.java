/*
 * Gives each tab of a TabLayoutMediator its title by position from TITLES: 0 the list, then 2.4, 5
 * and 6 GHz. A position above 3 throws ArrayIndexOutOfBoundsException, so the pager can have at
 * most four pages.
 */
package ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

/**
 * Kind 11: the titles of the analyzer's four pages.
 */
public final class TabTitleProvider implements TabConfigurationStrategy {
    public static final String[] TITLES = {"WiFi List", "2.4 GHz", "5 GHz", "6 GHz"};
    public final int kind;
    public final Object target;

    public TabTitleProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(TITLES[position]);
    }
}
