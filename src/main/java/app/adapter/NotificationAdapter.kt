/*
 * Lists notification items in a RecyclerView, with each title in black when its status is "unread"
 * and grey otherwise, and a marker whose visibility depends on the item's type text. Tapping a row
 * opens a dialog with the title and the HTML details. For an unread item it first sends a status
 * update built from the membership id and news id, and pressing OK calls newsNotification on the
 * data manager. Both calls cast the context to NotificationActivity, so the adapter must be
 * created with that activity. The list is dereferenced with !! on every count and bind.
 */
package app.adapter

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ResourceIds
import app.util.Utils2
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.data.model.NotificationDemo.Newsdetail
import com.app.dsoipkl.views.activities.NotificationActivity

class NotificationAdapter(private val list: ArrayList<Newsdetail>?, private val context: Context, private val memId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = Utils2.inflateLayout(parent, "parent", R.layout.reycler_notification_text, parent, false)
        return NotificationViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotificationViewHolder
        val item = list!![position]

        // These are substring checks, tested in order, so a type containing both "new" and "old"
        // takes the first branch. "old" uses INVISIBLE rather than GONE, so the button still takes
        // its space and the row layout keeps its width.
        if (item.type.contains("new")) {
            viewHolder.itemView.findViewById<Button>(ResourceIds.btn_type).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(ResourceIds.txtTimeAgo).visibility = View.GONE
        } else if (item.type.contains("old")) {
            viewHolder.itemView.findViewById<Button>(ResourceIds.btn_type).visibility = View.INVISIBLE
            viewHolder.itemView.findViewById<TextView>(ResourceIds.txtTimeAgo).visibility = View.GONE
        }

        // Only the exact status "unread" gets black, and any other value, null included, is shown
        // in grey.
        val color = if (item.newsstatus == "unread") R.color.black else R.color.grey
        viewHolder.itemView.findViewById<TextView>(ResourceIds.txt_notification).apply {
            setTextColor(this@NotificationAdapter.context.resources.getColor(color))
            text = item.newsname
        }

        // Handle the click listener here
        viewHolder.itemView.findViewById<RelativeLayout>(ResourceIds.mainLyt).setOnClickListener {
            // The lambda captures this bind's item, so a recycled row opens the item it currently
            // shows.
            showNotificationDetail(item, it)
        }

    }

    override fun getItemCount(): Int = list!!.size

    inner class NotificationViewHolder(row: View) : RecyclerView.ViewHolder(row)

    private fun showNotificationDetail(news: Newsdetail, view: View) {
        // If notification status is unread, update it
        if (news.newsstatus == "unread") {
            val detailparams = HashMap<String, String>().apply {
                put("membershipid", memId)
                // The news id is sent as text under "eventid", together with the member id under
                // "membershipid".
                put("eventid", news.newsid.toString())
            }
            AppController.getInstance()!!.getDataManager()!!.updateStatus(detailparams, context as NotificationActivity, context)
        }

        /**
         * Both values are forced non-null, so an item without a name or details throws when
         * tapped.
         */
        val title = news.newsname!!
        val message = news.newsdetails!!
        val status = news.newsstatus

        // Display dialog
        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = builder.create().apply {
            // Because the dialog is not cancelable, back presses and outside touches leave it
            // open, and only the OK button closes it.
            setCancelable(false)
        }

        val layout = inflater.inflate(R.layout.notify_detail_popup, null, false).apply {
            dialog.setView(this)
        }

        layout.findViewById<TextView>(ResourceIds.titleAlrt).text = title

        // Conditionally show or hide scroll view
        if (message == "" || message == "<html><body></body></html>") {
            layout.findViewById<ScrollView>(ResourceIds.scrollView).visibility = View.GONE
        } else {
            layout.findViewById<ScrollView>(ResourceIds.scrollView).visibility = View.VISIBLE
        }

        // Set HTML text to TextView
        layout.findViewById<TextView>(ResourceIds.msgAlrt).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and above need the flag overload, and FROM_HTML_MODE_LEGACY keeps the same
            // block spacing as the one-argument call used below that level.
            Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(message)
        }

        layout.findViewById<TextView>(ResourceIds.okBtnAlert).setOnClickListener {
            // status was read when the dialog opened, so only items that were unread at that
            // moment trigger newsNotification on OK.
            if (status == "unread") {
                Utils2.getDataManager().newsNotification(memId, context as NotificationActivity, context)
            }
            dialog.dismiss()
        }

        dialog.show()
    }
}
