/*
 * Runs a step-by-step booking form: each pick in a searchable or multi-select dialog stores ids in
 * the activity's fields, clears the lists and texts that depend on it, asks DataManager for the
 * next list, and calls refreshFieldVisibility so only the inputs that apply are shown. Every
 * DataManager call passes the activity as its callback, and onSuccess appends each response to the
 * list for its bean type, so each list is cleared before its request. When bookingTypeId is "9"
 * the user picks a type and then places, followed by strength and party type for Party or a time
 * for Function; any other booking type goes to a charge instead. Both paths end with a date from
 * CalendarActivity and the proceed button, which checks the visible fields in order and posts the
 * booking.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.ResultCallback;
import app.ui.picker.CheckboxAdapter;
import app.ui.picker.Item;
import app.ui.picker.ItemClickListener;
import app.ui.picker.MultiSelectDialog;
import app.ui.picker.SearchDialog;
import app.ui.picker.SearchTextWatcher;
import app.ui.picker.SingleItemAdapter;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.BookingBean.BookingCategoryBean;
import com.app.dsoipkl.data.model.BookingBean.BookingCategoryData;
import com.app.dsoipkl.data.model.BookingBean.BookingPlaceBean;
import com.app.dsoipkl.data.model.BookingBean.BookingPlaceData;
import com.app.dsoipkl.data.model.BookingBean.BookingStrengthBean;
import com.app.dsoipkl.data.model.BookingBean.BookingStrengthData;
import com.app.dsoipkl.data.model.BookingBean.BookingTimeBean;
import com.app.dsoipkl.data.model.BookingBean.BookingTimeData;
import com.app.dsoipkl.data.model.BookingBean.ProceedBean;
import com.app.dsoipkl.data.model.BookingBean.ProceedData;
import com.app.dsoipkl.data.model.GetBookingDetailsModel.BookingChargesDetailBean;
import com.app.dsoipkl.data.model.GetBookingDetailsModel.BookingType;
import com.app.dsoipkl.data.model.GetBookingDetailsModel.Bookingcharge;
import com.app.dsoipkl.utils.Utils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the click listener for every form field and as the ResultCallback for every DataManager
 * request, so its public fields are the state shared between user picks and server responses.
 */
