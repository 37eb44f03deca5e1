/*
 * Fetches the member's bookings with the membership id stored in shared preferences and lists them
 * through CancelBookingAdapter. A successful reply with at least one booking fills the list. A
 * successful empty reply leaves the screen blank without an alert, and a false status shows the
 * server's message.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.ResultCallback;
import app.adapter.CancelBookingAdapter;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.MyBookings.MyBookingsBean;
import com.app.dsoipkl.data.model.MyBookings.MyBookingsData;

import java.util.ArrayList;

public final class MyBookings extends BaseActivity implements ResultCallback {

    private ArrayList<MyBookingsData> data = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_bookings);
        ((TextView) findViewById(ResourceIds.titleTxt)).setText("My Bookings");

        AppController appController = AppController.getInstance();
        DataManager dataManager = appController.getDataManager();
        SharedPrefsHelper prefsHelper = getPrefsHelper();
        String membershipId = prefsHelper.get(Constants.INSTANCE.getMembershipIdKey(), "");
        // The activity is its own result callback, so the reply returns to onSuccess.
        dataManager.getBookingList(membershipId, this, this);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof MyBookingsBean) {
            MyBookingsBean myBookingsBean = (MyBookingsBean) t;
            Boolean status = myBookingsBean.status;
            if (status) {
                // data must be non-null here, since size() is called on it; only a list with more
                // than zero entries gets an adapter.
                if (myBookingsBean.data.size() > 0) {
                    RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.recycler_my_bookings);
                    recyclerView.setAdapter(new CancelBookingAdapter(myBookingsBean.data, this));
                    return;
                }
                return;
            }
            Common common = getCommon();
            common.showAlert(this, myBookingsBean.message);
        }
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // The badge count is refreshed on every resume, not only on creation, through the
        // inherited updateNotifyCount.
        TextView textView = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(textView);
    }
}
