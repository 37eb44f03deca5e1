/*
 * Lets a member choose food or drink coupons for the current event and buy them. onCreate reads
 * the coupon type from the launching Intent and the event and membership ids from preferences,
 * then requests the matching coupon list with this activity as the callback. onSuccess shows that
 * list and copies its items into coupons, and it also handles the purchase result. On Buy Now,
 * onClick builds a sale line for each item with a positive quantity and sends one buy request. A
 * successful purchase stores the new balance encrypted and opens the bill screen.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponAdapter;
import app.callback.ResultCallback;
import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.model.BuyFoodModel.BuyFoodBean;
import com.app.dsoipkl.data.model.BuyFoodModel.GetFoodRequestBean;
import com.app.dsoipkl.data.model.BuyFoodModel.Saledetail;
import com.app.dsoipkl.data.model.GetFoodCouponModel.GetFoodCouponBean;
import com.app.dsoipkl.data.model.GetFoodCouponModel.GetFoodCouponData;

import java.util.ArrayList;

public final class DrinkCouponActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

	/**
	 * Holds the same item objects that are handed to the CouponAdapter, so onClick reads whatever
	 * quantity each item carries at purchase time.
	 */
	public ArrayList<GetFoodCouponData> coupons = new ArrayList<>();
	/**
	 * Expected to be "Food" or "Drink" from the Intent extra; any other value loads no coupons.
	 */
	public String type = "";
	public String eventId = "";
	public String membershipId = "";
	/**
	 * Rebuilt on each Buy Now tap; only its size is used, to tell whether anything was selected.
	 */
	public ArrayList<Integer> quantities = new ArrayList<>();
	/**
	 * One request object reused across taps; its fields are overwritten before each buy.
	 */
	public GetFoodRequestBean request = new GetFoodRequestBean();
	public ArrayList<Saledetail> saleDetails = new ArrayList<>();

	@Override
	public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_buy_now) {
            getPrefsHelper().put(Constants.Companion.getPrefsName(), true);

            quantities = new ArrayList<>();

            // A negative quantity passes this non-zero check but is left out of saleDetails below,
            // which takes only quantities above zero.
            for (int i = 0; i <= coupons.size() - 1; i++) {
                if (coupons.get(i).getItemquantity() != 0) {
                    quantities.add(coupons.get(i).getItemquantity());
                }
            }

            if (quantities.size() > 0) {
                // Cleared first so a repeated tap does not resend lines from an earlier attempt.
                saleDetails.clear();
                for (int i = 0; i <= coupons.size() - 1; i++) {
                    if (coupons.get(i).getItemquantity() > 0) {
                        // Each line holds item id, unit price, quantity and line total as strings:
                        // a price of 50 with quantity 3 gives a unit price of "50.0" and a total
                        // of 50 × 3 = 150.
                        saleDetails.add(new Saledetail(String.valueOf(coupons.get(i).getItemid()),
                                String.valueOf(coupons.get(i).getItemprice().doubleValue()),
                                String.valueOf(coupons.get(i).getItemquantity()),
                                String.valueOf(coupons.get(i).getItemprice() * coupons.get(i).getItemquantity())
                        ));
                    }
                    request.membershipid = membershipId;
                    request.eventid = eventId;
                    request.saledetails = saleDetails;
                }
                // Any type other than "Food" is sent as a drink purchase.
                if (type.equals("Food")) {
                    Utils2.getDataManager().buyFood(request, this, this);
                } else {
                    Utils2.getDataManager().buyDrink(request, this, this);
                }
            } else {
                getCommon().showAlert(this,
                        "Please select at least one item"
                );
            }
        }
	}

	@Override
	public <T> void onSuccess(T t) {
		if (t instanceof GetFoodCouponBean) {
            if (((GetFoodCouponBean) t).getStatus()) {

                ((RecyclerView) findViewById(ResourceIds.coupon_recycler)).setAdapter(
                        new CouponAdapter(((GetFoodCouponBean) t).getData(),
                                this, (TextView) findViewById(ResourceIds.total_rupees))
                );

                // Items are appended rather than replaced, so coupons keeps every item received.
                for (int i = 0; i <= ((GetFoodCouponBean) t).getData().size() - 1; i++) {
                    coupons.add(((GetFoodCouponBean) t).getData().get(i));
                }
            } else {
                getCommon().showAlert(this,
                        ((GetFoodCouponBean) t).getMessage());
            }
        }

		if (t instanceof BuyFoodBean) {
            if (((BuyFoodBean) t).getStatus()) {

                // The new current balance is stored encrypted with AESUtils under the balance key
                // before the screen is left.
                getPrefsHelper().put(Constants.Companion.getBalanceKey(), AESUtils.encrypt(String.valueOf(((BuyFoodBean) t).getData().getGetsavedordertotalprice().getCurbal())));

                Intent intent = new Intent(this, FoodBillDetailsActivity.class);
                intent.putParcelableArrayListExtra("itemDetails", ((BuyFoodBean) t).getData().getGetsavedorder());
                intent.putExtra("billDetails", ((BuyFoodBean) t).getData().getGetsavedordertotalprice());
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back from the bill screen does not return here.
                finishAffinity();
            } else {
                getCommon().showAlert(this,
                        ((BuyFoodBean) t).getMessage());
            }
        }
	}

	/**
	 * Failures from the coupon or purchase requests show nothing and leave the screen unchanged.
	 */
	@Override
	public void onError(Throwable t) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_drink_coupon);

		if (getIntent() != null) {
            // type takes the "type" extra; it stays "" only when there is no Intent.
            type = getIntent().getStringExtra("type");
        }

		eventId = getPrefsHelper().get(Constants.Companion.getEventIdKey(), "");
		membershipId = getPrefsHelper().get(Constants.Companion.getMembershipIdKey(), "");

		if (type.equals("Food")) {
            ((TextView) findViewById(ResourceIds.titleTxt)).setText("BUY FOOD COUPONS");
			((TextView) findViewById(ResourceIds.note)).setVisibility(View.GONE);
			// Integer.parseInt needs the stored event id to be a decimal integer string, and
			// throws NumberFormatException otherwise.
			AppController.getInstance().getDataManager().getFoodCoupons(membershipId, Integer.parseInt(eventId), this, this);
		} else if (type.equals("Drink")) {
            ((TextView) findViewById(ResourceIds.titleTxt)).setText("BUY DRINK COUPONS");
			AppController.getInstance().getDataManager().getBarCoupons(membershipId, Integer.parseInt(eventId), this, this);
		}

		((Button) findViewById(ResourceIds.btn_buy_now)).setOnClickListener(this);
	}

	@Override
    public void onResume() {
        // Refreshes the notification count each time the screen comes back to the foreground.
        super.onResume();
        TextView countText = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(countText);
    }
}
