package nz.co.garlerex.android.movie.abc.ui.views;

import androidx.viewpager.widget.ViewPager;

/**
 * Class set to provide a template for overriding the {@link ViewPager.OnPageChangeListener} interface.
 */
public class DefaultOnPageChangeListener implements ViewPager.OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int state) {
		// Default implementation does nothing.
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Default implementation does nothing.
	}

	@Override
	public void onPageSelected(int position) {
		// Default implementation does nothing.
	}
}
