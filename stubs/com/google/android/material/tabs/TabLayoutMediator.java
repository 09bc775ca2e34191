// Stand-in for Material's TabLayoutMediator: one tab per pager page, titled by the strategy.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab);
        }
        // Unlike Material, which selects the current page's tab here, this stub only moves the
        // indicator with setScrollPosition and selects no tab.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true, true);
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** The selected page selects its tab. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }

    /** The selected tab shows its page. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }
    }

    /** A change in the pages rebuilds the mediator's tabs. */
    public static final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        public final TabLayoutMediator mediator;

        public PagerAdapterObserver(TabLayoutMediator mediator) {
            this.mediator = mediator;
        }

        /**
         * Only whole-data changes rebuild the tabs here, whereas Material's observer also rebuilds
         * on item range inserts, removals, moves and changes.
         */
        @Override
        public void onChanged() {
            mediator.populateTabsFromPagerAdapter();
        }
    }
}
