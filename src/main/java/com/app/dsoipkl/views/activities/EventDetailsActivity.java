/*
 * Builds the bill for one event from the pass charges and sale details passed in by the previous
 * screen, and submits the booking when pay is pressed. onCreate reads the membership and event ids
 * from shared preferences. It turns each charge with a positive quantity into an entry pass detail
 * for the request and a row for the bill list, then sums the rows and adds tax when the sale marks
 * it applicable. onClick sends the request that onCreate prepared, so onCreate must have run
 * first. onSuccess then either stores the new balance and opens the ticket screen, or shows the
 * server's message.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.ResultCallback;
import app.adapter.BillAdapter;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;
import com.app.dsoipkl.data.model.GetEventModel.EventCharges;
import com.app.dsoipkl.data.model.GetEventModel.EventSalesDetail;
import com.app.dsoipkl.data.model.ProceedToPayModel.EntryPassDetail;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayBean;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Acts as the click listener for the pay button and as the callback for the payment request, so
 * both the request and its reply come back to this one instance.
 */
public final class EventDetailsActivity extends BaseActivity
implements View.OnClickListener, ResultCallback {
    /**
     * passTotal holds only the most recently processed charge's quantity times unit charge, while
     * totalPrice accumulates over every bill row from its default of 0.
     */
    public int passTotal, totalPrice;
    public int passQty;
    /**
     * eventId is read from the same preference key that EventsActivity writes when an event is
     * picked.
     */
    public String membershipId, eventId;

    public ArrayList<EventCharges> eventCharges = new ArrayList<>();
    /**
     * These strings are overwritten for each matching charge and copied into that charge's
     * EntryPassDetail; entryPassNo is never assigned, so every detail carries an empty pass
     * number.
     */
    public String entryCharge = "",passSeriesPrefixCode="",entryPassType="",entryPassNo="",seriesStart = "",seriesPrefix= "";

    /**
     * Filled once at the end of onCreate and sent as-is on each pay press.
     */
    public ProceedToPayRequest proceedRequest = new ProceedToPayRequest();
    public ArrayList<EntryPassDetail> entryPassDetails = new ArrayList<>();
    /**
     * Stays 0 unless the sale detail marks tax as applicable.
     */
    public int gstTotal = 0;
    public ArrayList<BillBean> billBeans = new ArrayList<>();
    public EventSalesDetail salesDetail = new EventSalesDetail();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        billBeans.clear();
        ((TextView) findViewById(ResourceIds.titleTxt)).setText("events");
        ((Button) findViewById(ResourceIds.btn_pay)).setOnClickListener(this);
        SharedPrefsHelper sharedPrefsHelper = this.getPrefsHelper();
        // A null prefs helper yields null here, and the following checkNotNull then throws a
        // NullPointerException; the event id below is read the same way.
        String savedMembershipId = sharedPrefsHelper == null ? null : sharedPrefsHelper.get(Constants.INSTANCE.getMembershipIdKey(), "");
        Intrinsics.checkNotNull(savedMembershipId);
        membershipId = savedMembershipId;

        String savedEventId = sharedPrefsHelper == null ? null : sharedPrefsHelper.get(Constants.INSTANCE.getEventIdKey(), "");
        Intrinsics.checkNotNull(savedEventId);
        eventId = savedEventId;

        // Without extras, eventCharges stays empty and salesDetail stays a blank object, so no
        // rows are built and the total stays 0.
        if (getIntent() != null) {
            if (getIntent().hasExtra("event")) {
                ArrayList<EventCharges> chargesExtra = getIntent().getParcelableArrayListExtra("event");
                Intrinsics.checkNotNull(chargesExtra);
                eventCharges = chargesExtra;
            }
            if (getIntent().hasExtra("sales")) {
                Parcelable salesExtra = getIntent().getParcelableExtra("sales");
                Intrinsics.checkNotNull(salesExtra);
                salesDetail = (EventSalesDetail) salesExtra;
            }
            // The pass series prefix selects the row label: "G" guest, "M" member, "D" dependent.
            // The match is case-sensitive, and any other prefix adds nothing, as does a quantity
            // of 0 or less. For example, a "G" charge of 200 with quantity 3 gives passTotal 600,
            // and both the entry detail and the "Guest Tickets" row carry rate "200", amount "600"
            // and quantity 3.
            for (int i = 0; i < eventCharges.size(); i++)
            {
                String prefixCode = eventCharges.get(i).getPassseriesprefix();
                Intrinsics.checkNotNull(prefixCode);
                passSeriesPrefixCode = prefixCode;
                switch (passSeriesPrefixCode) {
                    case ("G"):
                        passQty = eventCharges.get(i).getPassqty();
                        if (passQty > 0) {
                            Integer guestCharges = eventCharges.get(i).getEntrycharges();
                            Intrinsics.checkNotNull(guestCharges);
                            // The integer charge is kept as a string because both EntryPassDetail
                            // and BillBean take strings; it is parsed back to compute the total.
                            entryCharge = String.valueOf(guestCharges.intValue());
                            passTotal = Integer.parseInt(entryCharge) * passQty;
                            String guestPrefix = eventCharges.get(i).getPassseriesprefix();
                            Intrinsics.checkNotNull(guestPrefix);
                            seriesPrefix = guestPrefix;
                            String guestPassType = eventCharges.get(i).getEntrypasstype();
                            Intrinsics.checkNotNull(guestPassType);
                            entryPassType = guestPassType;
                            String guestSeriesStart = eventCharges.get(i).getSereasestart();
                            Intrinsics.checkNotNull(guestSeriesStart);
                            seriesStart = guestSeriesStart;
                            // The request entry and the bill row built next are fed from the same
                            // values, so what the user sees matches what is sent.
                            entryPassDetails.add(new EntryPassDetail(entryPassType, String.valueOf(passTotal), entryPassNo, seriesStart, entryCharge, String.valueOf(passQty), seriesPrefix));
                            billBeans.add(new BillBean("Guest Tickets", entryCharge, String.valueOf(passTotal), passQty));
                        }
                        break;
                    case ("M"):
                        passQty = eventCharges.get(i).getPassqty();
                        if (passQty > 0) {
                            Integer memberCharges = eventCharges.get(i).getEntrycharges();
                            Intrinsics.checkNotNull(memberCharges);
                            entryCharge = String.valueOf(memberCharges.intValue());
                            passTotal = Integer.parseInt(entryCharge) * passQty;
                            String memberPrefix = eventCharges.get(i).getPassseriesprefix();
                            Intrinsics.checkNotNull(memberPrefix);
                            seriesPrefix = memberPrefix;
                            String memberPassType = eventCharges.get(i).getEntrypasstype();
                            Intrinsics.checkNotNull(memberPassType);
                            entryPassType = memberPassType;
                            String memberSeriesStart = eventCharges.get(i).getSereasestart();
                            Intrinsics.checkNotNull(memberSeriesStart);
                            seriesStart = memberSeriesStart;
                            entryPassDetails.add(new EntryPassDetail(entryPassType, String.valueOf(passTotal), entryPassNo, seriesStart, entryCharge, String.valueOf(passQty), seriesPrefix));
                            billBeans.add(new BillBean("Member Tickets", entryCharge, String.valueOf(passTotal), passQty));
                        }
                        break;
                    case ("D"):
                        passQty = eventCharges.get(i).getPassqty();
                        if (passQty > 0) {
                            Integer dependentCharges = eventCharges.get(i).getEntrycharges();
                            Intrinsics.checkNotNull(dependentCharges);
                            entryCharge = String.valueOf(dependentCharges.intValue());
                            passTotal = Integer.parseInt(entryCharge) * passQty;
                            String dependentPrefix = eventCharges.get(i).getPassseriesprefix();
                            Intrinsics.checkNotNull(dependentPrefix);
                            seriesPrefix = dependentPrefix;
                            String dependentPassType = eventCharges.get(i).getEntrypasstype();
                            Intrinsics.checkNotNull(dependentPassType);
                            entryPassType = dependentPassType;
                            String dependentSeriesStart = eventCharges.get(i).getSereasestart();
                            Intrinsics.checkNotNull(dependentSeriesStart);
                            seriesStart = dependentSeriesStart;
                            entryPassDetails.add(new EntryPassDetail(entryPassType, String.valueOf(passTotal), entryPassNo, seriesStart, entryCharge, String.valueOf(passQty), seriesPrefix));
                            billBeans.add(new BillBean("Dependent Tickets", entryCharge, String.valueOf(passTotal), passQty));

                        }
                        break;

                }
            }

        }


        // The adapter gets the fully built list, so the rows are complete before the list is
        // shown.
        BillAdapter billAdapter = new BillAdapter(billBeans, this);

        ((RecyclerView) findViewById(ResourceIds.recycler_event_detail)).setAdapter(billAdapter);
        // Sums the amount strings, which are the per-charge pass totals; guest 600 plus member 2 ×
        // 500 = 1000 gives 1600.
        for (int i = 0; i < billBeans.size(); i++) {
            totalPrice = totalPrice + Integer.parseInt(billBeans.get(i).getAmount());
        }
        ((TextView) findViewById(ResourceIds.total_price)).setText(Intrinsics.stringPlus("₹", totalPrice));
        // "Yes" is matched ignoring case, so "yes" or "YES" also apply tax. With 18.5 percent and
        // a total of 1655, the tax is 18 × 1655 / 100 = 29790 / 100 = 297 in integer division, and
        // the grand total shown is 1952.
        if (StringsKt.equals(salesDetail.isServicetaxapplicable(), "Yes", true)) {
            Double taxPercentage = salesDetail.getServicetaxpercentage();
            Intrinsics.checkNotNull(taxPercentage);
            // The tax percentage is truncated to a whole number before it is applied
            gstTotal = ((int) taxPercentage.doubleValue()) * totalPrice / 100;
        }

        ((TextView) findViewById(ResourceIds.gst_total_price_)).setText(Intrinsics.stringPlus("₹", gstTotal));
        ((TextView) findViewById(ResourceIds.grand_total_price_)).setText(Intrinsics.stringPlus("₹",totalPrice + gstTotal));
        // The request holds a reference to entryPassDetails itself, the list filled in the loop
        // above.
        proceedRequest.membershipid = membershipId;
        proceedRequest.eventid = eventId;
        proceedRequest.entrydetails = entryPassDetails;
//eventDate | time
        ((TextView) findViewById(ResourceIds.heading)).setText(salesDetail.getEventname());
        // Only the date is required to be non-null; a null time is concatenated as the text
        // "null".
        String eventdate = salesDetail.getEventdate();
        Intrinsics.checkNotNull(eventdate);
        ((TextView) findViewById(ResourceIds.band_time_date)).setText(eventdate + " | " + salesDetail.getEventtime());
        ((TextView) findViewById(ResourceIds.ticket_price)).setText(salesDetail.getOnwords());

    }

    /**
     * Handles only ProceedToPayBean replies; any other response type is ignored.
     */
    @Override
    public <T> void onSuccess(T response) {
        try {
            if (response instanceof ProceedToPayBean) {

                // A null status, prefs helper or message makes checkNotNull throw, which the catch
                // below passes on through rethrow.
                ProceedToPayBean payBean = (ProceedToPayBean) response;
                Boolean status = payBean.getStatus();
                Intrinsics.checkNotNull(status);
                if (status) {
                    SharedPrefsHelper sharedPrefsHelper = this.getPrefsHelper();
                    Intrinsics.checkNotNull(sharedPrefsHelper);
                    // The new balance, when the reply carries data, is stored encrypted under the
                    // balance key before the ticket screen is started.
                    if (payBean.getData() != null) {
                        // The current balance from the reply is turned into a string and encrypted
                        // with AESUtils before it is written to preferences.
                        String encrypt = AESUtils.encrypt(String.valueOf(payBean.getData().getCurbal()));
                        Intrinsics.checkNotNullExpressionValue(encrypt, "encrypt(t.data!!.curbal.toString())");
                        sharedPrefsHelper.put(Constants.INSTANCE.getBalanceKey(), encrypt);
                    }

                    // The pass list and the whole data bean are added as extras only when the
                    // reply carries data; otherwise the ticket screen starts with no extras.
                    Intent intent = new Intent(this, TicketDetailsActivity.class);
                    if (payBean.getData()!= null) {
                        intent.putParcelableArrayListExtra("passDetails", payBean.getData().getPassdetails());
                        intent.putExtra("bean", payBean.getData());
                    }
                    startActivity(intent);
                    // Finishing removes this bill from the back stack, so pressing back after
                    // payment does not return to it.
                    finish();

                } else {
                    // A false status leaves the user on this screen with the server's message in
                    // an alert, so pay can be pressed again.
                    Common common = this.getCommon();
                    Intrinsics.checkNotNull(common);
                    String message = payBean.getMessage();
                    Intrinsics.checkNotNull(message);
                    common.showAlert(this, message);
                }
            }
        } catch (Throwable throwable) {
            // The catch exists only to hand the throwable on; writing throw keeps the compiler
            // satisfied even though rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    /**
     * Only checks that the throwable is non-null; a failed request gives no feedback on this
     * screen.
     */
    @Override
    public void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
    }

    /**
     * Each pay press sets the login flag to true and sends the same prepared proceedRequest again,
     * with this activity as both context and callback.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        int id = v.getId();
        if (id == R.id.btn_pay) {
            SharedPrefsHelper sharedPrefsHelper = this.getPrefsHelper();
            Intrinsics.checkNotNull(sharedPrefsHelper);
            sharedPrefsHelper.put(Constants.INSTANCE.getIsLoginKey(), true);
            AppController appController = AppController.getInstance();
            Intrinsics.checkNotNull(appController);
            DataManager dataManager = appController.getDataManager();
            Intrinsics.checkNotNull(dataManager);
            dataManager.proceedToPay(proceedRequest, this, this);
        }
    }

    /**
     * Refreshes the notification count each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        TextView countText = (TextView) findViewById(ResourceIds.countText);
        Intrinsics.checkNotNullExpressionValue(countText, "countText");
        updateNotifyCount(countText);

    }


        // Rethrows any throwable unchecked, so checked exceptions pass through unchanged
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
