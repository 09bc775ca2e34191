package app.wifi;

import androidx.fragment.app.b0_2;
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
}
