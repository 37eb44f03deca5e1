/*
 * Shows a recharge screen with two tabs: a form that starts a card recharge and a details tab
 * listing past recharges. Each request goes through AppController's dataManager with this activity
 * as the ResultCallback, and onSuccess acts on the runtime type of the response. A RechargeBean
 * with a true status loads the returned payment URL in the web view and sets panelState to 1. The
 * back image and the system back button both read panelState: at 1 they return to the details tab
 * and fetch the history again, and at 0 they close the activity.
 */
package com.app.dsoipkl.views.activities

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.callback.ResultCallback
import app.adapter.OfflineRechargeAdapter
import app.adapter.RechargeDetailAdapter
import app.pdf.DefaultWebViewClient
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.AESUtils
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.common.MyWebViewClient
import com.app.dsoipkl.data.model.RechargeBean.RechargeBean
import com.app.dsoipkl.data.model.RechargeDetailBean.RechargeDetailBean
import com.app.dsoipkl.data.model.UpdateRechargeModel.UpdateBalanceBean
import com.app.dsoipkl.data.model.onRechargeModel.GetRechrgeDetailBean
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.android.synthetic.main.activity_recharge_card.*
import kotlinx.android.synthetic.main.bar_bill_popup.view.*

class RechargeCardActivity : BaseActivity(),View.OnClickListener,ResultCallback {
    // 1 while the payment page is shown in the web view, 0 otherwise
    var panelState = 0
    // Read from preferences in onCreate and sent with every history request; the recharge request
    // reads preferences again instead of using this field.
    var membershipId = ""
    // Kept as a field so that the popup's close button, wired before the dialog is created, can
    // dismiss it later.
    var billDialog: AlertDialog? = null
    var rechargeType = ""
    // Assigned at the end of onCreate; the popup branch of onSuccess parses with it and would
    // throw if it ran before that assignment.
    lateinit var prevDateFormat: SimpleDateFormat
    // Reused across clicks, so each recharge overwrites the same four keys rather than building a
    // new map.
    val rechargeParams = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_card)
        recharge_now.setOnClickListener(this)
        view_more.setOnClickListener(this)
        recharge_details.setOnClickListener(this)
        btnRecharge.setOnClickListener(this)
        backImage.setOnClickListener(this)
        titleTxt.text = "RECHARGE CARD"
        initWebChromeClient()
        // The !! throws if the preference lookup returns null.
        membershipId = prefsHelper!![Constants.membershipIdKey, ""]!!

        if (intent != null) {
            // A missing "type" extra throws here. "cardDetails" opens the details tab and fetches
            // its history, and any other value opens the recharge tab.
            rechargeType = intent.getStringExtra("type")!!
            intent.getStringExtra("name")!!
        }
        if (rechargeType == "cardDetails"){
            setActiveTab(recharge_details)
            setInactiveTab(recharge_now)
            recharge_details_layout.visibility = View.VISIBLE
            recharge_now_layout.visibility = View.GONE
            AppController.instance!!.dataManager!!.getRechargeDetail(membershipId,this,this)
        }
        else{
            setActiveTab(recharge_now)
            setInactiveTab(recharge_details)
            recharge_details_layout.visibility = View.GONE
            recharge_now_layout.visibility = View.VISIBLE
        }
        // Parses the incoming recharge date as day/month/year with slashes before it is
        // reformatted for the popup.
        prevDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())


    }

    // Each tab switch calls this on one button and setInactiveTab on the other, so exactly one tab
    // looks selected.
    fun setActiveTab(button: Button) {
        button.setBackgroundResource(R.drawable.white_btn)
        button.setTextColor(resources.getColor(R.color.red))
    }

    fun setInactiveTab(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
        button.setTextColor(resources.getColor(R.color.white))
    }

    // Responses of any other type are ignored; for the first three types a false status shows the
    // server message, while a GetRechrgeDetailBean with a false status shows nothing.
    override fun <T : Any?> onSuccess(response: T) {
        if (response is RechargeDetailBean){
            if (response.status!!){

                recharge_recycler.adapter =
                    RechargeDetailAdapter(response.data!!, membershipId, this)

            }
            else{

                common!!.showMessageDialog(response.message!!, this)
            }
        }
        else  if (response is UpdateBalanceBean){

            common!!.showMessageDialog(response.message!!, this)
            // The new balance is stored only in encrypted form, as the text of curbal passed
            // through AESUtils.encrypt.
            prefsHelper!!.put(Constants.balanceKey, AESUtils.encrypt(response.data!!.curbal.toString()))

        }

        else  if (response is RechargeBean){
            if (response.status!!){
                webview.visibility=View.VISIBLE
                layoutR.visibility=View.GONE
                webview!!.settings.javaScriptEnabled = true
                webview!!.settings.domStorageEnabled = true
                webview!!.settings.loadWithOverviewMode = true
                webview!!.settings.useWideViewPort = true
                webview!!.settings.builtInZoomControls = true
                webview!!.webViewClient = WebViewClient()
                // This call replaces the plain WebViewClient set on the line before, so
                // DefaultWebViewClient is the one that handles page loads.
                webview!!.setWebViewClient(DefaultWebViewClient() )

                webview!!.loadUrl(response.data.url)
                edit_recharge_amount.setText("")
                // From here on, back goes to the details tab instead of leaving the screen.
                panelState = 1
            }
            else{
                common!!.showMessageDialog(response.message!!, this)

            }
        }
        else if (response is GetRechrgeDetailBean) {
            if (response.status!!) {
                val builder = AlertDialog.Builder(this, R.style.alertDialog)
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val dialogLayout = inflater.inflate(R.layout.bar_bill_popup, null, false)
                builder.setView(dialogLayout)
                dialogLayout.guestLayout.visibility = View.GONE


                dialogLayout.close_btn.setOnClickListener { billDialog?.dismiss() }
                val oldDate = response.data.rechargedate

                // A day/month/year date such as two digits, a month number and a year becomes the
                // same day, a short month name and the year joined by hyphens; an empty date stays
                // empty.
                val newDate = if (oldDate.isNotEmpty()) {
                    SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(
                            prevDateFormat.parse(oldDate))
                } else {
                    ""
                }

                // Splitting on hyphens gives three parts for the date, month and year views; for
                // an empty date split returns one empty part, so getOrElse fills month and year
                // with empty text.
                dialogLayout.date.text = newDate.split("-")[0]
                dialogLayout.month.text = newDate.split("-").getOrElse(1) { "" }
                dialogLayout.year.text = newDate.split("-").getOrElse(2) { "" }
                dialogLayout.bill_number.text = "Recharge#: ${response.data.rechargeid}"
                dialogLayout.total_amount.text = "Amount: \u20B9${response.data.rechargeamount}"
                dialogLayout.total_time.text = response.data.rechargetime
                dialogLayout.recycler_bar_bill.adapter =
                        OfflineRechargeAdapter(response.data.onlinerechargelist, this)
                // Not cancelable, so a tap outside or back does not close it; only close_btn
                // dismisses it.
                billDialog = builder.create()
                billDialog?.setCancelable(false)
                billDialog?.show()
            }

        }
    }

    // The throwable's toString, class name included, is shown to the user as is.
    override fun onError(e: Throwable) {
        common!!.showMessageDialog(e.toString(), this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.recharge_now -> {
                setActiveTab(recharge_now)
                setInactiveTab(recharge_details)
                recharge_details_layout.visibility = View.GONE
                recharge_now_layout.visibility = View.VISIBLE
                // The recharge tab uses a white background, while the details tab and the return
                // from the web view use light gray.
                main_layout.setBackgroundColor(Color.WHITE)
            }
            R.id.backImage -> {

                // Back leaves the screen only when no payment page is shown; otherwise it resets
                // the panels and fetches the history again.
                if (panelState == 0) {
                    finish()
                } else {
                    panelState = 0
                    setActiveTab(recharge_details)
                    setInactiveTab(recharge_now)
                    recharge_details_layout.visibility = View.VISIBLE
                    webview.visibility = View.GONE
                    layoutR.visibility = View.VISIBLE
                    recharge_now_layout.visibility = View.GONE
                    main_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray))
                    AppController.instance!!.dataManager!!.getRechargeDetail(membershipId,this,this)

                }

            }

            R.id.recharge_details ->{
                setActiveTab(recharge_details)
                setInactiveTab(recharge_now)
                recharge_details_layout.visibility = View.VISIBLE
                recharge_now_layout.visibility = View.GONE
                main_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray))
                AppController.instance!!.dataManager!!.getRechargeDetail(membershipId,this,this)
            }

            R.id.btnRecharge -> {
                // When checkEmpty returns true for the amount field, no request is sent.
                if (utils!!.checkEmpty(edit_recharge_amount,"Amount")){
                }
                else{

                    prefsHelper!!.put(Constants.prefsName, true)
                    // trackid and paymentid are sent as "0" and amount is the raw text of the
                    // field, with no numeric parsing here.
                    rechargeParams["trackid"] = "0"
                    rechargeParams["paymentid"] = "0"
                    rechargeParams["amount"] = edit_recharge_amount.text.toString()
                    rechargeParams["membershipid"] =prefsHelper!![Constants.membershipIdKey, ""]!!
                    println("map----------$rechargeParams")
                    // A RechargeBean reply arrives in onSuccess, which opens the payment page.
                    AppController.instance!!.dataManager!!.rechargeInitiate(rechargeParams, this, this)
                }
            }
        }
    }

    // Does the same as the backImage branch in onClick, so the on-screen back arrow and the system
    // back button behave the same.
    override fun onBackPressed() {

        if (panelState == 0) {
            super.onBackPressed()
        } else {
            panelState = 0
            setActiveTab(recharge_details)
            setInactiveTab(recharge_now)
            recharge_details_layout.visibility = View.VISIBLE
            webview.visibility = View.GONE
            layoutR.visibility = View.VISIBLE
            recharge_now_layout.visibility = View.GONE
            main_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray))
            AppController.instance!!.dataManager!!.getRechargeDetail(membershipId,this,this)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count in countText is refreshed after returning from other
        // screens.
        updateNotifyCount(countText)
    }
    // Called in onCreate, so the chrome client is set before any payment page loads.
    fun initWebChromeClient() {
        webview.webChromeClient=MyWebViewClient(this)
    }


}
