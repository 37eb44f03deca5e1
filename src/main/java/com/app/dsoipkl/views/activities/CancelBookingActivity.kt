/*
 * Shows one booking from the "mybooking" extra and lets the user request its cancellation.
 * onCreate turns the booking into four label/value rows for BillSummaryAdapter and sets the
 * heading. It shows the cancel button unless Show_Cancel_Button is the text "false". onClick opens
 * a dialog that can't be dismissed by back or an outside tap. "Yes" with a non-empty reason fills
 * requestParams and sends the request; the reply comes to onSuccess as a LoginBean and its message
 * is shown.
 */
package com.app.dsoipkl.views.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import app.callback.ResultCallback
import app.adapter.BillSummaryAdapter
import app.util.Utils2

import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean
import com.app.dsoipkl.data.model.LoginModel.LoginBean
import com.app.dsoipkl.data.model.MyBookings.MyBookingsData

class CancelBookingActivity : BaseActivity(),View.OnClickListener,ResultCallback {

    /**
     * Read from the intent in onCreate; later code uses !!, so the extra is required.
     */
    var booking: MyBookingsData? = null
    private val billItems=ArrayList<BillBean>()
    /**
     * Stays empty for status codes other than P, C and A, leaving the Status row blank.
     */
    private var statusText:String=""
    override fun onClick(v: View?) {
        // Only cancel_btn has this listener registered.
        if (v!!.id == R.id.cancel_btn) {
            val alertDialog = AlertDialog.Builder(this).create()
            val layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.cancel_booking_popup, null, false)

            alertDialog.apply {
                setView(dialogView)

                // With cancelable off, only the No and Yes buttons close the dialog.
                setCancelable(false)
            }
            dialogView.findViewById<Button>(R.id.no_btn).setOnClickListener {
                alertDialog.dismiss()
            }

            dialogView.findViewById<Button>(R.id.yes_btn).setOnClickListener {

                // Parameters are written before the reason check, and a retry writes the same keys
                // again, replacing the old values.
                requestParams.put("reqid",booking!!.reqid.toString())
                requestParams.put("reqno",booking!!.reqno.toString())
                requestParams.put("membershipid",prefsHelper!!.get(Constants.getMembershipIdKey(),"")!!)
                requestParams.put("bookingdate",booking!!.bookingdate)
                requestParams.put("bookingstatus",booking!!.bookingstatus)
                requestParams.put("reason",dialogView.findViewById<EditText>(R.id.edit_reason).text.toString())
                // An empty reason shows an alert and leaves the dialog open for another try.
                if(dialogView.findViewById<EditText>(R.id.edit_reason).text.toString().length==0){
                    common!!.showAlert(this,"Reason should not be empty")
                }
                else {
                    // The dialog is dismissed right after sending; the reply arrives later in
                    // onSuccess.
                    Utils2.getDataManager().cancelBookingRequest(requestParams, this, this)
                    alertDialog.dismiss()
                }


            }.let { alertDialog.show() }
        }
    }

    /**
     * Initialised when the activity is built, so it exists before any click; its entries persist
     * across attempts.
     */
    val requestParams: HashMap<String, String> = HashMap()


    /**
     * Shows the server message whatever the status is, and the screen stays open.
     */
    override fun <T> onSuccess(response: T) {
        if(response is LoginBean) {
            val status = response.status!!
            val message=response.message
            common!!.showAlert(this,message!!)

        }
    }

    /**
     * Errors are ignored, so a failed request shows nothing.
     */
    override fun onError(error: Throwable) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_booking)
        if (intent != null) {
            booking = intent.getParcelableExtra<MyBookingsData>("mybooking")

        }
        // Clearing first keeps the rows from doubling if onCreate runs again on this instance.
        billItems.clear()
        when(booking!!.bookingstatus){
            "P"->statusText="Pending"
            "C"->statusText="Cancelled"
            "A"->statusText="Approved"
        }

        billItems.add(BillBean("Request No.",booking!!.reqno))
        billItems.add(BillBean("Booking Date",booking!!.bookingdate))
        billItems.add(BillBean("Status", statusText))
        billItems.add(BillBean("Response",booking!!.response))
        findViewById<RecyclerView>(R.id.recycler_cancel_booking).adapter = BillSummaryAdapter(billItems, this)
        findViewById<TextView>(R.id.heading).text=booking!!.bookingfor

        val status="status is"+booking!!.Show_Cancel_Button
        println(status)
        // Only the exact text "false" hides the button; any other value, including null, shows it.
        findViewById<Button>(R.id.cancel_btn).visibility=if(booking!!.Show_Cancel_Button=="false"){
            View.GONE
        } else
            View.VISIBLE
        findViewById<Button>(R.id.cancel_btn).setOnClickListener(this)

        val titleTxt=findViewById<TextView>(R.id.titleTxt)
        titleTxt.text="MY bookings"

    }
    /**
     * Refreshes the count in countText each time the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        val countText = findViewById<TextView>(R.id.countText)
        updateNotifyCount(countText)
    }
}
