/*
 * Shows a horizontal row of four fixed ranks and, below it, a vertical list of name and period
 * entries for one rank. onCreate builds the rank list, numbered 1 to 4, and gives it to
 * RollOfHonourAdapter together with this activity. The public loadHonourList(position) refills the
 * shared honourList for that number and sets a new MemberAdapter on the vertical list. That method
 * is the only place the vertical list receives an adapter, so the list is empty until it is
 * called.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;
import app.adapter.MemberAdapter;
import app.adapter.RollOfHonourAdapter;

import java.util.ArrayList;

public final class RollOfHonourActivity extends BaseActivity {
    /**
     * The numbers 1 to 4 stored with each rank are the same values that loadHonourList switches
     * on.
     */
    public ArrayList<BillBean> rankList = new ArrayList<>();
    /**
     * The same list instance is reused by every loadHonourList call and refilled in place.
     */
    public ArrayList<BillBean> honourList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_of_honour);
        ((TextView) findViewById(R.id.titleTxt)).setText("Roll of Honour");

        rankList.add(new BillBean("Patron-in-Chief", 1));
        rankList.add(new BillBean("Chairman", 2));
        rankList.add(new BillBean("Patron", 3));
        rankList.add(new BillBean("Executive", 4));

        RollOfHonourAdapter rollOfHonourAdapter = new RollOfHonourAdapter(rankList, RollOfHonourActivity.this);
        ((RecyclerView) findViewById(R.id.recycler_horizontal)).setAdapter(rollOfHonourAdapter);
    }

    /**
     * A position outside 1 to 4 matches no case, so the list is neither cleared nor refilled. For
     * example, a call with 2 followed by a call with 7 shows the same four entries again under a
     * fresh adapter.
     */
    public final void loadHonourList(int position) {
        switch (position) {
            case 1:
                // Clearing first stops entries from piling up when the user moves between ranks.
                honourList.clear();
                honourList.add(new BillBean("Maj A Example", "Nov 1997- 06 Jan 1998"));
                honourList.add(new BillBean("Maj B Sample", "Nov 1997- 06 Jan 1998"));
                honourList.add(new BillBean("Maj A Example", "Nov 1997- 06 Jan 1998"));
                break;
            case 2:
                honourList.clear();
                honourList.add(new BillBean("Maj A Example", "Nov 1997- 06 Jan 1998"));
                honourList.add(new BillBean("Maj B Sample", "Nov 1997- 06 Jan 1998"));
                honourList.add(new BillBean("Maj A Example", "Nov 1997- 06 Jan 1998"));
                honourList.add(new BillBean("Maj S ", "Nov 1997- 06 Jan 1998"));
                break;
            case 3:
                honourList.clear();
                honourList.add(new BillBean("Maj A Example", "Nov 1997- 06 Jan 1998"));
                honourList.add(new BillBean("Maj S ", "Nov 1997- 06 Jan 1998"));
                break;
            case 4:
                honourList.clear();
                honourList.add(new BillBean("Maj A Example", "Nov 1997- 06 Jan 1998"));
                break;

        }
        ((RecyclerView) findViewById(R.id.recycler_vertical)).setAdapter(new MemberAdapter(honourList, RollOfHonourActivity.this, getImageLoader()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reloaded every time the screen returns to the front.
        updateNotifyCount(findViewById(R.id.countText));
    }
}
