/*
 * Loads the gallery list for the member whose id is stored in shared preferences and shows it in a
 * RecyclerView. The activity is both the DataManager result callback and the index callback handed
 * to GalleryAdapter.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.IndexCallback;
import app.callback.ResultCallback;
import app.adapter.GalleryAdapter;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.model.GallaryModel.GetGalllaryBean;

import java.util.List;

public final class GalleryActivity extends BaseActivity implements ResultCallback, IndexCallback {

    public String userId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        userId = getPrefsHelper().get(Constants.INSTANCE.getMembershipIdKey(), "");
        ((TextView) findViewById(ResourceIds.titleTxt)).setText("Gallery");
        AppController appController = AppController.getInstance();
        DataManager dataManager = appController.getDataManager();
        dataManager.getGallary(this, this, userId);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof GetGalllaryBean) {
            GetGalllaryBean bean = (GetGalllaryBean) t;
            Boolean status = bean.getStatus();
            if (status) {
                List data = bean.getData();
                // An empty list still gets an adapter after the alert, so the alert appears over a
                // list with no rows.
                if (data.isEmpty()) {
                    Common common = getCommon();
                    common.showAlert(this, "No Data Found.");
                }
                ((RecyclerView) findViewById(ResourceIds.gallaryRecycle)).setAdapter(new GalleryAdapter(bean.getData(), this, "gallery_linear", this.getImageLoader(), this));
                return;
            }
            // A false status shows the server's message and sets no adapter.
            Common common = getCommon();
            String message = bean.getMessage();
            common.showAlert(this, message);
        }
    }

    @Override
    public void onIndexSelected(int position) {
    }

    @Override
    public void onError(Throwable th) {
        // Failures reported by DataManager show the throwable's own message in an alert.
        Common common = getCommon();
        String message = th.getMessage();
        common.showAlert(this, message);
    }

    @Override
    public void onResume() {
        super.onResume();

        TextView textView = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(textView);
    }
}
