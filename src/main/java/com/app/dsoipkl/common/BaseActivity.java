package com.app.dsoipkl.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.utils.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Base of the app's screens: the dialogs and checks helpers, the stored session, the image
 * loader, the unread-count badge of the toolbar and its back button.
 */
public class BaseActivity extends AppCompatActivity {
    private final Common common = new Common();
    private final Utils utils = new Utils(this);

    public Common getCommon() {
        return this.common;
    }

    public Utils getUtils() {
        return this.utils;
    }

    public SharedPrefsHelper getPrefsHelper() {
        return AppController.getInstance().getPrefsHelper();
    }

    public SharedPrefsHelper getSharedPrefs() {
        return getPrefsHelper();
    }

    public ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public DisplayImageOptions buildDisplayOptions() {
        return new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(200)).build();
    }

    /**
     * Shows the stored unread-notification count in the toolbar badge.
     */
    public void updateNotifyCount(TextView countText) {
        countText.setText(String.valueOf(getPrefsHelper().get(Constants.notifyCountKey, 0)));
    }

    /**
     * The toolbar's back image: leaves the screen as the back key does.
     */
    public void backBtnPressed(View view) {
        onBackPressed();
    }
}
