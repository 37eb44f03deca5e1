/*
 * Loads the member's news notifications, stores the count the server returns in shared
 * preferences, and lists the news through NotificationDateAdapter. The bell icon is hidden on this
 * screen. The DataManager comes from Utils2 rather than AppController, and the activity is the
 * callback for its reply.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils2;
import app.resources.ids.ResourceIds;
import app.callback.ResultCallback;
import app.adapter.NotificationDateAdapter;

import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.NotificationDemo.News;
import com.app.dsoipkl.data.model.NotificationDemo.NewsNotifyBean;
import com.app.dsoipkl.data.model.NotificationDemo.NotifyData;
import com.app.dsoipkl.data.model.UpdateStatusModel.UpdateStatusBean;

import java.util.ArrayList;

public final class NotificationActivity extends BaseActivity implements ResultCallback {

    public String userId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification);
        ((ImageView) findViewById(ResourceIds.bell_icon)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(ResourceIds.titleTxt)).setText("Notifications");
        SharedPrefsHelper prefsHelper = getPrefsHelper();
        // This member id is the one the notification request is sent for.
        userId = prefsHelper.get(Constants.INSTANCE.getMembershipIdKey(), "");
        DataManager dataManager = Utils2.getDataManager();
        dataManager.newsNotification(userId, this, this);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof NewsNotifyBean) {
            NewsNotifyBean newsNotifyBean = (NewsNotifyBean) t;
            Boolean status = newsNotifyBean.getStatus();
            // The count is stored and the list shown only on a true status; otherwise the server's
            // message appears in an alert.
            if (status) {
                SharedPrefsHelper prefsHelper = getPrefsHelper();
                String notifyCountKey = Constants.INSTANCE.getNotifyCountKey();
                NotifyData data = newsNotifyBean.getData();
                // The count is written before the news list is checked, so it is saved even when
                // the list is empty.
                prefsHelper.put(notifyCountKey, data.getCount());
                ArrayList<News> news = data.getNews();
                if (news.size() > 0) {
                    RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.recycler_notification);
                    // Reads the membership id from preferences again for the adapter; it uses the
                    // same key as userId in onCreate.
                    String membershipId = prefsHelper.get(Constants.INSTANCE.getMembershipIdKey(), "");
                    recyclerView.setAdapter(new NotificationDateAdapter(news, this, membershipId));
                    return;
                }
                return;
            }
            Common common = getCommon();
            String message = newsNotifyBean.getMessage();
            common.showAlert(this, message);
        } else if (t instanceof UpdateStatusBean) {
            Boolean bool = ((UpdateStatusBean) t).status;
            bool.booleanValue();
        }
    }

    @Override
    public void onError(Throwable th) {
    }
}
