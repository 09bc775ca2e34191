// Stand-in for Material's TabLayoutMediator.TabConfigurationStrategy.
package z5;

import com.google.android.material.tabs.TabLayout;

public interface TabConfigurationStrategy {
    void onConfigureTab(TabLayout.Tab tab, int position);
}
