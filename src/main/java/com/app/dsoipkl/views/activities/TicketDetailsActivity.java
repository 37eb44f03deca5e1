/*
 * Shows the summary of a booked ticket from two intent extras. The parcelable "bean" supplies the
 * totals, booking id and event data, and the parcelable list "passDetails" supplies the pass rows.
 * When an extra is absent, the empty defaults from the field initializers are used. The buttons
 * open the coupon screen for drinks or for food, or go to the dashboard after closing every
 * activity beneath this one in the task. Any throwable in onCreate is rethrown unchanged through
 * sneakyThrow.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.data.model.ProceedToPayModel.PassDetail;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayDetails;
import app.adapter.PassDetailsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class TicketDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This list is replaced, not filled, when the "passDetails" extra is present.
     */
    public ArrayList<PassDetail> passDetails = new ArrayList<>();
    /**
     * The empty default lets the getters below be called even when no "bean" extra was sent.
     */
    public ProceedToPayDetails paymentDetails = new ProceedToPayDetails();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ticket_details);

            // INVISIBLE hides the back image but keeps its space in the title bar layout.
            findViewById(R.id.backImage).setVisibility(View.INVISIBLE);
            findViewById(R.id.buyDrinkTxt).setOnClickListener(this);
            findViewById(R.id.buyFoodTxt).setOnClickListener(this);
            findViewById(R.id.download_ticket).setOnClickListener(this);
            if (getIntent() != null) {
                if (getIntent().hasExtra("bean")) {
                    // If the extra key is present but holds null, requireNonNull throws and
                    // onCreate fails through the rethrow below.
                    paymentDetails = Objects.requireNonNull(getIntent().getParcelableExtra("bean"));
                }
                if (getIntent().hasExtra("passDetails")) {
                    passDetails = Objects.requireNonNull(getIntent().getParcelableArrayListExtra("passDetails"));
                }
            }
            ((RecyclerView) findViewById(R.id.recycler_transaction_details)).setAdapter(new PassDetailsAdapter(passDetails, TicketDetailsActivity.this));
            ((TextView) findViewById(R.id.music_date)).setText(paymentDetails.getEventname());
            ((TextView) findViewById(R.id.total_amount_price)).setText("₹" + paymentDetails.getTotalamount());
            ((TextView) findViewById(R.id.gst_amount_price)).setText("₹" + paymentDetails.getGstamount());
            ((TextView) findViewById(R.id.grand_amount_price)).setText("₹" + paymentDetails.getGrandtotal());
            ((TextView) findViewById(R.id.booking_id_value)).setText(paymentDetails.getBookingid());
            // The event date must be day/month/year with slashes. Unparseable text throws, and
            // onCreate fails. The month is then written as an abbreviated name in the default
            // locale. Without details (no "bean" extra) the row stays empty.
            if (paymentDetails.getEventdate() != null) {
                Date eventDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(Objects.requireNonNull(paymentDetails.getEventdate()));
                // The event time is appended after a " | " separator exactly as received.
                String changedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(eventDate);
                ((TextView) findViewById(R.id.music_date_time_value)).setText(changedDate + " | " + paymentDetails.getEventtime());
            }
            ((TextView) findViewById(R.id.grand_amount_price)).setText("₹" + paymentDetails.getGrandtotal());
            ((TextView) findViewById(R.id.titleTxt)).setText("ticket details");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        // The drink and food buttons open the same activity. Only the "type" extra tells it which
        // kind of coupon to show.
        Intent mIntent;
        switch (Objects.requireNonNull(v).getId()) {
            case R.id.buyDrinkTxt:
                mIntent = new Intent(TicketDetailsActivity.this, DrinkCouponActivity.class);
                mIntent.putExtra("type", "Drink");
                startActivity(mIntent);
                break;
            case R.id.buyFoodTxt:
                mIntent = new Intent(TicketDetailsActivity.this, DrinkCouponActivity.class);
                mIntent.putExtra("type", "Food");
                startActivity(mIntent);
                break;
            case R.id.download_ticket:
                mIntent = new Intent(TicketDetailsActivity.this, DashBoardActivity.class);
                startActivity(mIntent);
                // finishAffinity closes this activity and every activity below it in the task, so
                // the dashboard becomes the only screen and Back cannot return to the booking
                // flow.
                finishAffinity();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reloaded every time the screen returns to the front.
        updateNotifyCount(findViewById(R.id.countText));
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, including a checked
        // ParseException, leaves onCreate without being wrapped.
        throw (T) thrown;
    }

}