public final class BookingActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    /**
     * "0" means no booking type has been picked yet. refreshFieldVisibility skips the
     * type-dependent layout while it holds "0", and the "booking" pick compares against it to
     * decide whether to reset.
     */
    public String bookingTypeId = "0";
    /**
     * Filled only by the category response requested in onCreate and never cleared, so the
     * booking-type dialog lists whatever has arrived when it opens, or nothing before the
     * response.
     */
    public ArrayList<BookingCategoryData> categories = new ArrayList<>();
    /**
     * Key of the field whose dialog was opened last: "booking", "place", "strength", "charges",
     * "type", "time" or "party_type". The showSearchDialog listener switches on it, and
     * refreshFieldVisibility uses it to decide which texts and info labels survive.
     */
    public String selectedField = "";
    /**
     * Holds the joined labels of the chosen places, such as "Hall, Lawn". A "type" pick first sets
     * it to that type's detail.
     */
    public String placeNames = "";
    /**
     * Compared case-insensitively with "Party" and "Function" to choose the visible fields and the
     * validation path, and sent as Bookingtype.
     */
    public String categoryName = "";
    /**
     * Number of the last picked time item. It is compared with the previous value so that
     * re-picking the same time changes nothing.
     */
    public String timeId = "";
    /**
     * Id sent as bcid and passed to CalendarActivity. It is set by a charge, time or party-type
     * pick, and the latest of these wins.
     */
    public String chargeId = "";
    /**
     * Label of the last charge, time or party-type pick, passed to CalendarActivity.
     */
    public String bookingName = "";
    public String partyTypeId = "";
    /**
     * Set only by a charge pick and then copied into chargeId.
     */
    public String chargesId = "";
    /**
     * "0" at start and after a booking or type change, "" after places are chosen for Party, and
     * otherwise the label of the picked strength. It is passed to getBookingTime.
     */
    public String strength = "0";
    /**
     * Kept in the order CalendarActivity returns it and sent unchanged as bookingdate. Only the
     * displayed text is reordered.
     */
    public String bookingDate = "";

    /**
     * String forms of the chosen place numbers. They are used to pre-tick items when the place
     * dialog reopens and are cleared when the type changes.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Filled by the charge-detail response and cleared before each new booking-type request.
     */
    public ArrayList<BookingType> bookingTypes = new ArrayList<>();
    public ArrayList<Bookingcharge> bookingCharges = new ArrayList<>();
    /**
     * Places for the current booking type, cleared when the category changes and refilled by
     * BookingPlaceBean.
     */
    public ArrayList<BookingPlaceData> places = new ArrayList<>();
    /**
     * Feeds both the time dialog and the party-type dialog. It is cleared before every
     * getBookingTime call so the lists do not mix.
     */
    public ArrayList<BookingTimeData> times = new ArrayList<>();

    /**
     * Matched in onActivityResult to recognise the date returned from CalendarActivity.
     */
    public final int requestCode = 1;

    /**
     * Reused by every dialog and cleared and refilled on each open, so a dialog only ever lists
     * items for the field just tapped.
     */
    public ArrayList<Item> searchItems = new ArrayList<>();

    public ArrayList<BookingStrengthData> strengths = new ArrayList<>();

    /**
     * Comma-joined place numbers such as "3,7". The field is final, so it is reset with
     * setLength(0) instead of being replaced. It is sent as placeid to the strength, time and
     * booking requests.
     */
    public final StringBuilder placeIdBuilder = new StringBuilder();
    /**
     * Read once in onCreate and used by getPlacesList. The other requests read the id from prefs
     * again.
     */
    public String membershipId = "";

    /**
     * Reads the membership id, wires every field to onClick, applies the starting layout while
     * bookingTypeId is "0", then requests the booking categories.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);

        SharedPrefsHelper helper = getPrefsHelper();
        // If the prefs helper is null, memId becomes null and the assert below rejects it when
        // assertions are enabled.
        String memId = helper == null ? null : helper.get(Constants.INSTANCE.getMembershipIdKey(), "");
        assert(memId != null);
        membershipId = memId;

        findViewById(ResourceIds.edit_booking_type).setOnClickListener(this);
        findViewById(ResourceIds.edit_strength).setOnClickListener(this);
        findViewById(ResourceIds.edit_booking_charges_detail).setOnClickListener(this);
        findViewById(ResourceIds.edit_place_name).setOnClickListener(this);
        findViewById(ResourceIds.edit_select_time).setOnClickListener(this);
        findViewById(ResourceIds.proceed_btn).setOnClickListener(this);
        findViewById(ResourceIds.edit_select_date).setOnClickListener(this);
        findViewById(ResourceIds.edit_select_type).setOnClickListener(this);
        findViewById(ResourceIds.edit_party_type).setOnClickListener(this);

        ((TextView) findViewById(ResourceIds.titleTxt)).setText("BOOKING");

        // With bookingTypeId "0" and no category, this call only clears texts and leaves
        // visibility as the layout defines it.
        refreshFieldVisibility();

        AppController appController = AppController.getInstance();
        assert(appController != null);
        DataManager dataManager = appController.getDataManager();
        assert(dataManager != null);
        // The response arrives in onSuccess as a BookingCategoryBean and fills categories.
        dataManager.getBookingCategory(membershipId, this, this);
    }

    /**
     * Refreshes the notification count every time the activity comes back to the foreground, for
     * example on return from CalendarActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        TextView countText = findViewById(ResourceIds.countText);
        updateNotifyCount(countText);
    }

    /**
     * Clears texts that depend on the last pick and shows or hides fields. The first block reacts
     * to the booking type and the second to the category, and the second can re-show fields the
     * first hid.
     */
    public final void refreshFieldVisibility() {
        // The party-type, time and charges texts are always cleared, and strength is kept only
        // after a party_type pick. The listener rewrites the picked field's own label after this
        // call, so only dependent fields stay empty.
        if (!Objects.equals(selectedField, "party_type")) {
            ((EditText) findViewById(ResourceIds.edit_strength)).setText("");
        }
        ((EditText) findViewById(ResourceIds.edit_party_type)).setText("");
        ((EditText) findViewById(ResourceIds.edit_select_time)).setText("");
        ((EditText) findViewById(ResourceIds.edit_booking_charges_detail)).setText("");

        // The date survives only a time pick. Any other pick that refreshes empties it, so the
        // date must be chosen again.
        if (!Objects.equals(selectedField, "time")) ((EditText) findViewById(ResourceIds.edit_select_date)).setText("");

        if (Objects.equals(selectedField, "type")) {
            ((EditText) findViewById(ResourceIds.edit_select_type)).setText("");
            ((EditText) findViewById(ResourceIds.edit_place_name)).setText("");
        }

        if (Objects.equals(selectedField, "booking")) {
            ((EditText) findViewById(ResourceIds.edit_select_type)).setText("");
        }

        if (!Objects.equals(bookingTypeId, "0") && !Objects.equals(selectedField, "time") && !Objects.equals(selectedField, "strength") && !Objects.equals(selectedField, "party_type")) {
            findViewById(ResourceIds.tv_booking_type).setVisibility(View.VISIBLE);
            findViewById(ResourceIds.edit_booking_type).setVisibility(View.VISIBLE);

            findViewById(ResourceIds.tv_strength).setVisibility(View.GONE);
            findViewById(ResourceIds.edit_strength).setVisibility(View.GONE);
            findViewById(ResourceIds.tv_party_type).setVisibility(View.GONE);
            findViewById(ResourceIds.edit_party_type).setVisibility(View.GONE);
            findViewById(ResourceIds.tv_party_max_info).setVisibility(View.GONE);
            findViewById(ResourceIds.tv_time_max_info).setVisibility(View.GONE);
            findViewById(ResourceIds.tv_select_time).setVisibility(View.GONE);
            findViewById(ResourceIds.edit_select_time).setVisibility(View.GONE);

            findViewById(ResourceIds.tv_place_name).setVisibility(View.GONE);
            findViewById(ResourceIds.edit_place_name).setVisibility(View.GONE);

            // The "9" path shows the type selector and hides charges and date until a category
            // re-shows the date.
            if (Objects.equals(bookingTypeId, "9")) {
                findViewById(ResourceIds.tv_select_type).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.edit_select_type).setVisibility(View.VISIBLE);

                findViewById(ResourceIds.tv_max_strength_info).setVisibility(View.GONE);
                findViewById(ResourceIds.tv_booking_charges_detail).setVisibility(View.GONE);
                findViewById(ResourceIds.edit_booking_charges_detail).setVisibility(View.GONE);
                findViewById(ResourceIds.edit_select_date).setVisibility(View.GONE);

            } else {
                findViewById(ResourceIds.tv_select_type).setVisibility(View.GONE);
                findViewById(ResourceIds.edit_select_type).setVisibility(View.GONE);

                // The max-strength info appears only right after a charge pick. Its text is set in
                // the "charges" case before this refresh runs.
                if(Objects.equals(selectedField, "charges")) findViewById(ResourceIds.tv_max_strength_info).setVisibility(View.VISIBLE);

                findViewById(ResourceIds.tv_booking_charges_detail).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.edit_booking_charges_detail).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.edit_select_date).setVisibility(View.VISIBLE);
            }
        }

        // Uses a case-insensitive comparison. This block runs whatever the booking type is, and
        // after time, strength or party_type picks it is the only part that changes visibility.
        if (StringsKt.equals(categoryName,"Party",true) || StringsKt.equals(categoryName, "Function",true)) {
            if (StringsKt.equals(categoryName, "Party", true)) {
                findViewById(ResourceIds.tv_select_time).setVisibility(View.GONE);
                findViewById(ResourceIds.edit_select_time).setVisibility(View.GONE);

                findViewById(ResourceIds.tv_strength).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.edit_strength).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.tv_party_type).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.edit_party_type).setVisibility(View.VISIBLE);

            } else {
                findViewById(ResourceIds.tv_select_time).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.edit_select_time).setVisibility(View.VISIBLE);

                findViewById(ResourceIds.tv_strength).setVisibility(View.GONE);
                findViewById(ResourceIds.edit_strength).setVisibility(View.GONE);
                findViewById(ResourceIds.tv_party_type).setVisibility(View.GONE);
                findViewById(ResourceIds.edit_party_type).setVisibility(View.GONE);
            }

            // Info labels follow the last pick. A party type shows the party info, a time shows
            // the time info, and a strength hides the party info. The listener fills their texts
            // after this call returns.
            if(Objects.equals(selectedField, "party_type")) findViewById(ResourceIds.tv_party_max_info).setVisibility(View.VISIBLE);
            else if(Objects.equals(selectedField, "time")) findViewById(ResourceIds.tv_time_max_info).setVisibility(View.VISIBLE);
            else if(Objects.equals(selectedField, "strength")) findViewById(ResourceIds.tv_party_max_info).setVisibility(View.GONE);

            // Both categories need a place and a date, so these are shown in either case.
            findViewById(ResourceIds.tv_place_name).setVisibility(View.VISIBLE);
            findViewById(ResourceIds.edit_place_name).setVisibility(View.VISIBLE);
            findViewById(ResourceIds.edit_select_date).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dialog fields fill searchItems, pick a target EditText and titles, then break to
     * showSearchDialog at the end. The place, date and proceed cases return early because they
     * open their own UI or none.
     */
    @Override
    public void onClick(View view) {
        assert(view != null);

        ArrayList<Item> items = new ArrayList<>();
        EditText mSubEdtTxt = null;
        String title = null;
        String emptyTitle = null;

        switch (view.getId()) {
            case R.id.edit_booking_type:
                selectedField = "booking";

                searchItems.clear();
                // bcatid is parsed as an int, so a non-numeric id would throw
                // NumberFormatException before the dialog opens.
                for (int i = 0; i <= categories.size() - 1; i++) {
                    searchItems.add(new Item(categories.get(i).getBcatname(), Integer.parseInt(categories.get(i).getBcatid())));
                }
                items = searchItems;
                mSubEdtTxt = findViewById(ResourceIds.edit_booking_type);
                title = "Select Booking Type";
                emptyTitle = "Search Booking";
                break;

            case R.id.edit_place_name:
                selectedField = "place";

                searchItems.clear();
                for (int i = 0; i <= places.size() - 1; i++) {
                    searchItems.add(new Item(places.get(i).getPlacename(), places.get(i).getId()));
                }

                // mark the places chosen earlier as selected
                for(int i = 0; i <= searchItems.size() - 1; i++) {
                    // Compares each item with every stored id. id is unboxed against the int
                    // selectedId, so values are compared, and null numbers never match.
                    for(int j = 0; j <= selectedIds.size() - 1; j++) {
                        Integer id = searchItems.get(i).number;
                        int selectedId = Integer.parseInt(selectedIds.get(j));
                        if(id != null && id == selectedId) {
                            searchItems.get(i).selected = true;
                        }
                    }

                }
                mSubEdtTxt = findViewById(ResourceIds.edit_place_name);

                // The selection listener below receives the checked items and rebuilds the place
                // state from them alone.
                MultiSelectDialog multiSelectDialog = new MultiSelectDialog(this, searchItems,  "Select Places", "Search Places");
                EditText placeNameField = mSubEdtTxt;
                multiSelectDialog.selectionListener = selectedItems -> {
                    selectedIds.clear();
                    // Resets both the id list and the id builder so they hold only this selection,
                    // not earlier picks.
                    placeIdBuilder.setLength(0);
                    StringBuilder builder = new StringBuilder();

                    for (int i = 0; i <= selectedItems.size() - 1; i++) {

                        // The last item gets no separator. For example, picks 3 "Hall" and 7
                        // "Lawn" give "Hall, Lawn" and "3,7".
                        if (i == selectedItems.size() - 1) {
                            builder.append(selectedItems.get(i).label).append("");
                            placeIdBuilder.append(selectedItems.get(i).number).append("");
                        } else {
                            builder.append(selectedItems.get(i).label).append(", ");
                            placeIdBuilder.append(selectedItems.get(i).number).append(",");
                        }

                        selectedIds.add(String.valueOf(selectedItems.get(i).number));
                    }

                    // For Party, the old strengths and times are dropped and strength is set to
                    // "", then strengths are fetched for these places. Strength and party type
                    // must then be picked again.
                    if (StringsKt.equals(this.getCategoryName(), "Party", true)) {
                        strengths.clear();
                        times.clear();

                        this.setStrength("");

                        AppController appController = AppController.getInstance();
                        assert (appController != null);
                        DataManager dataManager = appController.getDataManager();
                        assert (dataManager != null);

                        String memId = this.getPrefsHelper().get(Constants.INSTANCE.getMembershipIdKey(), "");
                        assert (memId != null);

                        dataManager.getBookingStrength(memId, placeIdBuilder.toString(), this.getCategoryName(), bookingTypeId, this, this);

                        ((EditText) findViewById(ResourceIds.edit_strength)).setText("");
                        ((EditText) findViewById(ResourceIds.edit_party_type)).setText("");
                        findViewById(ResourceIds.tv_party_max_info).setVisibility(View.GONE);
                    } else {
                        // Other categories skip strength and fetch times directly, passing the
                        // current strength, which is "0" or "" here.
                        times.clear();

                        AppController appController = AppController.getInstance();
                        assert (appController != null);
                        DataManager dataManager = appController.getDataManager();
                        assert (dataManager != null);

                        String memId = this.getPrefsHelper().get(Constants.INSTANCE.getMembershipIdKey(), "");
                        assert (memId != null);

                        dataManager.getBookingTime(memId, placeIdBuilder.toString(), this.getCategoryName(), this.getStrength(), bookingTypeId, this, this);

                        ((EditText) findViewById(ResourceIds.edit_select_time)).setText("");
                        findViewById(ResourceIds.tv_time_max_info).setVisibility(View.GONE);

                    }

                    ((EditText) findViewById(ResourceIds.edit_select_date)).setText("");

                    // The joined labels are stored and shown last, after the requests are sent.
                    String data = builder.toString();
                    placeNames = data;
                    placeNameField.setText(data);
                };

                // The dialog is built only while the activity is not finishing, so no window is
                // attached to a closing activity.
                if (!isFinishing()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(multiSelectDialog.activity);
                    View dialogView = multiSelectDialog.activity.getLayoutInflater().inflate(R.layout.checkbox_dialog_layout, null);
                    TextView doneBtn = dialogView.findViewById(R.id.done_btn);
                    TextView closeBtn = dialogView.findViewById(R.id.close_btn);
                    ((TextView) dialogView.findViewById(R.id.spinerTitle)).setText(multiSelectDialog.title);
                    RecyclerView recyclerView = dialogView.findViewById(R.id.list);
                    recyclerView.addItemDecoration(new DividerItemDecoration(multiSelectDialog.activity, DividerItemDecoration.VERTICAL));
                    EditText searchBox = dialogView.findViewById(R.id.searchBox);
                    searchBox.setHint(multiSelectDialog.hint);
                    dialogBuilder.setView(dialogView);
                    multiSelectDialog.dialog = dialogBuilder.create();
                    // Because the dialog is not cancelable, back presses and outside touches are
                    // ignored and only the close and done buttons end it.
                    multiSelectDialog.dialog.setCancelable(false);
                    if (multiSelectDialog.dialog.getWindow() != null) {
                        // Makes the window background transparent so the layout's own background
                        // shows. It is guarded because getWindow can return null.
                        multiSelectDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // Typing in the search box filters the list through SearchTextWatcher.
                    searchBox.addTextChangedListener(new SearchTextWatcher(multiSelectDialog, searchBox));
                    closeBtn.setOnClickListener(multiSelectDialog::onCancelClick);
                    doneBtn.setOnClickListener(multiSelectDialog::onConfirmClick);
                    // The adapter wraps the dialog's items, which are searchItems with earlier
                    // places already ticked.
                    multiSelectDialog.adapter = new CheckboxAdapter(multiSelectDialog.items);
                    recyclerView.setAdapter(multiSelectDialog.adapter);
                    multiSelectDialog.dialog.show();
                }
                // Returns so the single-choice showSearchDialog at the end is not also opened.
                return;

            case R.id.edit_strength:
                selectedField = "strength";

                searchItems.clear();
                for (int i = 0; i <= strengths.size() - 1; i++) {
                    // The label is the person count and the number is bcid. The "strength"
                    // listener stores the label as strength.
                    searchItems.add(new Item(strengths.get(i).getNoofperson(), strengths.get(i).getBcid()));
                }
                items = searchItems;
                mSubEdtTxt = findViewById(ResourceIds.edit_strength);
                title = "Select Strength";
                emptyTitle = "Search Strength";
                break;

            case R.id.edit_booking_charges_detail:
                selectedField = "charges";

                searchItems.clear();
                for (int i = 0; i <= bookingCharges.size() - 1; i++) {
                    // bcid is parsed from a string, and the charges text goes into the item that
                    // the "charges" listener shows as max-strength info.
                    searchItems.add(new Item(bookingCharges.get(i).bookingfor, bookingCharges.get(i).charges, Integer.parseInt(bookingCharges.get(i).bcid)));
                }
                items = searchItems;
                mSubEdtTxt = findViewById(ResourceIds.edit_booking_charges_detail);
                title = "Select Booking Charges";
                emptyTitle = "Search Booking Charges";
                break;
            case R.id.edit_select_date:
                // Passes the current chargeId and bookingName. The chosen date comes back through
                // onActivityResult under requestCode.
                Intent intent = new Intent(this, CalendarActivity.class);

                intent.putExtra("bcId", chargeId);
                intent.putExtra("bookingName", bookingName);

                startActivityForResult(intent, requestCode);
                return;
            case R.id.edit_select_type:
                selectedField = "type";

                searchItems.clear();
                for (int i = 0; i <= bookingTypes.size() - 1; i++) {
                    // Every item gets number 0. The listener uses only the item's detail, which
                    // becomes categoryName.
                    searchItems.add(new Item(bookingTypes.get(i).type, bookingTypes.get(i).shortname, 0));
                }
                items = searchItems;
                mSubEdtTxt = findViewById(ResourceIds.edit_select_type);
                title = "Select Type";
                emptyTitle = "Search Type";
                break;
            case R.id.edit_select_time:
                selectedField = "time";

                searchItems.clear();
                // Time items carry charges and bcid. The bcid becomes timeId and chargeId when
                // picked.
                for (int i = 0; i <= times.size() - 1; i++) {
                    searchItems.add(new Item(times.get(i).getBookingtime(), times.get(i).getCharges(), times.get(i).getBcid()));
                }
                items = searchItems;
                mSubEdtTxt = findViewById(ResourceIds.edit_select_time);
                title = "Select Time";
                emptyTitle = "Search Time";
                break;
            case R.id.edit_party_type:
                selectedField = "party_type";

                searchItems.clear();
                // Party types are drawn from the same times list, which for Party is fetched after
                // a strength is picked.
                for (int i = 0; i <= times.size() - 1; i++) {
                    searchItems.add(new Item(times.get(i).getBookingtime(), times.get(i).getCharges(), times.get(i).getBcid()));
                }
                items = searchItems;
                mSubEdtTxt = findViewById(ResourceIds.edit_party_type);
                title = "Select Party Type";
                emptyTitle = "Search Party Type";
                break;
            case R.id.proceed_btn:

                Utils utils = this.getUtils();
                assert(utils != null);
                EditText et_booking_type = findViewById(ResourceIds.edit_booking_type);
                assert(et_booking_type != null);

                // A field counts as filled when checkEmpty returns false. Each later field is
                // checked only if the earlier ones passed, so one tap stops at the first empty
                // field.
                boolean et_et_booking_type_validation = !utils.checkEmpty(et_booking_type, "Booking Type");

                boolean full_validation = false;

                if(et_et_booking_type_validation) {
                    // The "9" path needs type and place, then strength, party type and date for
                    // Party, time and date for Function, or just date for other categories.
                    if(Objects.equals(bookingTypeId,"9")) {
                        EditText et_edit_select_type = findViewById(ResourceIds.edit_select_type);
                        assert(et_edit_select_type != null);

                        boolean et_edit_select_type_validation = !utils.checkEmpty(et_edit_select_type,"Type");

                        boolean et_edit_place_name_validation = false;
                        if(et_edit_select_type_validation) {
                            EditText et_edit_place_name = findViewById(ResourceIds.edit_place_name);
                            assert(et_edit_place_name != null);

                            et_edit_place_name_validation = !utils.checkEmpty(et_edit_place_name,"Place Name");
                        }


                        if(et_edit_select_type_validation && et_edit_place_name_validation) {

                            if (StringsKt.equals(categoryName,"Party", true)) {

                                EditText et_edit_strength = findViewById(ResourceIds.edit_strength);
                                assert(et_edit_strength != null);

                                boolean et_edit_strength_validation = !utils.checkEmpty(et_edit_strength, "Total Strength");

                                boolean et_edit_party_type_validation = false;
                                if(et_edit_strength_validation) {
                                    EditText et_edit_party_type = findViewById(ResourceIds.edit_party_type);
                                    assert (et_edit_party_type != null);

                                    et_edit_party_type_validation = !utils.checkEmpty(et_edit_party_type, "Party Type");
                                }

                                if(et_edit_strength_validation && et_edit_party_type_validation) {
                                    EditText et_edit_select_date = findViewById(ResourceIds.edit_select_date);
                                    assert(et_edit_select_date != null);

                                    boolean et_edit_select_date_validation = !utils.checkEmpty(et_edit_select_date, "Date");

                                    full_validation = et_edit_select_date_validation;
                                } else {
                                    full_validation = false;
                                }
                            } else if (StringsKt.equals(categoryName,"Function", true)) {

                                // Function needs a time before the date.
                                EditText et_edit_select_time = findViewById(ResourceIds.edit_select_time);
                                assert(et_edit_select_time != null);

                                boolean et_edit_select_time_validation = !utils.checkEmpty(et_edit_select_time, "Time");

                                if(et_edit_select_time_validation) {
                                    EditText et_edit_select_date2 = findViewById(ResourceIds.edit_select_date);
                                    assert(et_edit_select_date2 != null);

                                    boolean et_edit_select_date2_validation = !utils.checkEmpty(et_edit_select_date2, "Date");

                                    full_validation = et_edit_select_date2_validation;
                                } else {
                                    full_validation = false;
                                }
                            } else {
                                // A category other than Party or Function needs only the date.
                                EditText et_edit_select_date4 = findViewById(ResourceIds.edit_select_date);
                                assert(et_edit_select_date4 != null);

                                full_validation = !utils.checkEmpty(et_edit_select_date4, "Date");
                            }
                        } else {
                            full_validation = false;
                        }
                    } else {
                        // Any other booking type needs the charges detail, then the date.
                        EditText et_edit_booking_charges_detail = findViewById(ResourceIds.edit_booking_charges_detail);
                        assert(et_edit_booking_charges_detail != null);

                        boolean et_edit_booking_charges_detail_validation = !utils.checkEmpty(et_edit_booking_charges_detail,"Booking Charges Detail");

                        if (et_edit_booking_charges_detail_validation) {
                            EditText et_select_date3 = findViewById(ResourceIds.edit_select_date);
                            assert(et_select_date3 != null);

                            boolean et_select_date3_validation = !utils.checkEmpty(et_select_date3, "Date");

                            full_validation = et_select_date3_validation;
                        } else {
                            full_validation = false;
                        }
                    }
                } else {
                    full_validation = false;
                }


                if(full_validation) {
                    HashMap<String, String> param = new HashMap<>();

                    param.put("Bookingtype", categoryName);
                    // Holds no ids on the charges path, because any booking-type change empties
                    // the builder.
                    param.put("placeid", placeIdBuilder.toString());
                    String memId = this.getPrefsHelper().get(Constants.INSTANCE.getMembershipIdKey(), "");

                    assert(memId != null);
                    param.put("membershipid", memId);
                    // bcid is whichever of charge, time or party type was picked last.
                    param.put("bcid", chargeId);
                    param.put("bookingdate", bookingDate);

                    AppController appController = AppController.getInstance();
                    // Returns without feedback if the app controller or data manager is missing.
                    if(appController == null) {
                        return;
                    }

                    DataManager dataManager = appController.getDataManager();
                    if(dataManager == null) {
                        return;
                    }

                    // The result arrives as a ProceedBean in onSuccess.
                    dataManager.proceedToBook(param, this, this);
                }

                return;
            default:
                return;
        }

        // Shared tail for the single-choice fields. The cases that return early never reach it.
        showSearchDialog(items, mSubEdtTxt, title, emptyTitle);
    }

    /**
     * Shows a single-choice dialog and applies the pick according to selectedField, which onClick
     * set just before. It then writes the label into the target field and closes the dialog.
     */
    public final void showSearchDialog(ArrayList<Item> items, EditText mSubEdtTxt, String title, String emptyTitle) {
      SearchDialog searchableDialog = new SearchDialog(this, items, title, emptyTitle);
      if(!this.isFinishing()) {
          searchableDialog.show();
      }

      ItemClickListener listener = (position, searchListItem) -> {
          switch (selectedField) {
              case "booking":
                  String prevBookingType = bookingTypeId;
                  // Stores the picked category number. For example, picking 4 while the id is "0"
                  // gives "4", which differs, so charges and types are cleared, places, category,
                  // strength and time are reset, and the charge detail is fetched.
                  bookingTypeId = String.valueOf(searchListItem.number);
                  // Re-picking the same booking type keeps every later choice.
                  if(!Objects.equals(prevBookingType, bookingTypeId)) {
                      bookingCharges.clear();
                      bookingTypes.clear();
                      this.setPlaceNames("");

                      this.placeIdBuilder.setLength(0);

                      this.setCategoryName("");
                      this.setStrength("0");
                      this.setTimeId("");

                      ((TextView) findViewById(ResourceIds.tv_max_strength_info)).setText("");
                      AppController appController = AppController.getInstance();
                      assert (appController != null);
                      DataManager dataManager = appController.getDataManager();
                      assert (dataManager != null);
                      String memId = this.getPrefsHelper().get(Constants.INSTANCE.getMembershipIdKey(), "");
                      assert (memId != null);
                      // The response fills bookingTypes and bookingCharges through the
                      // BookingChargesDetailBean branch of onSuccess.
                      dataManager.getBookingChargeDetail(memId, Integer.parseInt(bookingTypeId), this, this);
                      refreshFieldVisibility();
                  }
              break;
              case "type":
                  String prevCategoryName = this.getCategoryName();
                  // The detail becomes both the category and the place names. placeNames is
                  // replaced once places are chosen.
                  this.setPlaceNames(searchListItem.detail);
                  this.setCategoryName(searchListItem.detail);
                  // A category change clears the place, strength and time lists and the selected
                  // ids, then fetches places for the current booking type.
                  if(!Objects.equals(prevCategoryName, this.getCategoryName())) {
                      places.clear();
                      strengths.clear();
                      times.clear();
                      selectedIds.clear();
                      this.setStrength("0");
                      this.setTimeId("");

                      AppController appController = AppController.getInstance();
                      assert (appController != null);
                      DataManager dataManager = appController.getDataManager();
                      assert (dataManager != null);
                      dataManager.getPlacesList(this.getMembershipId(), Integer.parseInt(bookingTypeId), this, this);
                      refreshFieldVisibility();
                  }
                  break;
              case "charges":
                  ((TextView) findViewById(ResourceIds.tv_max_strength_info)).setText(searchListItem.detail);
                  this.setChargesId(String.valueOf(searchListItem.number));
                    this.setBookingName(searchListItem.label);
                    this.setChargeId(this.getChargesId());
                    refreshFieldVisibility();
                  break;
              case "strength":
                  String prevStrength = this.getStrength();
                  // A different strength clears times and fetches them again for the chosen
                  // places, category and new strength.
                  this.setStrength(searchListItem.label);

                  if(!Objects.equals(prevStrength, this.getStrength())) {

                      times.clear();
                      AppController appController = AppController.getInstance();
                      assert (appController != null);
                      DataManager dataManager = appController.getDataManager();
                      assert (dataManager != null);

                      String memId = this.getPrefsHelper().get(Constants.INSTANCE.getMembershipIdKey(), "");
                      assert (memId != null);

                      String placeId = this.placeIdBuilder.toString();
                      dataManager.getBookingTime(memId, placeId, this.getCategoryName(), this.getStrength(), bookingTypeId, this, this);
                      refreshFieldVisibility();
                  }
                  break;
                case "time":
                    String prevTime = this.getTimeId();
                    // The time number becomes both timeId and chargeId. The refresh and the info
                    // text run only when the time actually changed.
                    this.setTimeId(String.valueOf(searchListItem.number));
                    this.setBookingName(searchListItem.label);
                    this.setChargeId(this.getTimeId());
                    if(!Objects.equals(prevTime, this.getTimeId())) {
                        refreshFieldVisibility();
                        ((TextView) findViewById(ResourceIds.tv_time_max_info)).setText(searchListItem.detail);
                    }
                break;
                case "party_type":
                    // The party-type number becomes chargeId. Its info text is set after the
                    // refresh has made that label visible.
                    this.setPartyTypeId(String.valueOf(searchListItem.number));
                    this.setBookingName(searchListItem.label);
                    this.setChargeId(this.getPartyTypeId());
                    refreshFieldVisibility();
                    ((TextView) findViewById(ResourceIds.tv_party_max_info)).setText(searchListItem.detail);
                break;
          }
          // Writing the label after the switch restores the text that refreshFieldVisibility just
          // cleared for this same field.
          mSubEdtTxt.setText(searchListItem.label);
          // Dismisses only a dialog that exists and is showing.
          if (searchableDialog.dialog != null) {
              if(searchableDialog.dialog.isShowing()) {
                  searchableDialog.dialog.dismiss();
              }
          }
      };

      // The adapter is built after show and attached only if the dialog has a recyclerView.
      searchableDialog.adapter = new SingleItemAdapter(searchableDialog.items, listener);
      if(searchableDialog.recyclerView != null) {
          searchableDialog.recyclerView.setAdapter(searchableDialog.adapter);
      }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == this.requestCode) {
            // A return without a "date" extra, such as a cancelled calendar, leaves the date
            // unchanged.
            if(data != null && data.hasExtra("date")) {
                bookingDate = data.getStringExtra("date");
                assert(bookingDate != null);
                // incoming date is year-month-day, shown as day-month-year
                List<String> parts = StringsKt.split(bookingDate, new String[]{"-"}, false, 0);
                // Expects at least three dash-separated parts, and fewer would throw
                // IndexOutOfBoundsException. Parts a, b, c are shown as "c-b-a", while bookingDate
                // keeps the original order for the request.
                String date = parts.get(2) + "-" + parts.get(1) + "-" + parts.get(0);
                ((EditText) findViewById(ResourceIds.edit_select_date)).setText(date);
            }
        }
    }

    /**
     * Dispatches on the runtime bean type. A false status shows the server message through Common,
     * and successful data is appended with addAll, never replaced, which is why callers clear
     * lists before requesting.
     */
    @Override public <T> void onSuccess(@NonNull T t) {
        if(t instanceof BookingCategoryBean) {
            BookingCategoryBean bookingCategoryBean = (BookingCategoryBean) t;
            if(bookingCategoryBean.getStatus()) {
                categories.addAll(bookingCategoryBean.getData());
            } else {
                Common common = this.getCommon();
                if(common == null) return;
                common.showAlert(this, bookingCategoryBean.getMessage());
            }
        } else if(t instanceof BookingPlaceBean) {
            BookingPlaceBean bookingPlaceBean = (BookingPlaceBean) t;
            if(bookingPlaceBean.getStatus()) {
                // Null data leaves the list unchanged.
                if(bookingPlaceBean.getData() == null) return;
                places.addAll(bookingPlaceBean.getData());
            } else {
                Common common = this.getCommon();
                if(common == null) return;
                common.showAlert(this, bookingPlaceBean.getMessage());
            }
        } else if(t instanceof BookingChargesDetailBean) {
            BookingChargesDetailBean bookingChargesDetailBean = (BookingChargesDetailBean) t;
            if(bookingChargesDetailBean.status) {
                // Types and charges are null-checked separately, so types can be added even when
                // charges are missing.
                if(bookingChargesDetailBean.data.bookingtype != null) {
                    bookingTypes.addAll(bookingChargesDetailBean.data.bookingtype);
                }
                if(bookingChargesDetailBean.data.bookingcharges == null) return;

                bookingCharges.addAll(bookingChargesDetailBean.data.bookingcharges);
            } else {
                Common common = this.getCommon();
                if(common == null) return;
                common.showAlert(this, bookingChargesDetailBean.message);
            }
        } else if(t instanceof BookingTimeBean) {
            BookingTimeBean bookingTimeBean = (BookingTimeBean) t;
            if(bookingTimeBean.getStatus()) {
                if(bookingTimeBean.getData() == null) return;
                times.addAll(bookingTimeBean.getData());
            } else {
                Common common = this.getCommon();
                if(common == null) return;
                common.showAlert(this, bookingTimeBean.getMessage());
            }
        } else if(t instanceof BookingStrengthBean) {
            BookingStrengthBean bookingStrengthBean = (BookingStrengthBean) t;
            if(bookingStrengthBean.getStatus()) {
                if(bookingStrengthBean.getData() == null) return;
                strengths.addAll(bookingStrengthBean.getData());
            } else {
                Common common = this.getCommon();
                if(common == null) return;
                common.showAlert(this, bookingStrengthBean.getMessage());
            }
        } else if(t instanceof ProceedBean) {
            ProceedBean proceedBean = (ProceedBean) t;
            if(proceedBean.getStatus()) {
                // Opens ConfirmBookNowActivity with the proceed data under "data". This activity
                // is not finished, so the form stays below it.
                Intent intent = new Intent(this, ConfirmBookNowActivity.class);
                ProceedData proceedData = proceedBean.getData();
                assert(proceedData != null);
                intent.putExtra("data", proceedData);
                startActivity(intent);
            } else {
                Common common = this.getCommon();
                if(common == null) return;
                common.showAlert(this, proceedBean.getMessage());
            }
        }
    }

    @Override public void onError(@NonNull Throwable t) {

    }

    /**
     * Plain accessors used by the dialog listeners. getPlaceIdBuilder returns the live builder, so
     * a caller's edits change the ids sent in later requests.
     */
    public final ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    public final String getStrength() {
        return strength;
    }

    public final String getTimeId() {
        return timeId;
    }

    public final String getSelectedField() {
        return selectedField;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getChargesId() {
        return chargesId;
    }

    public final StringBuilder getPlaceIdBuilder() {
        return placeIdBuilder;
    }

    public final String getMembershipId() {
        return membershipId;
    }

    public final String getPartyTypeId() {
        return partyTypeId;
    }

    public final String getPlaceNames() {
        return placeNames;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setChargesId(String chargesId) {
        this.chargesId = chargesId;
    }

    /**
     * Sets the id sent as bcid, which is separate from chargesId; the two setters write different
     * fields.
     */
    public final void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public final void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    public final void setPartyTypeId(String partyTypeId) {
        this.partyTypeId = partyTypeId;
    }

    public final void setPlaceNames(String placeNames) {
        this.placeNames = placeNames;
    }

    /**
     * Accepts "" and "0" as well as labels. getBookingTime receives whatever is stored here.
     */
    public final void setStrength(String strength) {
        this.strength = strength;
    }

    public final void setTimeId(String timeId) {
        this.timeId = timeId;
    }
}
