/*
 * Shows a month calendar that marks reserved dates by status and returns a picked free date to the
 * calling screen. onCreate reads the membership id and the bcId and bookingName extras, then asks
 * the data manager for reserved dates with this activity as the ResultCallback. It also sets the
 * date-change listener. onSuccess fills bookingList and adds a coloured decorator for each entry.
 * The listener checks bookingList: a booked day opens a details dialog, and a free day of today or
 * later is sent back with RESULT_OK before the activity finishes.
 */
package com.app.dsoipkl.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.callback.ResultCallback

import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.GetBookingDetailsModel.CalendarBean
import com.app.dsoipkl.data.model.GetBookingDetailsModel.CalendarDates
import com.app.dsoipkl.utils.ViewDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView


import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarActivity: BaseActivity(),ResultCallback{

    /**
     * Day-month-year pattern with no time fields; formatting and then parsing through it drops the
     * time of day, so dates compare by day only.
     */
    var dateFormat: SimpleDateFormat?=null
    /**
     * Filled only in onSuccess; a tap before the response arrives finds no bookings here.
     */
    private var bookingList=ArrayList<CalendarDates>()
    /**
     * Never changed from empty, so every decorator gets empty text.
     */
    private var decoratorText=""
    /**
     * Holds either a yyyy-MM-dd string or the marker "booked" set by the listener's loop.
     */
    var selectedDate=""
    /**
     * Assigned only when selectedDate becomes "booked", and read only on that branch.
     */
    lateinit var selectedBooking: CalendarDates
    private var membershipId=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)

         membershipId= prefsHelper?.get(Constants.getMembershipIdKey(),"")!!
        val titleTxt=findViewById<TextView>(R.id.titleTxt)
        titleTxt.text= getString(R.string.calendar)
        dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        // Starts weeks on Monday and shows whole months; the edited state applies only once
        // commit() runs.
        findViewById<MaterialCalendarView>(R.id.calendarView).state(). edit()
            .setFirstDayOfWeek(Calendar.MONDAY)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
        // Both extras are dereferenced with !! below, so a launch without either one throws.
        val bcId=intent.getStringExtra("bcId")
        val bookingName=intent.getStringExtra("bookingName")
        AppController.getInstance()?.getDataManager()?.getReservedDates(membershipId,bookingName!!, bcId!!,this,
            this)

        findViewById<MaterialCalendarView>(R.id.calendarView).setOnDateChangedListener { widget, date, selected ->
            val currentDate = dateFormat?.format(Calendar.getInstance().time)
            val today = dateFormat?.parse(currentDate!!)
            if (selected) {
                // Formatted as ISO yyyy-MM-dd, the same form as bookingdate and the pattern
                // parsed further down.
                selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.date)
            }
            // Compares the tapped day, as yyyy-MM-dd text, with each bookingdate; if several
            // entries share the date, the last match becomes selectedBooking.
            for(i in 0..bookingList.size-1){
                 val dt=SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.date)
                if(dt  ==bookingList[i].bookingdate){
                    selectedDate="booked"
                    selectedBooking=bookingList[i]

                }
            }
            // A booked day shows its details and keeps the calendar open; any other day goes
            // through the today-or-later check.
            if(selectedDate=="booked"){

                val builder= AlertDialog.Builder(this,R.style.alertDialog)
                val  layoutInflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view=layoutInflater.inflate(R.layout.calendar_popup_dialog,null)
                builder.setView(view)

                view.findViewById<TextView>(R.id.titleTxt).text=selectedBooking.bookingfor
                view.findViewById<TextView>(R.id.dateTxt).text=selectedBooking.bookingdate
                view.findViewById<TextView>(R.id.requestTxt).text=selectedBooking.requestby
                view.findViewById<TextView>(R.id.statusTxt).text=selectedBooking.bookingstatus

                // The dialog has no buttons set here and only displays the booking's fields.
                val dialog=builder.create()
                dialog.show()
            }
            else{
                // Parses selectedDate, then round-trips it through dateFormat so it sits at
                // midnight like today; Date equality compares exact milliseconds.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(selectedDate)
                val formattedDate = dateFormat?.format(date)
                val date2 = dateFormat?.parse(formattedDate)
                val dt=date2!!
                // Today and later dates are accepted
                if (dt == today || dt.after(today)) {
                    val intent = Intent()
                    // The caller receives the date under "date" in yyyy-MM-dd form.
                    intent.putExtra("date", selectedDate)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else {
                    common?.showAlert(this, "You cannot select previous date")
                }

            }
        }

    }
    /**
     * Only a CalendarBean with status true is used; other responses change nothing.
     */
    override fun <T> onSuccess(response: T) {
        if (response is CalendarBean) {
            if(response.status){
                // Appends rather than replaces, so entries from each successful response build up.
                bookingList.addAll(response.data?.dates!!)
                for (i in 0..bookingList.size-1){
                    val bookingdate=bookingList[i].bookingdate
                    val status=bookingList[i].status
                    // Expects yyyy-MM-dd: characters 0–4, 5–7 and 8–10 give year, month and day.
                    // The month is 1-based in the ISO text and 0-based in CalendarDay.
                    val year = bookingdate!!.substring(0, 4).toInt()
                    val month = bookingdate!!.substring(5, 7).toInt()
                    val day = bookingdate!!.substring(8, 10).toInt()
                    // CalendarDay takes a 0-based month, so month text "03" gives index 2.
                    val date = CalendarDay.from(year, month - 1, day)
                    // P is yellow, blocked is red and A is green; other statuses get no mark but
                    // stay in bookingList, so tapping them still opens the dialog.
                    if(status.equals("P", ignoreCase = true)){
                        findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(ViewDayDecorator(date, this, resources.getDrawable(R.drawable.circle_yellow),0, decoratorText))
                    }
                    else if(status.equals("blocked", ignoreCase = true)){
                        findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(ViewDayDecorator(date, this, resources.getDrawable(R.drawable.circle_red),0, decoratorText))
                    }
                    else if(status.equals("A", ignoreCase = true)){
                        findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(ViewDayDecorator(date, this, resources.getDrawable(R.drawable.circle_green),0, decoratorText))
                    }
                }
            }
        }
    }

    /**
     * Errors are ignored, so the calendar stays unmarked and bookingList stays empty.
     */
    override fun onError(error: Throwable) {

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
