/*
 * Lets the user pick an event, loads that event's pass charges, and forwards the chosen passes to
 * EventDetailsActivity. onCreate hides the detail, coupon and list panels and requests the event
 * list for the stored membership id, and onSuccess adds the reply to events. Tapping the event
 * field opens a search dialog over those events. Picking one stores its id in preferences and,
 * when the id is nonzero, sends a seat request whose charges reply fills eventCharges and
 * salesDetail, shows the panels and binds EventPassAdapter. Book seat requires at least one charge
 * with a positive quantity, then passes the charges and sale detail as intent extras.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.ResultCallback;
import app.adapter.EventPassAdapter;
import app.ui.picker.Item;
import app.ui.picker.SearchDialog;
import app.ui.picker.ItemClickListener;
import app.ui.picker.SingleItemAdapter;
import app.util.Utils2;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.GetEventModel.ChargesSalesDetail;
import com.app.dsoipkl.data.model.GetEventModel.EvenSalesChargesDetailBean;
import com.app.dsoipkl.data.model.GetEventModel.EventCharges;
import com.app.dsoipkl.data.model.GetEventModel.EventId;
import com.app.dsoipkl.data.model.GetEventModel.EventSalesDetail;
import com.app.dsoipkl.data.model.GetEventModel.GetEventsBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the buttons and the event field, and as the callback for both the
 * event-list request and the charges request.
 */
public final class EventsActivity extends BaseActivity implements android.view.View.OnClickListener, ResultCallback {
    /**
     * Rebuilt on each charges reply and given the same eventCharges list that the book-seat check
     * reads quantities from.
     */
    public EventPassAdapter chargesAdapter;
    /**
     * 0 stands for no event here: the selection handler still stores it but sends no seat request
     * for it.
     */
    public int selectedEventId;
    /**
     * Set only by the book-seat check and cleared in onResume, so returning from the details
     * screen makes the check run again.
     */
    public boolean hasPassSelected;
    /**
     * Filled from the events reply by appending, never replaced; it is the source for the picker
     * dialog's items.
     */
    public ArrayList<EventId> events;
    public EventSalesDetail salesDetail;
    public ArrayList<EventCharges> eventCharges;

    public EventsActivity() {
        events = new ArrayList<>();
        salesDetail = new EventSalesDetail();
        eventCharges = new ArrayList<>();
    }

