/*
 * Binds bill summaries into RecyclerView rows and handles taps on them, with billType deciding
 * which fields a row shows and what a tap does. Each row splits the bill date, reformatted by
 * formatDate, into day, month and year views. Tapping a GuestCharge row copies that bill into the
 * adapter's fields and shows a popup that only its close button can dismiss, through popupDialog.
 * Tapping any other type passes an identifier to BarDetailsActivity.loadBillDetails, so the
 * context must be that activity.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ResourceIds
import com.app.dsoipkl.R
import com.app.dsoipkl.data.model.BillSummaryModel.BillSummaryData
import com.app.dsoipkl.views.activities.BarDetailsActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * billType is matched against GuestCharge, ePasses and cardDetails; any other value gets the
 * default bill-number layout and is looked up by billno when tapped.
 */
class BarBillAdapter(
        private val billList: ArrayList<BillSummaryData>,
        val context: Context, val billType: String) :
        RecyclerView.Adapter<BarBillAdapter.BarBillViewHolder>() {
    /**
     * Holds the popup most recently created by a GuestCharge tap so dismissPopup can close it;
     * each such tap replaces it.
     */
    var popupDialog: AlertDialog? = null
    /**
     * These six fields are written from the tapped bill in onItemClick and then read back to fill
     * the popup, so they always hold the last GuestCharge bill tapped.
     */
    var guestCharge = ""
    var totalAmount = 0.0
    var totalGuest = ""
    var billDate = ""
    var billNumber = ""
    var billTime = ""

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BarBillViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return BarBillViewHolder(layoutInflater.inflate(R.layout.recycler_bar_bill, viewGroup, false))
    }

    override fun onBindViewHolder(holder: BarBillViewHolder, position: Int) {
        val value = billList[position]
        // The event-name view is shown only for ePasses, the one branch below that fills it.
        if (billType == "ePasses")
            holder.row.findViewById<TextView>(ResourceIds.eventName).visibility = View.VISIBLE
        else
            holder.row.findViewById<TextView>(ResourceIds.eventName).visibility = View.GONE

        // format date
        val formattedDate = formatDate(value.date!!)

        // formatDate turns dd/MM/yyyy into dd-MMM-yyyy, so day 05 of month 03 becomes 05-Mar- and
        // the year under an English default locale; splitting on the dash gives day, month name
        // and year at indexes 0, 1 and 2. A null date throws at the call above.
        holder.row.findViewById<TextView>(ResourceIds.date).text = formattedDate.split("-")[0]
        holder.row.findViewById<TextView>(ResourceIds.month).text = formattedDate.split("-")[1]
        holder.row.findViewById<TextView>(ResourceIds.yearbill).text = formattedDate.split("-")[2]

        when (billType) {
            "cardDetails" -> {
                // Recharges show the recharge id and recharge time in the number and time views
                // instead of a bill number.
                holder.row.findViewById<TextView>(ResourceIds.bill_number).text = "Recharge#: ${value.rid}"
                holder.row.findViewById<TextView>(ResourceIds.total_amount).text = "Amount: ₹${value.amount}"
                holder.row.findViewById<TextView>(ResourceIds.time_text).text = value.rechargetime

            }
            "ePasses" -> {
                holder.row.findViewById<TextView>(ResourceIds.eventName).text = "Event: ${value.eventName}"
                holder.row.findViewById<TextView>(ResourceIds.bill_number).text = "Bill#: ${value.passsaleno}"
                holder.row.findViewById<TextView>(ResourceIds.total_amount).text = "Total Amount: ₹${value.amount}"
                holder.row.findViewById<TextView>(ResourceIds.time_text).text = value.time

            }
            else -> {

                // Guest-charge rows show totalamount; every other type reaching this branch shows
                // amount.
                holder.row.findViewById<TextView>(ResourceIds.total_amount).text = "Total Amount: ₹${if (billType == "GuestCharge") value.totalamount else value.amount}"
                holder.row.findViewById<TextView>(ResourceIds.bill_number).text = "Bill#: ${value.billno}"
                holder.row.findViewById<TextView>(ResourceIds.time_text).text = value.time
            }

        }


        // The listener is set on each bind and captures this row's bill, so a recycled view acts
        // on the bill it now shows.
        holder.row.findViewById<RelativeLayout>(ResourceIds.layout).setOnClickListener {
            holder.onItemClick(value, it)
        }

    }


    override fun getItemCount(): Int {
        return billList.size

    }

    /**
     * Inner so the click handler can read billType and context and write the adapter's popup
     * fields.
     */
    inner class BarBillViewHolder(val row: View) : RecyclerView.ViewHolder(row) {



        fun onItemClick(billSummaryData: BillSummaryData, view: View) {
            // Only GuestCharge is handled here; the other branches cast context to
            // BarDetailsActivity, which throws ClassCastException for any other context, and pass
            // eventpassid, rid as text, or billno as the key.
            when(billType){
                "GuestCharge"->{
                    // Each !! throws NullPointerException if the tapped bill lacks that field,
                    // before any dialog is built.
                    totalAmount = billSummaryData.totalamount!!
                    guestCharge = billSummaryData.guestcharge!!
                    totalGuest = billSummaryData.totalguest!!
                    billDate=billSummaryData.date!!
                    billNumber=billSummaryData.billno!!
                    billTime=billSummaryData.time!!
                    val builder = AlertDialog.Builder(context, R.style.alertDialog)
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val dialogView = inflater.inflate(com.app.dsoipkl.R.layout.bar_bill_popup, null, false)
                    builder.setView(dialogView)

                    dialogView.findViewById<TextView>(ResourceIds.close_btn).setOnClickListener(::dismissPopup)
                    val formattedDate = formatDate(billDate)


                    dialogView.findViewById<TextView>(ResourceIds.date).text = formattedDate.split("-")[0]
                    dialogView.findViewById<TextView>(ResourceIds.month).text = formattedDate.split("-")[1]
                    dialogView.findViewById<TextView>(ResourceIds.year).text = formattedDate.split("-")[2]

                    dialogView.findViewById<TextView>(ResourceIds.bill_number).text = "Bill Number :${billNumber}"
                    dialogView.findViewById<TextView>(ResourceIds.total_amount).text = "Total Amount : ₹${totalAmount}"
                    dialogView.findViewById<TextView>(ResourceIds.total_time).text = billTime


                    // The itemised list is hidden and replaced by one guest-charge line, so
                    // totalGuest 3 and guestCharge 500 read 3 x ₹ 500.
                    dialogView.findViewById<RecyclerView>(ResourceIds.recycler_bar_bill).visibility = View.GONE
                    dialogView.findViewById<TextView>(ResourceIds.guest_number).text = "Guest Room Charges"
                    dialogView.findViewById<TextView>(ResourceIds.single_guest_price).text = "${totalGuest} x ₹ ${guestCharge}"
                    dialogView.findViewById<TextView>(ResourceIds.total_amount_guest).text = "₹$totalAmount"


                    popupDialog = builder.create()
                    // Not cancelable, so back presses and outside taps are ignored and only the
                    // close button dismisses it.
                    popupDialog?.setCancelable(false)
                    popupDialog?.show()

                }
                "ePasses"->{
                (context as BarDetailsActivity).loadBillDetails(billType,billSummaryData.eventpassid)
                }
             "cardDetails"->{
                    (context as BarDetailsActivity).loadBillDetails(billType,billSummaryData.rid.toString())

                }
                    else->{
                        (context as BarDetailsActivity).loadBillDetails(billType,billSummaryData.billno!!)

                    }

                }


        }

        }

    private fun dismissPopup(v: View?) {
        popupDialog?.dismiss()

    }

    fun formatDate(deliveryDate: String): String {
        // A fresh SimpleDateFormat is made per call; parse throws ParseException for text not in
        // dd/MM/yyyy, and the month abbreviation in the output follows the default locale.
        val dateToBeParsed = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(deliveryDate)
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = sdf.format(dateToBeParsed!!)
        return formattedDate
    }

}
