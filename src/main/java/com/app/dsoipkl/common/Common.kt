/*
 * Groups UI and device helpers used across the app: progress, alert, message and logout dialogs, a
 * date picker, password checks, app-version and IP lookups, downloader setup and a network check.
 * The alert, message, logout and progress dialogs are made non-cancelable, so their own buttons or
 * code are the only way to close them. progressDialog is the one piece of shared state:
 * showProgress stores the dialog it opens and dismissProgress closes whatever is stored, so both
 * must be called on the same Common instance. The network check and the null-context fallbacks
 * reach the application through AppController.getInstance.
 */
package com.app.dsoipkl.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.resources.ids.ResourceIds
import app.callback.ActionCallback
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import java.math.BigInteger
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.UnknownHostException
import java.nio.ByteOrder
import java.util.Calendar
import java.util.regex.Pattern

class Common {
    /**
     * Set by showProgress and read by dismissProgress; each showProgress call replaces it, so only
     * the newest dialog can be dismissed through it.
     */
    var progressDialog: Dialog? = null

    fun initHttpClient(context: Context) {
        // Read and connect timeouts are 30000 ms and the downloader's database is enabled;
        // PRDownloader.initialize must run before any download is started.
        val config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build()
        PRDownloader.initialize(context, config)
    }

    @get:SuppressLint("HardwareIds")
    val deviceId: String
        get() {
            return "12345678"
        }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Yes runs the callback and then dismisses, so the callback fires while the dialog is still
     * up; No only dismisses. Back presses and outside taps are ignored.
     */
    fun showLogoutDialog(context: Activity, logoutCallback: ActionCallback) {
        val alertDialog = AlertDialog.Builder(context).create()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        alertDialog.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.logout_layout, null, false)
        alertDialog.setView(dialogView)
        dialogView.findViewById<Button>(ResourceIds.noBtn).setOnClickListener { v -> dismissDialog(alertDialog, v) }
        val yesBtn = dialogView.findViewById<Button>(ResourceIds.yesBtn)
        yesBtn.setOnClickListener { v -> onYesClick(logoutCallback, alertDialog, v) }
        alertDialog.show()
    }

    fun showAlert(context: Context?, message: String) {
        // With no context a toast is shown through the application context instead of a dialog,
        // since an AlertDialog needs a context.
        if (context == null) {
            showToast(message, AppController.getInstance()!!)
        } else {
            val alertDialog = AlertDialog.Builder(context).create()
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            alertDialog.setCancelable(false)
            val dialogView = inflater.inflate(R.layout.common_alert_dialog, null, false)
            alertDialog.setView(dialogView)
            val errorText = dialogView.findViewById<TextView>(ResourceIds.msgAlert)
            errorText.text = message
            dialogView.findViewById<TextView>(ResourceIds.okBtnAlert).setOnClickListener { v -> dismissMessageDialog(alertDialog, v) }
            alertDialog.show()
        }
    }

    /**
     * The picker opens on today's date and writes the chosen date into editText through onDateSet.
     */
    fun showDatePicker(editText: EditText, context: Context) {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(context, R.style.MaterialDatePickerTheme,
                { picker, pickedYear, pickedMonth, pickedDay -> onDateSet(editText, picker, pickedYear, pickedMonth, pickedDay) },
                year, month, day)
        dialog.show()
    }

    /**
     * Checks run in order: match, then length together with an upper-case letter, then lower case,
     * then a digit; the first to fail shows one dialog and returns false. For example abcdefg1
     * typed twice matches and is 8 long but fails the upper-case test.
     */
    fun validatePassword(context: Context, passwordhere: String, confirmhere: String): Boolean {
        var passwordmatch = false
        if (passwordhere != confirmhere) {
            passwordmatch = false
            val msg = "New password and confirm password does not match"
            showMessageDialog(msg, context)
        } else {
            if (passwordhere.length < 8 || !Pattern.compile(
                            "[A-Z ]")
                            .matcher(passwordhere).find()) {
                passwordmatch = false
                val msg = "Password must be at least 8 characters, and contain at least one upper case letter, one lower case letter, and one number."
                showMessageDialog(msg, context)
            } else if (!Pattern.compile(
                            "[a-z ]")
                            .matcher(passwordhere).find()) {
                passwordmatch = false
                val msg = "Password must be at least 8 characters, and contain at least one upper case letter, one lower case letter, and one number."
                showMessageDialog(msg, context)
            } else if (!Pattern.compile(
                            "[0-9 ]")
                            .matcher(passwordhere).find()) {
                passwordmatch = false
                val msg = "Password must be at least 8 characters, and contain at least one upper case letter, one lower case letter, and one number."
                showMessageDialog(msg, context)
            } else {
                passwordmatch = true
            }
        }
        return passwordmatch
    }

    /**
     * Unlike showAlert, there is no toast fallback when context is null.
     */
    fun showMessageDialog(msg: String, context: Context?) {
        val alertDialog = AlertDialog.Builder(context).create()
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        alertDialog.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.common_alert_dialog, null, false)
        alertDialog.setView(dialogView)
        val errorText = dialogView.findViewById<TextView>(ResourceIds.msgAlert)
        errorText.text = msg
        dialogView.findViewById<TextView>(ResourceIds.okBtnAlert).setOnClickListener { v -> dismissAlertDialog(alertDialog, v) }
        alertDialog.show()
    }

    fun getDataDirPath(mcontext: Context): String {
        // Returns the absolute path of the private directory obtained from getDir under the name
        // KOMI, creating it if it does not exist.
        val fKOMI = mcontext.getDir("KOMI", Context.MODE_PRIVATE)
        if (!fKOMI.exists()) {
            fKOMI.mkdirs()
        }
        return fKOMI.absolutePath
    }

    fun dismissProgress() {
        // Any exception from dismiss is printed and swallowed, so callers need no guard.
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Any context will do, the application's too. Posting to the main looper lets this be called
     * from any thread.
     */
    fun showToast(message: String?, context: Context?) {
        if (context != null) {
            try {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    private var toast: Toast? = null
                    override fun run() {
                        toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                        toast?.show()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * A null context falls back to a toast; otherwise the message goes through showAlert's dialog.
     */
    fun showNetworkError(context: Context?) {
        if (context == null) {
            showToast("Something went wrong with your internet connection", AppController.getInstance()!!)
        } else {
            showAlert(context, "Something went wrong with your internet connection")
        }
    }

    fun showProgress(context: Context) {
        try {
            // A new themed dialog is built on each call and replaces the stored reference;
            // failures while building or showing it are printed, not thrown.
            progressDialog = Dialog(context, R.style.theme_Dialog)
            progressDialog!!.setContentView(R.layout.custom_progress_dialog)
            progressDialog!!.setCanceledOnTouchOutside(false)
            val progressBar = progressDialog!!.findViewById<ProgressBar>(
                    ResourceIds.progress_circular)
            // MULTIPLY with the purple colour tints the indeterminate spinner drawable.
            progressBar.indeterminateDrawable.setColorFilter(context.resources.getColor(R.color.purple), PorterDuff.Mode.MULTIPLY)
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // the required ip address
    fun getIpAddress(context: Context): String? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // With Wi-Fi enabled the address comes from WifiManager; otherwise the first non-loopback
        // IPv4 address on any network interface is used.
        if (wifiManager.isWifiEnabled) {
            var ipAddress = wifiManager.connectionInfo.ipAddress
            // convert to big-endian if needed
            if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                // WifiManager keeps the first octet in the lowest byte and reversing moves it to
                // the highest. With a first octet of 192 the reversed int is negative, toLong
                // sign-extends it, and toByteArray still yields exactly four bytes in octet order.
                ipAddress = Integer.reverseBytes(ipAddress)
            }
            val ipByteArray = BigInteger.valueOf(ipAddress.toLong()).toByteArray()
            var ipAddressString: String?
            try {
                // An ipAddress of 0 gives a one-byte array, which getByAddress rejects with
                // UnknownHostException, so null is returned.
                ipAddressString = InetAddress.getByAddress(ipByteArray).hostAddress
            } catch (ex: UnknownHostException) {
                Log.e("WIFIIP", "Unable to get host address.")
                ipAddressString = null
            }
            return ipAddressString
        } else {
            try {
                // Scans every interface and address in enumeration order and returns at the first
                // IPv4 address that is not loopback.
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val enumIpAddr = networkInterface.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        Log.i("", "111 inetAddress.getHostAddress(): " + inetAddress.hostAddress)
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            Log.i("", "111 return inetAddress.getHostAddress(): " + inetAddress.hostAddress)
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Reached when no interface has such an address or the scan threw, so this path yields an
        // empty string while the Wi-Fi path yields null on failure.
        return ""

    }

    companion object {
        /**
         * Checks Wi-Fi, then mobile, then the active network, returning true as soon as one is
         * connected; it uses the application instance, so it needs no context argument.
         */
        fun isNetworkAvailable(): Boolean {
            val context = AppController.getInstance()!!
            val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
            networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        private fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun dismissMessageDialog(dialog: AlertDialog, v: View) {
            dialog.dismiss()
        }

        private fun onYesClick(logoutCallback: ActionCallback, dialog: AlertDialog, view: View) {
            logoutCallback.onComplete()
            dialog.dismiss()
        }

        // writes the picked date as dd-MM-yyyy into the field
        private fun onDateSet(editText: EditText, view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            var dayOfMonthStr = dayOfMonth.toString()
            // DatePicker months are 0-based, hence the +1; single digits are zero-padded, so day 5
            // with month index 2 gives 05-03 followed by a dash and the year.
            var monthOfYearStr = (monthOfYear + 1).toString()
            if (dayOfMonthStr.length == 1) {
                dayOfMonthStr = "0$dayOfMonthStr"
            }
            if (monthOfYearStr.length == 1) {
                monthOfYearStr = "0$monthOfYearStr"
            }
            val date = dayOfMonthStr + "-" + monthOfYearStr + "-" + year
            editText.setText(date)
        }

        private fun dismissAlertDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }
    }

}
