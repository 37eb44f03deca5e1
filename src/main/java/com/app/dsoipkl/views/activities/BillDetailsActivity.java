/*
 * Shows a titled list of six fixed bill categories. onCreate fills b_detail with the labels and
 * hands the list, with this activity, to a BillListAdapter on the recycler view. onResume
 * refreshes the notification count view each time the screen comes back to the front.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.adapter.BillListAdapter;

import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;

import java.util.ArrayList;

public final class BillDetailsActivity extends BaseActivity {
    public ArrayList<String> b_detail = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bill_details);
        ((TextView) findViewById(ResourceIds.titleTxt)).setText(getString(R.string.bill_detail));
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.billDetailRecycle);
        // The order of these adds is the order of the rows, because the list is passed to the
        // adapter as it stands.
        this.b_detail.add("Bar Bill Details");
        this.b_detail.add("Catering Bill Details");
        this.b_detail.add("Card Recharge Details");
        this.b_detail.add("Guest Charge Details");
        this.b_detail.add("Your Deduction Details");
        this.b_detail.add("Pass Purchase Details");
        recyclerView.setAdapter(new BillListAdapter(this.b_detail, this));
    }

    @Override
    public void onResume() {
        // This runs on every return to the screen, not just the first, so the count shown follows
        // changes made on other screens.
        super.onResume();
        TextView textView = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(textView);
    }
}
