package app.ui.kit.views.listener;

import androidx.viewpager.widget.ViewPager;

import com.app.dsoipkl.views.activities.GalleryGridView;

/**
 * Listens to the gallery slider's pages: when another photo shows, the slider's buttons are
 * brought up to date for it.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final GalleryGridView activity;

    public PageChangeListener(GalleryGridView activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        GalleryGridView.refreshBackButton(this.activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
