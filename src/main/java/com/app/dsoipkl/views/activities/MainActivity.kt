/*
 * Runs the splash screen and picks the next one. With a network it asks the data manager for a
 * version check, whose reply reaches onSuccess or onError; without one it waits splashDelayMs. A
 * successful check compares the installed version with 1.5 and either shows a non-cancelable
 * update dialog or waits before moving on. A failed check, an unparsable version or an error moves
 * on at once. navigateToNextScreen picks the dashboard or login by the stored login flag and
 * finishes this activity.
 */
package com.app.dsoipkl.views.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import app.callback.ResultCallback
import app.resources.ids.ResourceIds
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Common
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.GetPreviousVersionModel.CheckVersionBean

class MainActivity : BaseActivity(), ResultCallback {

    /**
     * Two seconds in milliseconds, converted with toLong() for postDelayed.
     */
    private val splashDelayMs = 2000

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            // These flags let the layout extend under the status bar, which the next line makes
            // transparent.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        if (Common.isNetworkAvailable()) {
            AppController.getInstance().dataManager.checkPreviousVersion(this, this)
        } else {
            // Handler() binds to the looper of the thread running onCreate, so navigation runs on
            // the main thread after the delay.
            Handler().postDelayed({ proceedToNextScreen(this) }, splashDelayMs.toLong())
        }
    }

    override fun <T : Any?> onSuccess(result: T) {
        // Other result types are ignored, and the splash stays open.
        if (result is CheckVersionBean) {
            if (result.status) {
                val versionName = common.getAppVersion(this)
                try {
                    // The installed versionName is compared with 1.5 number by number. "1.4"
                    // shows the update dialog, and "1.5", "1.10", "1.5.1" or "2.0" continue. A
                    // name without a minor number, or with one that is not a number, throws, is
                    // caught, and navigation happens at once.
                    val (major, minor) = versionName.split(".").map { it.toInt() }

                    if (major < 1 || major == 1 && minor < 5) {
                        showForceUpdateDialog(this)
                        return
                    } else {
                        Handler().postDelayed(
                            { proceedAfterDelay(this@MainActivity) },
                            splashDelayMs.toLong()
                        )
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Reached when status is false or the version could not be parsed; navigation happens
            // without the delay.
            navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        // The login flag defaults to false, so with no stored flag the login screen opens.
        val isLogin = sharedPrefs.get(Constants.isLoginKey, false)
        startActivity(if (isLogin) Intent(this, DashBoardActivity::class.java) else Intent(this, LoginActivity::class.java))
        finish()

    }

    private fun proceedAfterDelay(activity: MainActivity) {
        activity.navigateToNextScreen()
    }

    private fun proceedToNextScreen(activity: MainActivity) {
        activity.navigateToNextScreen()
    }

    private fun onUpdateClicked(activity: MainActivity, alertDialog: AlertDialog, view: View) {
        // Opens the store details page for this app's own package id.
        val url = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
        // The splash finishes here, so the app does not go on to login or the dashboard after the
        // store opens.
        activity.finish()
        alertDialog.dismiss()
    }

    private fun onSkipUpdateClicked(activity: MainActivity, alertDialog: AlertDialog, view: View) {
        // Skipping continues to the same screen a newer version would reach.
        activity.navigateToNextScreen()
        alertDialog.dismiss()
    }

    override fun onError(error: Throwable) {
        // Any error in the version check moves on at once, as an unparsable version does.
        navigateToNextScreen()

    }

    fun showForceUpdateDialog(activity: Activity) {
        val dialog: AlertDialog = AlertDialog.Builder(activity).create()
        /*
          get the inflater
         */
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /*
              Turn off cancelling
               */
        dialog.setCancelable(false)
        val alertLayout = inflater.inflate(R.layout.show_force_update, null, false)

        /*
        Set our custom layout
         */
        dialog.setView(alertLayout)

        val btnSkip = alertLayout.findViewById<Button>(ResourceIds.noBtn)
        val btnUpdate = alertLayout.findViewById<Button>(ResourceIds.yesBtn)

        // The listeners act on this MainActivity, not on the activity argument, which only builds
        // the dialog and supplies the inflater.
        btnSkip.setOnClickListener { onSkipUpdateClicked(this, dialog, it) }
        btnUpdate.setOnClickListener { onUpdateClicked(this, dialog, it) }

        dialog.show()
    }
}