    /**
     * Called from the dialog's item listener set up in onClick. The id is written to preferences
     * before the zero check, so the details screen later reads whatever id was last picked,
     * including 0.
     */
    public static final void onEventItemSelected(EventsActivity activity, EditText subEditText, SearchDialog searchableDialog, int position, Item searchListItem) {
        Utils2.checkNotNulls(activity, "this$0", subEditText, "$mSubEdtTxt", searchableDialog, "$searchableDialog");
        activity.selectedEventId = searchListItem.number;
        SharedPrefsHelper sharedPrefsHelper = activity.getPrefsHelper();
        Intrinsics.checkNotNull(sharedPrefsHelper);
        sharedPrefsHelper.put(Constants.INSTANCE.getEventIdKey(), String.valueOf(activity.selectedEventId));
        if (activity.selectedEventId != 0) {
            DataManager dataManager = Utils2.getDataManager();

            String membershipId = sharedPrefsHelper.get(Constants.INSTANCE.getMembershipIdKey(),"");
            Intrinsics.checkNotNull(membershipId);
            dataManager.bookEventSeat(String.valueOf(activity.selectedEventId),membershipId,activity,activity);
        }
        // The field shows the chosen label whether or not a request was sent, and the dialog is
        // dismissed only if it is still showing.
        subEditText.setText(searchListItem.label);
        if ((searchableDialog.dialog != null) && (searchableDialog.dialog.isShowing())) {
            searchableDialog.dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detail, coupon and list panels stay hidden until a charges reply arrives.
        setContentView(R.layout.activity_events);
        ((TextView) findViewById(ResourceIds.titleTxt)).setText("Events");
        ((RelativeLayout) findViewById(ResourceIds.event_detail_layout)).setVisibility(View.GONE);
        ((LinearLayout)findViewById(ResourceIds.coupon_layout)).setVisibility(View.GONE);
        ((RelativeLayout) findViewById(ResourceIds.event_detail_layout)).setVisibility(View.GONE);
       ((LinearLayoutCompat) findViewById(ResourceIds.list_layout)).setVisibility(View.GONE);

        ((Button) findViewById(ResourceIds.btnBookSeat)).setOnClickListener(this);

        ((EditText) findViewById(ResourceIds.edit_select_events)).setOnClickListener(this);
        ((TextView) findViewById(ResourceIds.buyDrinkTxt)).setOnClickListener(this);
        ((TextView)findViewById(ResourceIds.buyFoodTxt)).setOnClickListener( this);
        AppController appController = AppController.getInstance();
        Intrinsics.checkNotNull(appController);
        DataManager dataManager = appController.getDataManager();
        Intrinsics.checkNotNull(dataManager);
        SharedPrefsHelper sharedPrefsHelper = this.getPrefsHelper();
        Intrinsics.checkNotNull(sharedPrefsHelper);
        String membershipId = sharedPrefsHelper. get(Constants.INSTANCE.getMembershipIdKey(),"");
        Intrinsics.checkNotNull(membershipId);
        // The reply comes back asynchronously through onSuccess, so until it arrives events is
        // empty and the picker lists nothing.
        dataManager.getEvents(membershipId, this, this);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        Intent intent = null;
        switch (v.getId()) {
            // Any single charge with a positive quantity is enough to set the flag.
            case R.id.btnBookSeat:
                for (int i = 0; i < this.eventCharges.size(); i++) {
                    if (this.eventCharges.get(i).getPassqty() > 0) {
                        this.hasPassSelected = true;
                    }
                }
                if (!this.hasPassSelected) {
                    Common common = getCommon();
                    Intrinsics.checkNotNull(common);
                    common.showAlert(this, "Select at least one Pass");
                    return;
                }
                intent = new Intent(this, EventDetailsActivity.class);
                // The extra keys "event" and "sales" are the ones EventDetailsActivity reads.
                intent.putParcelableArrayListExtra("event", this.eventCharges);
                intent.putExtra("sales", this.salesDetail);
                break;
            // Drink and food coupons open the same screen, told apart only by the "type" extra.
            case R.id.buyDrinkTxt:
                intent = new Intent(this, DrinkCouponActivity.class);
                intent.putExtra("type", "Drink");
                break;
            case R.id.buyFoodTxt:
                intent = new Intent(this, DrinkCouponActivity.class);
                intent.putExtra("type", "Food");

                break;
            case R.id.edit_select_events:

                // Each event becomes a picker item carrying its name and id; the id later comes
                // back as searchListItem.number in the selection handler.
                List<EventId> items=  this.events;
                EditText subEdtTxt= (EditText) findViewById(ResourceIds.edit_select_events);
                Intrinsics.checkNotNullExpressionValue(subEdtTxt, "edit_select_events");

                ArrayList<Item> searchListItems = new ArrayList<>();

                Intrinsics.checkNotNull(items)    ;

                for (int i = 0; i < items.size(); i++) {
                    searchListItems.add(new Item(items.get(i).getEventname(),items.get(i).getEventid()));
                }

                SearchDialog searchableDialog = new SearchDialog(this, searchListItems,"Select Event","Search Event");

                    // The dialog is not shown once the activity is finishing.
                    if (!isFinishing()) {
                        searchableDialog.show();
                    }

                    // The adapter is replaced after show so that taps reach onEventItemSelected
                    // with this field and this dialog; the recycler view is updated only when the
                    // dialog exposes one.
                    ItemClickListener listener = (position, searchListItem) -> onEventItemSelected(this, subEdtTxt, searchableDialog, position, searchListItem);
                    searchableDialog.adapter = new SingleItemAdapter(searchableDialog.items, listener);
                    RecyclerView recyclerView = searchableDialog.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(searchableDialog.adapter);
                    }
                // Returns rather than breaking, because this branch builds no intent and the
                // startActivity call below would receive null.
                return;
            // Clicks from any other view start nothing.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume, so an earlier successful check does not carry over to the next
        // book-seat press.
        this.hasPassSelected = false;
        TextView countText = (TextView) findViewById(ResourceIds.countText);
        Intrinsics.checkNotNullExpressionValue(countText, "countText");
        updateNotifyCount(countText);

    }

    @Override
    public <T> void onSuccess(T response) {
        Common common;
        String message;
        // Two reply types are handled: the event list and the charges for a selected event. A
        // false status in either one shows the server's message instead of changing state.
        if (response instanceof GetEventsBean) {
            GetEventsBean eventsBean = (GetEventsBean) response;
            Boolean status = eventsBean.getStatus();
            Intrinsics.checkNotNull(status);
            if (status) {
                // Appends to the list that the picker reads the next time the event field is
                // tapped.
                this.events.addAll(eventsBean.getData());
                return;
            }
            common = getCommon();
            Intrinsics.checkNotNull(common);
            message = eventsBean.getMessage();
            Intrinsics.checkNotNull(message);
            common.showAlert(this, message);
            return;
        } else if (response instanceof EvenSalesChargesDetailBean) {
            EvenSalesChargesDetailBean chargesBean = (EvenSalesChargesDetailBean) response;
            Boolean status = chargesBean.getStatus();
            Intrinsics.checkNotNull(status);
            if (status) {
                // Clearing before adding makes a newly picked event replace the previous charges
                // instead of adding to them.
                this.eventCharges.clear();
                ChargesSalesDetail data = chargesBean.getData();
                Intrinsics.checkNotNull(data);
                ArrayList<EventCharges> eventcharges = data.getEventcharges();
                Intrinsics.checkNotNull(eventcharges);
                this.eventCharges.addAll(eventcharges);
                EventSalesDetail eventsaledetails = data.getEventsaledetails();
                Intrinsics.checkNotNull(eventsaledetails);
                // Replaces the sale detail that book seat will pass on, and reveals the panels
                // that onCreate hid.
                this.salesDetail = eventsaledetails;

                EventSalesDetail eventSalesDetail = this.salesDetail;
                ((RelativeLayout)findViewById(ResourceIds.event_detail_layout)).setVisibility(View.VISIBLE);
                ((LinearLayout)findViewById(ResourceIds.coupon_layout)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(ResourceIds.event_detail_layout)).setVisibility(View.VISIBLE);
                ((LinearLayoutCompat)findViewById(ResourceIds.list_layout)).setVisibility(View.VISIBLE);
                ((TextView)findViewById(ResourceIds.heading)).setText(eventSalesDetail.getEventname());
                // Unlike the details screen, this heading line also includes the event day in
                // front of the date.
                String eventdate = eventSalesDetail.getEventdate();
                Intrinsics.checkNotNull(eventdate);
                ((TextView)findViewById(ResourceIds.band_time_date)).setText(String.valueOf(eventSalesDetail.getEventday()) + " " + eventdate + " | " + eventSalesDetail.getEventtime());
                ((TextView)findViewById(ResourceIds.ticket_price)).setText(Intrinsics.stringPlus("₹", eventSalesDetail.getOnwords()));


                // A new adapter is bound on each reply and given the book button along with the
                // charges list.
                chargesAdapter = new EventPassAdapter(this.eventCharges, this, (Button) findViewById(ResourceIds.btnBookSeat));
                ((RecyclerView) findViewById(ResourceIds.recycler_events)).setAdapter(chargesAdapter);
                return;
            }
            common = getCommon();
            Intrinsics.checkNotNull(common);
            message = chargesBean.getMessage();
            Intrinsics.checkNotNull(message);
            common.showAlert(this, message);
            return;
        } else {
            return;
        }
    }

    @Override
    public void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");

        // A throwable with no message is logged as "null".
        String message = String.valueOf(t.getMessage());
        Intrinsics.checkNotNull(message);
        // The failure is only logged under the "Robin" tag; the user sees no alert.
        Log.e("Robin", message);
    }

}
