/*
 * Signs a member in. Tapping login checks both fields and hashes the password with SHA-256 into
 * hex. It then passes the member id, hash and device IP to the data manager, whose reply reaches
 * onSuccess or onError. A successful reply stores session values and opens the dashboard. A
 * rejected one raises failedAttempts and stamps lastRejectionAt, which onClick reads before
 * sending again.
 */
package com.app.dsoipkl.views.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callback.ResultCallback
import app.resources.ids.ResourceIds
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.AESUtils
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.LoginModel.LoginBean
import com.app.dsoipkl.data.model.LoginModel.LoginModel
import com.google.android.material.textfield.TextInputEditText
import java.security.MessageDigest

class LoginActivity : BaseActivity(), View.OnClickListener, ResultCallback {

    /**
     * Counts rejections seen by onSuccess. Nothing in this class lowers it, so after the third one
     * every later tap is held to the one-minute wait.
     */
    private var failedAttempts = 0

    /** When the server last rejected a login (SystemClock.elapsedRealtime). */
    private var lastRejectionAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // onClick compares view.id with R.id constants, so these ResourceIds values have to name
        // the same views or neither branch runs.
        findViewById<TextView>(ResourceIds.btnForgetPass).setOnClickListener(this)
        findViewById<Button>(ResourceIds.btnLogin).setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnForgetPass -> {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }

            R.id.btnLogin -> {
                // The request goes ahead only when both checkEmpty calls return false. Because ||
                // short-circuits, the password field is not checked when the first call returns
                // true.
                val isValid =
                    utils.checkEmpty(findViewById<TextInputEditText>(ResourceIds.editUsername), "Username") || utils.checkEmpty(findViewById<TextInputEditText>(ResourceIds.editPassword), "Password")
                if (!isValid) {
                    // After three counted rejections no request is sent until a minute has passed
                    // since the last one.
                    if (failedAttempts > 2 && SystemClock.elapsedRealtime() - lastRejectionAt < 60_000) {
                        showAlert("You have three wrong attempt, Please try after 1 minute")
                        return
                    }
                    val reqModel = LoginModel()

                    //SHA-256
                    val passwordToHash: String = findViewById<TextInputEditText>(ResourceIds.editPassword).text.toString()
                    var generatedPassword: String? = null
                    try {
                        val md =
                            MessageDigest.getInstance("SHA-256")
                        md.update(passwordToHash.toByteArray())
                        val bytes = md.digest()
                        val sb =
                            StringBuffer()
                        for (i in bytes.indices) {
                            // Masking with 0xff turns a negative byte such as -1 into 255 ("ff").
                            // A one-digit result such as "a" gets a leading '0', so the 32-byte
                            // digest becomes 64 hex characters.
                            val hex = Integer.toHexString(bytes[i].toInt() and 0xff)
                            if (hex.length == 1) {
                                sb.append('0')
                            }
                            sb.append(hex)
                        }

                        generatedPassword = sb.toString()
                    } catch (e: java.security.NoSuchAlgorithmException) {
                        // If SHA-256 is unavailable, generatedPassword stays null and the request
                        // goes out with a null password.
                        e.printStackTrace()
                    }
                    reqModel.membershipId = findViewById<TextInputEditText>(ResourceIds.editUsername).text.toString()
                    reqModel.password = generatedPassword
                    val ip = if (common.getIpAddress(this) != null) common.getIpAddress(this) else ""
                    reqModel.ip = ip
                    // The activity is passed for both arguments; as the ResultCallback it gets the
                    // reply in onSuccess or onError.
                    AppController.getInstance().dataManager.loginUser(reqModel, this, this)
                }
            }

        }
    }


    override fun <T : Any?> onSuccess(result: T) {
        if (result is LoginBean) {
            if (result.status) {
                sharedPrefs.put(Constants.isLoginKey, true)
                sharedPrefs.put(Constants.membershipIdKey, result.data.membershipid)
                sharedPrefs.put(Constants.nameKey, result.data.mName)
                // The balance is the only value encrypted with AESUtils before storage; the rest
                // are stored as received.
                sharedPrefs.put(Constants.balanceKey, AESUtils.encrypt(result.data.mCurbal))
                sharedPrefs.put(Constants.photoKey, result.data.mPhoto)
                sharedPrefs.put(Constants.tokenKey, result.data.jwttoken)
                sharedPrefs.put(Constants.logIdKey, result.data.logid)
                startActivity(Intent(this, DashBoardActivity::class.java))
                finish()
            } else {
                failedAttempts++
                lastRejectionAt = SystemClock.elapsedRealtime()
                // The first three rejections use common.showAlert; from the fourth on, the local
                // non-cancelable dialog is used.
                if (failedAttempts > 3) {
                    showAlert(result.message)
                }else{
                    common.showAlert(this,result.message)
                }
            }
        }
    }

    /**
     * It is not cancelable, so back press or an outside touch does not dismiss it; its OK button
     * does.
     */
    fun showAlert(message: String) {
        val alert = AlertDialog.Builder(this)

        alert.setTitle("")
        alert.setMessage(message)
        alert.setPositiveButton("OK", null)
        val dialog: Dialog = alert.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onError(error: Throwable) {
        // Errors are only logged and leave failedAttempts and lastRejectionAt unchanged, so they
        // never count toward the wait.
        Log.e(error.message, error.toString())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
