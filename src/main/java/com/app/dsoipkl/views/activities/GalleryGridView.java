/*
 * Shows the photos of one gallery category in a grid, and a tap on a photo opens a full-screen
 * slider over the same photos. The category id comes from the catid Intent extra and the member id
 * from shared preferences, and both go into the details request. The response fills galleryImages,
 * which the grid adapter and the pager adapter share. The grid reports taps through
 * onIndexSelected, which opens the slider at that position. The back, next and close buttons step
 * through the slider or hide it.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources.ids.ResourceIds;
import app.callback.IndexCallback;
import app.callback.ResultCallback;
import app.adapter.GalleryAdapter;
import app.ui.kit.views.listener.PageChangeListener;
import app.ui.slider.SliderFragment;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.GallaryModel.GetGallaryData;
import com.app.dsoipkl.data.model.GallaryModel.GetGalllaryBean;

import java.util.ArrayList;

public final class GalleryGridView extends BaseActivity implements ResultCallback, IndexCallback, View.OnClickListener {

    public String userId = "";
    /**
     * One list backs both the grid and the slider pages; the pager adapter keeps this same
     * instance, so its count follows the list.
     */
    public ArrayList<GetGallaryData> galleryImages = new ArrayList();
    /**
     * Stays 0 when the Intent has no catid extra, and 0 is then sent as the category.
     */
    public int categoryId;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtnBack:
                // Steps back one page only while the target stays at 0 or above; on page 0 the
                // target is -1 and nothing happens.
                int previousItem = ((ViewPager) findViewById(ResourceIds.viewPager)).getCurrentItem() - 1;
                if (previousItem >= 0) {
                    ((ViewPager) findViewById(ResourceIds.viewPager)).setCurrentItem(previousItem);
                    return;
                }
                return;
            case R.id.ibtnClosePopup:
                ((FrameLayout) findViewById(ResourceIds.frameLayoutSlider)).setVisibility(View.GONE);
                return;
            case R.id.ibtnNext:
                int nextItem = ((ViewPager) findViewById(ResourceIds.viewPager)).getCurrentItem() + 1;
                // With 5 photos, next on page 3 moves to 4, while on page 4 the target 5 fails the
                // check and the pager stays put.
                if (nextItem < this.galleryImages.size()) {
                    ((ViewPager) findViewById(ResourceIds.viewPager)).setCurrentItem(nextItem);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Static entry point for refreshing the back button state of the given screen.
    public static final void refreshBackButton(GalleryGridView activity) {
        activity.updateBackButtonState();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery_grid_view);
        SharedPrefsHelper prefsHelper = getPrefsHelper();
        userId = prefsHelper.get(Constants.INSTANCE.getMembershipIdKey(), "");
        ((TextView) findViewById(ResourceIds.titleTxt)).setText("Gallery");
        if (getIntent() != null) {
            if (getIntent().hasExtra("catid")) {
                categoryId = getIntent().getIntExtra("catid", 0);
            }
        }
        ((ImageView) findViewById(ResourceIds.ibtnBack)).setOnClickListener(this);
        ((ImageView) findViewById(ResourceIds.ibtnNext)).setOnClickListener(this);
        ((ImageView) findViewById(ResourceIds.ibtnClosePopup)).setOnClickListener(this);

        AppController appController = AppController.getInstance();
        DataManager dataManager = appController.getDataManager();
        dataManager.getGallaryDetails(userId, categoryId, this, this);
    }

    /**
     * Disables the back button on the first page and enables it on any other; it reads the pager's
     * current page, so it must run after the page has changed.
     */
    public final void updateBackButtonState() {
        ((ImageView) findViewById(ResourceIds.ibtnBack)).setEnabled(((ViewPager) findViewById(ResourceIds.viewPager)).getCurrentItem() != 0);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof GetGalllaryBean) {
            GetGalllaryBean bean = (GetGalllaryBean) t;
            Boolean status = bean.getStatus();
            if (status) {
                // New results are appended to the existing list rather than replacing it.
                this.galleryImages.addAll(bean.getData());
                ((RecyclerView) findViewById(ResourceIds.gallaryRecycle)).setAdapter(new GalleryAdapter(this.galleryImages, this, "gallery_gridview", this.getImageLoader(), this));
                // Falls through to the alert on a false status, and also when the list is still
                // empty after a successful reply.
                if (!this.galleryImages.isEmpty()) {
                    return;
                }
            }
            Common common = getCommon();
            common.showAlert(this, "No Data Found.");
        }
    }

    @Override
    public void onIndexSelected(int position) {
        showImageSlider(position);
    }

    @Override
    public void onError(Throwable th) {
        Common common = getCommon();
        // Any failure shows the same message as an empty result.
        common.showAlert(this, "No Data Found.");
    }

    public final void showImageSlider(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new pager adapter is built on every tap, over the current contents of galleryImages.
        FragmentStatePagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(fragmentManager, this.galleryImages);
        ((ViewPager) findViewById(ResourceIds.viewPager)).setOffscreenPageLimit(this.galleryImages.size());
        ((ViewPager) findViewById(ResourceIds.viewPager)).setAdapter(galleryPagerAdapter);
        ((FrameLayout) findViewById(ResourceIds.frameLayoutSlider)).setVisibility(View.VISIBLE);
        ((FrameLayout) findViewById(ResourceIds.frameLayoutSlider)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));
        ((ViewPager) findViewById(ResourceIds.viewPager)).addOnPageChangeListener(new PageChangeListener(this));
        ((ViewPager) findViewById(ResourceIds.viewPager)).setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        TextView textView = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(textView);
    }

    /**
     * Pager adapter over the activity's photo list; FragmentStatePagerAdapter lets it release page
     * fragments and restore them by position.
     */
    public static final class GalleryPagerAdapter extends FragmentStatePagerAdapter {
        public final ArrayList<GetGallaryData> imageList;

        public GalleryPagerAdapter(FragmentManager fm, ArrayList<GetGallaryData> imageList) {
            super(fm);
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return this.imageList.size();
        }

        /**
         * One slider page a photo; the page reads the photo's URL from its "image_url" argument.
         */
        @Override
        public Fragment getItem(int position) {
            SliderFragment fragment = new SliderFragment();
            Bundle arguments = new Bundle();
            arguments.putString("image_url", this.imageList.get(position).getPath());
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
