/*
 * FragmentStateAdapter for a ViewPager2 with a fixed page count, building a fresh fragment
 * whenever the pager requests a position.
 */
package app.wifi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

	// Number of pages
	@Override
	public final int getItemCount() {
		return 4;
	}

	public TabPagerAdapter(FragmentActivity activity) {
		super(activity);
	}

	// The page for each position: list, 2.4 GHz, 5 GHz, 6 GHz
	@Override
	public final Fragment createFragment(int position) {
		switch (position) {
			case 0:
				return new WifiAnalysisListFragment();
			case 1:
				return new Wlan24GhzFragment();
			case 2:
				return new Wlan5GhzFragment();
			// Any position other than 0 to 2 gets the 6 GHz page; getItemCount keeps the pager
			// from asking beyond 3.
			default:
				return new Wlan6GhzFragment();
		}
	}
}
