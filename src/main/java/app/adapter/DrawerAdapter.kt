/*
 * Backs a navigation drawer list in which each row shows the title of a NavigationData entry.
 * Tapping a row records the entry as the dashboard's selected menu, starts the screen matched to
 * its title and then closes the drawer. Fixed titles lead to the profile, password, deduction,
 * booking or bill-detail screens, and any other title goes to the document viewer with its details
 * passed as the URL. The context must be a DashBoardActivity because the click handler casts it,
 * and rows are recycled through a holder kept in each view's tag.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.app.dsoipkl.R
import com.app.dsoipkl.data.model.NavigationModel.NavigationData
import com.app.dsoipkl.data.model.ProfileModel.Dependent
import com.app.dsoipkl.views.activities.BarDetailsActivity
import com.app.dsoipkl.views.activities.ChangePassword
import com.app.dsoipkl.views.activities.DashBoardActivity
import com.app.dsoipkl.views.activities.DeductionDetailsActivity
import com.app.dsoipkl.views.activities.DocumentViewer
import com.app.dsoipkl.views.activities.MyBookings
import com.app.dsoipkl.views.activities.ProfileActivity
import com.nostra13.universalimageloader.core.ImageLoader

class DrawerAdapter(
    private val mContext: Context,
    private val navDrawerItems: ArrayList<NavigationData>,
    imageLoader: ImageLoader,
    private val list: ArrayList<Dependent>,
    private val drawerLayout: DrawerLayout
) : BaseAdapter() {

    /**
     * Rows map one to one onto navDrawerItems, and a row's id is simply its position.
     */
    override fun getCount() = navDrawerItems.size
    override fun getItem(position: Int) = navDrawerItems[position]
    override fun getItemId(position: Int) = position.toLong()

    /**
     * A null root is passed to inflate, which is what this lint suppression covers. A reused
     * convertView gets its holder back from the tag, so the findViewById lookups run only when a
     * row is first created.
     */
    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val drawerViewHolder: DrawerViewHolder
        if (convertView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.drawer_list_item, null)

            drawerViewHolder = DrawerViewHolder().apply {
                backgroundLayout = view.findViewById(R.id.draweritem_bg)
                titleView = view.findViewById(R.id.txt_drawer_item)
            }
            view.tag = drawerViewHolder
        } else {
            view = convertView
            drawerViewHolder = convertView.tag as DrawerViewHolder
        }

        drawerViewHolder.titleView!!.text = navDrawerItems[position].navhead
        // The listener is reset on every bind, not only at inflation, so a recycled row reports
        // its current position instead of the one it was first built for.
        drawerViewHolder.backgroundLayout!!.setOnClickListener { handleItemClick(position, it) }

        return view
    }

    private fun handleItemClick(position: Int, view: View) {
        // This cast throws ClassCastException if the adapter was built with any context other than
        // DashBoardActivity.
        val dashBoardActivity = mContext as DashBoardActivity

        val menuBean = navDrawerItems[position]
        // The tapped entry is stored on the dashboard before the target screen starts.
        dashBoardActivity.selectedMenu = menuBean

        if (menuBean.navdetails.endsWith(".pdf") || menuBean.navdetails.endsWith(".PDF")) {
            // No separate handling for PDF entries
        }
        openNavItem(navDrawerItems[position])
        // The drawer is closed only if it is open on the START side, after the new screen has been
        // launched.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    fun openNavItem(menuBean: NavigationData) {
        // Matching uses the exact, case-sensitive title, so a title that differs in any way falls
        // to the document viewer. For example, "Bar Bill Details" opens BarDetailsActivity with
        // navType "BarBill".
        when (menuBean.navhead) {
            "My Profile" -> {
                val intent = Intent(mContext, ProfileActivity::class.java).apply {
                    // Dependents travel as a parcelable list under the key "dependentList".
                    putParcelableArrayListExtra("dependentList", list)
                }
                mContext.startActivity(intent)
            }
            "Catering Bill Details" -> openBarDetails("CateringBill")
            "Bar Bill Details" -> openBarDetails("BarBill")
            "Change Password" -> mContext.startActivity(Intent(mContext, ChangePassword::class.java))
            "Your Deduction Details" -> mContext.startActivity(Intent(mContext, DeductionDetailsActivity::class.java))
            "Card Recharge Details" -> openBarDetails("cardDetails")
            "Guest Charges Details" -> openBarDetails("GuestCharge")
            "My Bookings" -> mContext.startActivity(Intent(mContext, MyBookings::class.java))
            "Pass Purchase Details" -> openBarDetails("ePasses")
            else -> {
                // Any unmatched entry is opened as a document, with its details as "url", its
                // navtype as "navType" and its title as "attach_name".
                val intent = Intent(mContext, DocumentViewer::class.java)
                intent.putExtra("url", menuBean.navdetails)
                intent.putExtra("navType", menuBean.navtype)
                intent.putExtra("attach_name", menuBean.navhead)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Five drawer entries share BarDetailsActivity, and only the navType string tells that screen
     * which details to show.
     */
    fun openBarDetails(type: String) {
        val intent = Intent(mContext, BarDetailsActivity::class.java)
        intent.putExtra("navType", type)
        mContext.startActivity(intent)
    }

    /**
     * Both fields start null and are filled right after inflation, before the holder is stored in
     * the tag.
     */
    private inner class DrawerViewHolder {
        var titleView: TextView? = null
        var backgroundLayout: LinearLayout? = null
    }
}
