/*
 * Shows a member's deduction ledger for a date range and fetches it again whenever the user picks
 * a new valid range. onCreate fills the from and to fields with the first day of the previous
 * month and today, reads the member id from preferences and requests the ledger. This activity is
 * passed as both the context and the result callback. Tapping a date field records which end is
 * being picked in pickerMode and opens a picker, whose callback writes the date, checks the range
 * with isValidDateRange and requests the ledger again if the range is valid. onSuccess fills the
 * list and balance, and failures end in an alert.
 */
package com.app.dsoipkl.views.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeductionAdapter;
import app.callback.ResultCallback;
import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.model.DeductionDetailsModel.DeductionDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DeductionDetailsActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    /**
     * Membership id read from preferences in onCreate, empty if none is stored, and sent as is
     * with every ledger request.
     */
    public String memberId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduction_details);

        ((TextView) findViewById(ResourceIds.titleTxt)).setText("Member Ledger");

        // Start of the default range: go back one month, then set day 1. In January the month
        // rolls back into December of the previous year, so the from-date becomes the first of
        // December.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Both fields hold yyyy-MM-dd text, the same shape the picker callback writes and
        // isValidDateRange parses.
        String convertedStartDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        ((EditText) findViewById(ResourceIds.edit_from_date)).setText(convertedStartDate);

        memberId = getPrefsHelper().get(Constants.Companion.getMembershipIdKey(), "");

        ((EditText) findViewById(ResourceIds.edit_from_date)).setOnClickListener(this);
        ((EditText) findViewById(ResourceIds.edit_to_date)).setOnClickListener(this);

        // Set up the date formats
        SimpleDateFormat date_format_ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat date_format_dd = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat date_format_mm = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat date_format_yyyy = new SimpleDateFormat("yyyy", Locale.getDefault());

        // The to-date defaults to today, so the first request covers the start of last month up to
        // now.
        Calendar cal = Calendar.getInstance();
        toDate = date_format_ymd.format(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        String mm = date_format_mm.format(cal.getTime());
        String yy = date_format_yyyy.format(cal.getTime());
        String dd = date_format_dd.format(cal.getTime());
        // checking value is single digit
        if (dd.length() < 2) {
            dd = "0" + dd;
        }
        if (mm.length() < 2) {
            mm = "0" + mm;
        }

        ((EditText) findViewById(ResourceIds.edit_to_date)).setText(toDate);

        DataManager dataManager = AppController.getInstance().getDataManager();
        // The from-date is read back from its field rather than taken from convertedStartDate;
        // both hold the same string here. The activity is passed twice, as the context and as the
        // ResultCallback that receives onSuccess or onError.
        dataManager.getDeductionDetail(memberId, ((EditText) findViewById(ResourceIds.edit_from_date)).getText().toString(), toDate, this, this);
    }

    /**
     * Set by onClick to "start" or "end" before the picker opens, so the picker callback knows
     * which field changed and which checks to run.
     */
    public String pickerMode = "";

    public final void showDatePicker(EditText editText, Context context) {
        // The picker always opens at today's date, not at the date already in the field.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(context,
                R.style.MaterialDatePickerTheme,
                (datePicker, mYear, mMonth, mDay) -> {

                    String curday = String.valueOf(mDay);
                    // DatePickerDialog months are zero-based, so one is added: March arrives as 2
                    // and becomes "3".
                    String curmon = String.valueOf(mMonth + 1);
                    String curyear = String.valueOf(mYear);
                    String cmonth;
                    String cday;

                    // Day and month are padded to two digits so the text matches yyyy-MM-dd: day 5
                    // becomes "05" and month "3" becomes "03".
                    if (curday.length() == 1) {
                        cday = "0" + curday;
                    } else {
                        cday = curday;
                    }
                    if (curmon.length() == 1) {
                        cmonth = "0" + curmon;
                    } else {
                        cmonth = curmon;
                    }
                    editText.setText(curyear + "-" + cmonth + "-" + cday);

                    // Both fields are read after the write above, so one of them holds the date
                    // just picked.
                    String startDate = ((EditText) findViewById(ResourceIds.edit_from_date)).getText().toString();
                    String enddate = ((EditText) findViewById(ResourceIds.edit_to_date)).getText().toString();

                    if ("start".equals(getPickerMode())) {

                        // A new start date triggers a fetch only once an end date exists and the
                        // range is valid; otherwise the start is just kept in its field.
                        if (!enddate.isEmpty() && isValidDateRange(startDate, enddate)) {
                            Utils2.getDataManager().getDeductionDetail(getMemberId(), startDate, enddate, this, this);
                        }
                    } else if ("end".equals(getPickerMode())) {
                        // Picking an end date requires a start date first; without one, the user
                        // is alerted and nothing is fetched.
                        if (startDate.isEmpty()) {
                            getCommon().showAlert(this, "Enter from date first");
                            return;
                        }

                        if (isValidDateRange(startDate, enddate)) {
                            Utils2.getDataManager().getDeductionDetail(getMemberId(), startDate, enddate, this, this);
                        }
                    }
                }, year, month, day
        ).show();
    }

    /**
     * Today's date as yyyy-MM-dd, set in onCreate; later requests read the to-date field instead
     * of this value.
     */
    public String toDate = "";

    @Override
    public <T> void onSuccess(T t) {

        // Results of other types are ignored; only a DeductionDetailBean updates the screen.
        if (t instanceof DeductionDetailBean) {
            DeductionDetailBean bean = (DeductionDetailBean) t;
            if (bean.getStatus()) {

                ((RecyclerView) findViewById(ResourceIds.recycler_deduction_details)).setAdapter(new DeductionAdapter(
                        bean.getData().getDeductiondetails(), this
                ));

                // The list and its container are made visible only when there are rows; an empty
                // list shows an alert and leaves visibility as it was.
                if (!bean.getData().getDeductiondetails().isEmpty()) {
                    ((RecyclerView) findViewById(ResourceIds.recycler_deduction_details)).setVisibility(View.VISIBLE);
                    ((LinearLayout) findViewById(ResourceIds.ll)).setVisibility(View.VISIBLE);
                } else {
                    getCommon().showAlert(this,
                            "No Data Found."
                    );
                }


                // The balance line changes only when the response carries a total; otherwise the
                // previous text stays.
                if (bean.getData().getAfterdeductiontotalamount() != null) {
                    ((TextView) findViewById(ResourceIds.txt_current_balance)).setText("Current Balance:  " + bean.getData().getAfterdeductiontotalamount().getTotalbalance());

                    System.out.println("Balance is------------" + bean.getData().getAfterdeductiontotalamount().getTotalbalance());
                }

            } else {
                getCommon().showAlert(this,
                        "No Data Found."
                );
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Every failure shows the same "No Data Found." alert, whatever the cause.
        getCommon().showAlert(this,
                "No Data Found."
        );
    }

    /**
     * Returns true when start is on or before end; equal dates pass because after() is strict. On
     * false it also shows an alert, so callers only need to skip the request.
     */
    public final boolean isValidDateRange(String startDate, String endDate) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd", Locale.getDefault());
            Date startDateValue = formatter.parse(startDate);
            Date endDateValue = formatter.parse(endDate);
            if (startDateValue.after(endDateValue)) {
                getCommon().showAlert(this,
                        "End date should be greater than Start date."
                );
                return false;
            }
            return true;
        } catch (ParseException e) {
            // An unparseable string leaves as the original ParseException through rethrow, with no
            // throws clause needed here.
            throw rethrow(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_from_date) {
            pickerMode = "start";
            EditText editText = (EditText) findViewById(ResourceIds.edit_from_date);
            showDatePicker(editText, this);
        } else if (id == R.id.edit_to_date) {
            pickerMode = "end";
            EditText editText = (EditText) findViewById(ResourceIds.edit_to_date);
            showDatePicker(editText, this);
        }
    }

    @Override
    public void onResume() {
        // Refreshes the notification count each time the screen comes back to the foreground.
        super.onResume();
        TextView countText = (TextView) findViewById(ResourceIds.countText);
        updateNotifyCount(countText);
    }

    public final String getPickerMode() {
        return pickerMode;
    }

    public final String getMemberId() {
        return memberId;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original exception object is thrown
        // unchanged. Callers write throw rethrow(e) so the compiler treats the call as ending the
        // method.
        throw (T) thrown;
    }
}
