// Stand-in for Material's TabLayoutOnPageChangeCallback: the selected page selects its tab.
package z5;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class h_2 extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public h_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
