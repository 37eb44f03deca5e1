/*
 * Shows a saved food bill. It reads the item list and the bill summary from the launching Intent
 * and builds one list whose first row is a synthetic header carrying the bill date and number.
 * That list goes to SavedOrderAdapter, and the grand total is shown in its own text view. The
 * button's click only returns to the dashboard and clears the activity stack.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.adapter.SavedOrderAdapter;

import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.data.model.BuyFoodModel.Getsavedorder;
import com.app.dsoipkl.data.model.BuyFoodModel.Getsavedordertotalprice;

import java.util.ArrayList;

public final class FoodBillDetailsActivity extends BaseActivity {

    /**
     * Rows handed to the adapter: index 0 is billHeaderItem, and indexes 1..n are itemDetails in
     * their Intent order.
     */
    public ArrayList<Getsavedorder> billItems = new ArrayList();
    public ArrayList<Getsavedorder> itemDetails = new ArrayList();
    /**
     * Starts as an empty object, so the header and total are still read from it when the Intent
     * has no billDetails extra.
     */
    public Getsavedordertotalprice billDetails = new Getsavedordertotalprice();
    public Getsavedorder billHeaderItem = new Getsavedorder();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_food_bill_details);

        ((TextView) findViewById(ResourceIds.titleTxt)).setText("BILL DETAILS");
        ((TextView) findViewById(ResourceIds.titleTxt)).setTextColor(getResources().getColor(R.color.black));

        ((ImageView) findViewById(ResourceIds.backImage)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(ResourceIds.bell_icon)).setImageDrawable(getResources().getDrawable(R.drawable.ic_alert_black));

        findViewById(ResourceIds.app_bar).setBackgroundColor(getResources().getColor(R.color.mint_green));
        Window window = getWindow();
        Drawable background = ContextCompat.getDrawable(this, R.drawable.mint_green_back);
        // The system-bar-backgrounds flag is needed for setStatusBarColor to take effect; the
        // transparent status bar then lets the mint window background show behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        window.setBackgroundDrawable(background);

        if (getIntent() != null) {
            if (getIntent().hasExtra("itemDetails")) {
                itemDetails = getIntent().getParcelableArrayListExtra("itemDetails");
            }
            if (getIntent().hasExtra("billDetails")) {
                billDetails = getIntent().getParcelableExtra("billDetails");
            }
           
            billHeaderItem.setItemid(0);
            billHeaderItem.setItemname("Bill Details");
            billHeaderItem.setDate(billDetails.getBilldate());
            billHeaderItem.setItemquantity(0);
            billHeaderItem.setItemprice(0D);
            // The totalprice slot of the header holds the bill number as a double, e.g. bill
            // number 1042 becomes 1042.0; a null bill number stays null rather than being unboxed.
            billHeaderItem.setTotalprice(billDetails.getBillno() == null ? null : billDetails.getBillno().doubleValue());

            // The header is inserted first so addAll at index 1 keeps it on top; with 3 items the
            // list ends up with 4 rows.
            billItems.add(0, billHeaderItem);
            billItems.addAll(1, itemDetails);

            ((TextView) findViewById(ResourceIds.total_bill_value)).setText("₹" + billDetails.getGrandtotal());

            ((RecyclerView) findViewById(ResourceIds.recycler_coupon_details)).setAdapter(new SavedOrderAdapter(billItems, this));
        }

        Button downloadBtn = ((Button) findViewById(ResourceIds.dowload_bill));
        // The click opens DashBoardActivity, and finishAffinity closes this activity and those
        // below it in the task, so Back cannot return to the bill.
        downloadBtn.setOnClickListener(v -> {
            startActivity(new Intent(FoodBillDetailsActivity.this, DashBoardActivity.class));
            finishAffinity();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the alert badge on every resume by passing its TextView to the inherited
        // updateNotifyCount.
        TextView countText = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(countText);
    }
}
