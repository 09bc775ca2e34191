package app.wifi;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.y_2;
import androidx.viewpager2.adapter.d_2;

public final class TabPagerAdapter extends d_2 {

	// Number of pages
	@Override
	public final int a() {
		// Fixed at four; no page is added or removed at run time.
		return 4;
	}

	public TabPagerAdapter(b0_2 activity) {
		super(activity);
	}

	// The page for each position: list, 2.4 GHz, 5 GHz, 6 GHz
	@Override
	public final y_2 createFragment(int position) {
		switch (position) {
			case 0:
				return new WifiAnalysisListFragment();
			case 1:
				return new Wlan24GhzFragment();
			case 2:
				return new Wlan5GhzFragment();
			default:
				return new Wlan6GhzFragment();
		}
	}
}
