/*
 * Searches a member's bills or recharges over a date range and shows one record's detail in a
 * dialog. onCreate picks the title and labels from the NAVTYPE extra and pre-fills the range from
 * one month ago to today. The search button validates both dates and sends the matching request
 * through the data manager, with this activity as the result callback. onSuccess dispatches on the
 * result type: a summary fills the list and replaces the search form, while a detail or recharge
 * result is copied into fields that showDetailsPopup reads. Back returns from the list to the form
 * before leaving.
 */
package com.app.dsoipkl.views.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.Utils2
import app.callback.ResultCallback
import app.adapter.BarBillAdapter
import app.adapter.BillDetailAdapter
import app.adapter.OfflineRechargeAdapter
import androidx.appcompat.app.AlertDialog
import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.BillDetailModel.BillDetailBean
import com.app.dsoipkl.data.model.BillDetailModel.Billdetail
import com.app.dsoipkl.data.model.BillSummaryModel.GetBillSummaryBean
import com.app.dsoipkl.data.model.OfflineRechargeDetails.OfflineRechargeBean
import com.app.dsoipkl.data.model.OfflineRechargeDetails.OfflineRechargeDetails
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.activity_bar_details.*

class BarDetailsActivity : BaseActivity(), ResultCallback, View.OnClickListener {
  private var userId: String = ""
  // Parses billDate in showDetailsPopup, so detail responses are read as dd/MM/yyyy. It is set in
  // onCreate and must be initialised before any popup is shown.
  private lateinit var dateFormat: SimpleDateFormat
  // Chosen once from the NAVTYPE extra; it decides the title and which summary request the search
  // sends. billType, by contrast, is set for each detail request.
  private var navType: String = ""
  private var billDetails = ArrayList<Billdetail>()
  private var rechargeDetails = ArrayList<OfflineRechargeDetails>()
  var dialog: AlertDialog? = null
  // Set by loadBillDetails before its request; onSuccess uses it to decide whether a
  // BillDetailBean holds pass data or bill data.
  private var billType = ""
  private var billNumber = ""
  private var eventName = ""
  private var rechargePaymentStatus = ""
  private var billDate = ""
  private var billTime = ""
  private var totalamount = ""
  override fun backBtnPressed(view: View) {
    onBackPressed()
  }

  override fun onResume() {
    super.onResume()
    updateNotifyCount(countText)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_bar_details)

    userId = prefsHelper!!.get<String>(Constants.membershipIdKey, "")!!

    // The activity must be started with a NAVTYPE extra, because a missing extra makes the !!
    // throw.
    if (intent != null) navType = intent.getStringExtra(Constants.NAVTYPE)!!

    // Only the cardDetails case relabels the bill-number field. The else case covers ePasses and
    // any other value.
    when (navType) {
      "BarBill" -> {
        titleTxt.text = getString(R.string.bar_bill_detail)
      }
      "CateringBill" -> {
        titleTxt.text = getString(R.string.catering_bill)
      }
      "cardDetails" -> {
        titleTxt.text = getString(R.string.card_detail)
        edit_bill_no.hint = "Enter recharge Id"
        txt_billno.text = getString(R.string.recharge_id)
      }
      "GuestCharge" -> {
        titleTxt.text = getString(R.string.guest_recharge)
      }
      else -> {
        titleTxt.text = getString(R.string.purchase_pass_details)
      }
    }
    edit_from_date.setOnClickListener(this)
    edit_to_date.setOnClickListener(this)
    btnSearch.setOnClickListener(this)

    dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    // The From date is the same day one month earlier. Calendar.add clamps the day, so day 31
    // becomes the last day of a shorter previous month.
    val cal = Calendar.getInstance()
    val dFormat = SimpleDateFormat("dd", Locale.getDefault())
    val mFormat = SimpleDateFormat("MM", Locale.getDefault())
    val yFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    // Both fields hold dd-MM-yyyy text, which the search validation and formatDate parse with that
    // same pattern.
    val endDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.time)
    cal.add(Calendar.MONTH, -1)
    var formatedMonth = mFormat.format(cal.time)
    val year = yFormat.format(cal.time)
    val date = dFormat.format(cal.time)
    var formatedDate = date
    if (date.length < 2) formatedDate = "0$date"
    if (formatedMonth.length < 2) formatedMonth = "0$formatedMonth"
    edit_from_date.setText("$formatedDate-$formatedMonth-$year")
    edit_to_date.setText(endDate)

  }

  override fun onClick(v: View?) {
    when (v!!.id) {
      R.id.edit_from_date -> {
        common!!.showDatePicker(edit_from_date, this)
      }
      R.id.edit_to_date -> {
        common!!.showDatePicker(edit_to_date, this)
      }
      R.id.btnSearch -> {
        var success = false
        var isDateRangeValid = false
        // checkEmpty() reports true for a failing field, so both must come back false
        success = utils!!.checkEmpty(edit_from_date, "From date");
        if (!success)
          isDateRangeValid = !utils!!.checkEmpty(edit_to_date, "To date")
        // Reached only when neither date field is empty.
        if (isDateRangeValid) {
          success = false
          val fromDate = edit_from_date.text.toString();
          val endDate =edit_to_date.text.toString();
          val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
          // parse throws ParseException when the text does not match dd-MM-yyyy, for example text
          // entered by the date picker in another pattern.
          val formatted_from_date = sdf.parse(fromDate)!!;
          val formatted_end_date = sdf.parse(endDate)!!;
          // after() is strict, so equal From and To dates pass.
          if (formatted_from_date.after(formatted_end_date)) {
            common!!.showAlert(this, "End date should be greater than Start date.")
          } else success = true

          if (success) {
            val userId = this.userId
            val fromDate = this.formatDate(edit_from_date.text.toString())
            val toDate = this.formatDate(edit_to_date.text.toString())
            // An empty bill number is sent as "0". The branches that call toInt throw
            // NumberFormatException on non-numeric text.
            val billno = if (edit_bill_no.text.toString() == "") "0"
            else edit_bill_no.text.toString()
            if (navType == "BarBill") {
              Utils2.getDataManager().getbarBillssummary(userId, fromDate, toDate, billno, this,
                this@BarDetailsActivity)
            } else if (navType == "CateringBill") {
              Utils2.getDataManager().getRestaurantBillsummary(userId, fromDate,
                toDate, billno.toInt(), this, this@BarDetailsActivity)
            } else if (navType == "GuestCharge") {
              Utils2.getDataManager()
                .getGuestroomChargesSummary(userId, fromDate, toDate, billno.toInt(),
                  this, this@BarDetailsActivity)
            } else if (navType == "ePasses") {
              Utils2.getDataManager().getPurchasepassesDetail(userId, fromDate, toDate,
                billno.toInt(), this, this)
            } else {
              Utils2.getDataManager().getOfflineRecharge(userId, fromDate, toDate,
                billno, this, this@BarDetailsActivity)
            }
          }
        }
      }
    }

  }

  // Converts the on-screen dd-MM-yyyy text to the request form yyyy-MM-dd, so 05-03-Y becomes
  // Y-03-05.
  private fun formatDate(datePass: String): String {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val date = dateFormat.parse(datePass)
    val dateFormatNew = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return dateFormatNew.format(date!!)
  }

  // Results of any other type are ignored without a message.
  override fun <T : Any?> onSuccess(result: T) {
    if (result is GetBillSummaryBean) {
      if (result.status!!) {
        // The adapter is replaced even when the list is empty; only a non-empty list swaps the
        // search form for the list.
        detailRecyleLayout.adapter = BarBillAdapter(result.data!!, this, navType)

        if (result.data!!.size != 0) {
          searchDetailLayout.visibility = View.GONE
          detailRecyleLayout.visibility = View.VISIBLE
        } else common!!.showAlert(this, "No Data Found.")


      } else common!!.showAlert(this, "No Data Found.")
    } else if (result is BillDetailBean) {
      if (result.status!!) {
        billDetails.clear()
        // billType comes from the last loadBillDetails call. Pass details use passsaleno and
        // eventname, while bills use billno.
        if (billType == "ePasses") {
          billNumber = result.data.passsaleno!!
          eventName = result.data.eventname!!
          billDetails.addAll(
            result.data.passDetails!!
          )
        } else {
          billDetails.addAll(result.data.billdetails!!)
          billNumber = result.data.billno!!
        }
        totalamount = result.data.totalamount!!
        billDate = result.data.date!!
        billTime = result.data.time!!
        showDetailsPopup("bar")

      } else common!!.showAlert(this, "No Bill Detail Found")
    } else if (result is OfflineRechargeBean) {
      // A false status shows neither a popup nor an alert.
      if (result.status) {
        rechargeDetails.clear()
        rechargeDetails.addAll(result.data.rechargedetails)
        billNumber = result.data.rid!!.toString()
        totalamount = result.data.amount!!
        billDate = result.data.date!!
        billTime = result.data.rechargetime!!
        showDetailsPopup("recharge")
      }
    }
  }

  // Shows the Throwable's toString text, its class name and message, as the alert body.
  override fun onError(t: Throwable) {
    common!!.showAlert(this, t.toString())
  }

  // billType is stored before the request so the callback can read the response correctly. An
  // unmatched type sends nothing, and a non-numeric billno throws NumberFormatException.
  fun loadBillDetails(typeDetails: String, billno: String) {
    billType = typeDetails
    when (typeDetails) {
      "BarBill" -> {
        Utils2.getDataManager().getBarBilldetails(this, userId, billno.toInt(), this)
      }
      "CateringBill" -> {
        Utils2.getDataManager().getRestaurantBillDetails(this, userId, billno.toInt(),
          this@BarDetailsActivity)
      }
      "cardDetails" -> {
        Utils2.getDataManager().getofflineRechargeDetail(userId, billno.toInt(), this,
          this@BarDetailsActivity)
      }
      "ePasses" -> {
        Utils2.getDataManager().getPassesDetail(userId, billno.toInt(), this, this)
      }
    }
  }

  private fun showDetailsPopup(type: String) {
    // A fresh dialog is built for each call and replaces the dialog field. The close listener
    // reads that field when clicked, so it dismisses this dialog.
    val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.alertDialog)
    val inflater =
      (getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
    val dialogLayout: View = inflater.inflate(R.layout.bar_bill_popup, null, false)
    builder.setView(dialogLayout)
    // eventName is only ever assigned for ePasses details, so this line appears only once such a
    // detail has loaded.
    if (eventName != "") {
      dialogLayout.findViewById<TextView>(R.id.textName).text = "Event: " + eventName
      dialogLayout.findViewById<TextView>(R.id.textName).visibility = View.VISIBLE
    }
    dialogLayout.findViewById<RelativeLayout>(R.id.guestLayout).visibility = View.GONE
    dialogLayout.findViewById<TextView>(R.id.close_btn).setOnClickListener { dialog?.dismiss() }
    var formattedDate = ""
    if (billDate.isNotEmpty()) {
      // The dd/MM/yyyy date is reformatted as dd-MMM-yyyy and split on '-' into day, month
      // abbreviation and year. An empty billDate leaves all three empty, because splitting ""
      // yields one element.
      val billDateInput = dateFormat.parse(billDate)
      // MMM gives a locale-dependent month name. For example, 05/03/Y becomes 05-Mar-Y in English
      // and splits into 05, Mar and Y.
      val dateFormatType = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
      formattedDate = dateFormatType.format(billDateInput!!)
    }
    dialogLayout.findViewById<TextView>(R.id.date).text = formattedDate.split("-")[0]
    dialogLayout.findViewById<TextView>(R.id.month).text = formattedDate.split("-").getOrElse(1) { "" }
    dialogLayout.findViewById<TextView>(R.id.year).text = formattedDate.split("-").getOrElse(2) { "" }
    dialogLayout.findViewById<TextView>(R.id.total_amount).text = "Total Amount: ₹" + totalamount
    dialogLayout.findViewById<TextView>(R.id.total_time).text = billTime

    val recycleView: RecyclerView
    val adapter: RecyclerView.Adapter<*>
    // "bar" lists bill lines with BillDetailAdapter; any other type lists recharge lines.
    if (type == "bar") {
      dialogLayout.findViewById<TextView>(R.id.bill_number).text = "Bill#: " + billNumber
      recycleView = dialogLayout.findViewById(R.id.recycler_bar_bill)
      adapter = BillDetailAdapter(billDetails, this)
    } else {
      dialogLayout.findViewById<TextView>(R.id.bill_number).text = "Recharge#: " + billNumber
      recycleView = dialogLayout.findViewById(R.id.recycler_bar_bill)
      adapter = OfflineRechargeAdapter(rechargeDetails, this)
    }
    recycleView.adapter = adapter
    dialog = builder.create()
    // Not cancelable, so only the close button dismisses the popup.
    dialog?.setCancelable(false)
    dialog?.show()
  }

  override fun onBackPressed() {
    // While the results list is shown, Back returns to the search form instead of leaving the
    // screen.
    if (detailRecyleLayout.visibility == View.VISIBLE) {
      searchDetailLayout.visibility = View.VISIBLE
      detailRecyleLayout.visibility = View.GONE
    } else super.onBackPressed()
  }

}
