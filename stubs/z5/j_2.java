// Stand-in for Material's TabLayoutMediator: one tab per pager page, titled by the strategy.
package z5;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class j_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    /** The pager's adapter. */
    public RecyclerView.Adapter d;
    /** attached */
    public boolean e;

    public j_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** populateTabsFromPagerAdapter */
    public void a() {
        tabLayout.removeAllTabs();
        if (d == null) {
            return;
        }
        for (int position = 0; position < d.getItemCount(); position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab);
        }
        tabLayout.h(viewPager.getCurrentItem(), 0.0f, true, true, true);
    }
}
