/*
 * Shows a booking summary built from the parcelled ProceedData, fetches the terms HTML as soon as
 * the screen is created, and on the book button shows those terms in a dialog whose accept button
 * sends the booking. Both network results return through the ResultCallback onSuccess, which tells
 * the terms response from the booking response by type. termsHtml is filled asynchronously, so a
 * tap before the terms arrive opens a blank terms view. The same billItems list feeds the
 * RecyclerView adapter and is later read back by label to build the booking fields.
 */
package com.app.dsoipkl.views.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import app.adapter.BookingAdapter
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.AESUtils
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.common.MyWebViewClient
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean
import com.app.dsoipkl.data.model.BookingBean.ProceedData
import com.app.dsoipkl.data.model.booknowModel.BookNBean
import com.app.dsoipkl.data.model.termConditionModel.TermConditionBean

class ConfirmBookNowActivity : BaseActivity(), View.OnClickListener, ResultCallback {
    lateinit var intentData: ProceedData
    /**
     * Label/value rows for the summary; prepareSubmitData looks rows up by exact label text, so
     * renaming a label here silently drops that field from the request.
     */
    var billItems = ArrayList<BillBean>()
    /**
     * Stays empty until the terms response arrives in onSuccess.
     */
    var termsHtml = ""
    /**
     * Set only inside the prepareSubmitData loop, from the "Ac/Generator" row's value.
     */
    var acStatus = ""
    var membershipId = ""
    override fun onClick(view: View) {
        if (view.id == R.id.btn_book_now) {
            val html = termsHtml
            val alert: AlertDialog = AlertDialog.Builder(this).create()
            val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Non-cancelable, so the dialog closes only through accept or decline.
            alert.setCancelable(false)
            val alertView = layoutInflater.inflate(R.layout.terms_conditions_popup, null, false)
            alert.setView(alertView)
            val termsWebview: WebView = alertView.findViewById(R.id.termsWebview)
            termsWebview.webChromeClient = MyWebViewClient(this)
            // With no terms loaded yet the web view is left empty, but accept still works.
            if (html.length > 0) {
                termsWebview.loadDataWithBaseURL(Constants.baseUrl, html, "text/html", "UTF-8", "")
            }
            val accept: Button = alertView.findViewById(R.id.accept)
            accept.setOnClickListener {
                prepareSubmitData(alert)
            }
            val decline: Button = alertView.findViewById(R.id.decline)
            decline.setOnClickListener {alert.dismiss()  }
            alert.show()
        }
    }

    /**
     * Collects totals from the bill rows plus ids, date and location from the intent, then sends
     * the booking; the reply is handled as a BookNBean in onSuccess.
     */
    private fun prepareSubmitData(alert: AlertDialog) {
        val fields = HashMap<String, String>()
        // This is the last index; an empty list gives -1, and 0..-1 is an empty range, so the loop
        // does not run.
        val size = billItems.size - 1
        for (i in 0..size) {
            val billBean = billItems[i]
            if (billBean.name == "Grand Total") {
                fields["totalamount"] = billBean.duration_time
            } else if (billBean.name == "Total Days") {
                fields["totaldays"] = billBean.duration_time
            } else if (billBean.name == "Total Hours To Use") {
                // acStatus here is whatever was set earlier in the list order, so the hours count
                // is kept only when an "Ac/Generator" row with "checked" precedes this row;
                // otherwise "0" is sent.
                fields["acgenertorhours"] = if (acStatus == "checked") billBean.duration_time else "0"
            } else if (billBean.name == "Ac/Generator") {
                acStatus = billBean.duration_time
            }
        }
        fields["bcatid"] = intentData.bcatid.toString()
        fields["bcid"] = intentData.bcid.toString()
        fields["bookingdate"] = intentData.bookingdate
        fields["location"] = intentData.location
        // The membership id is re-read from prefs rather than taken from the membershipId field.
        fields["membershipid"] = prefsHelper!!.get(Constants.membershipIdKey, "")!!
        AppController.getInstance()!!.dataManager!!
            .bookNow(fields, this, this)
        alert.dismiss()
    }


    /**
     * Dispatches on the response type: terms fill termsHtml, and a booking success stores the
     * balance and opens the congratulations screen.
     */
    override fun<T> onSuccess(response: T) {
        if (response is TermConditionBean) {
            if (response.status!!) {
                if (response.data != null) {
                    termsHtml = response.data!!.navigation
                }
            } else {
                common!!.showAlert(this, response.message!!)
            }
        } else if (response is BookNBean) {
            if (response.status!!) {
                //get current balance
                val curBal = response.data.curbal.toString()
                // The balance is stored encrypted, so readers of balanceKey must decrypt it with
                // AESUtils.
                val curBalEncypte = AESUtils.encrypt(curBal)

                //save current balance to prefs
                prefsHelper!!.put(Constants.balanceKey, curBalEncypte)
                // This activity is not finished, so back navigation returns to it.
                startActivity(Intent(this, CongratulationsScreen::class.java))
            } else {
                common!!.showAlert(this, response.message)
            }
        }

    }

    /**
     * Failures from either request end here and change nothing on screen.
     */
    override fun onError(error: Throwable) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_book_now)
        membershipId = prefsHelper?.get(Constants.membershipIdKey, "")!!
        findViewById<TextView>(R.id.titleTxt).text = "Booking"
        findViewById<Button>(R.id.btn_book_now).setOnClickListener(this)
        // Throws if the launching intent carries no "data" parcel.
        intentData =
            intent.getParcelableExtra<ProceedData>("data")!!
        findViewById<TextView>(R.id.heading).text = intentData.bookingfor
        billItems.add(BillBean("Max Strength", intentData.strength.toString()))
        billItems.add(BillBean("Booking Date", intentData.bookingdate))
        // Fixed at one day, matching the 1 * amount multiplier in the grand total.
        billItems.add(BillBean("Total Days", "1"))
        billItems.add(BillBean("Booking Amount", intentData.amount.toString()))
        if (intentData.servicrtax > 0) {
            billItems.add(BillBean("Service Tax", intentData.servicrtax.toString()))
        }
        billItems.add(BillBean("Security Amount", intentData.securityamount.toString()))
        // Only category 9 gets the AC/generator row, and it starts as "unchecked".
        if (intentData.bcatid == 9) {
            billItems.add(BillBean("Ac/Generator", "unchecked"))
        }
        // Example: amount 500, tax 90 and security 1000 give a grand total of 1590.
        var grandTotal =
            (1 * intentData.amount) + intentData.servicrtax + intentData.securityamount
        billItems.add(BillBean("Grand Total", grandTotal.toString()))
        billItems.add(BillBean("Your Card Balance", intentData.cardbalance.toString()))
        findViewById<RecyclerView>(R.id.recycler_confirm_booking).adapter = BookingAdapter(billItems, intentData, grandTotal, this)

        // Runs after the list is built; the reply only sets termsHtml and does not refresh the
        // adapter.
        AppController.getInstance()!!.dataManager!!.gettermsCondition(membershipId, this, this)
    }

    /**
     * Refreshes the notification count each time the screen becomes visible.
     */
    override fun onResume() {
        super.onResume()
        val countTxt = findViewById<TextView>(R.id.countText)
        updateNotifyCount(countTxt)
    }
}
