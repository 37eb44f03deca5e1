/*
 * Lets a member set a new password for the membership id received as an intent extra. The done
 * button checks both fields, runs common.validatePassword, and hashes each entry with SHA-256 into
 * hex via bytesToHex. It then sends the hashes with device id, IP and device type to the data
 * manager's resetPassword. The OtpVerifyBean reply is shown as an alert; on success the login
 * screen opens and this one closes.
 */
package com.app.dsoipkl.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.callback.ResultCallback
import app.resources.ids.ResourceIds
import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.OtpVerifyBean
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap

class NewPasswordActivity : BaseActivity(), ResultCallback {

    private var selectedCropCatergory = ArrayList<HashMap<String, String>>()
    var membershipId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password)
        findViewById<TextView>(ResourceIds.titleTxt).text = "NEW PASSWORD"
        findViewById<ImageView>(ResourceIds.bell_icon).visibility = View.GONE

        if (this.intent != null)
            // The extra is required: if it is missing, !! throws and the screen fails in onCreate.
            membershipId = this.intent.getStringExtra(Constants.memshipIdKey)!!

        findViewById<Button>(ResourceIds.btnDoneNewPass).setOnClickListener {
            submitNewPassword(this, it)
        }

    }

    private fun submitNewPassword(activity: NewPasswordActivity, view: View) {
        // Same rule as login: it proceeds only when both checkEmpty calls return false.
        val isValid =
            utils.checkEmpty(findViewById<EditText>(ResourceIds.edit_newPassword), "Password") || utils.checkEmpty(findViewById<EditText>(ResourceIds.edit_confirm_newPassword), "Confirm Password")
        // Nothing is sent when a field is reported empty or common.validatePassword returns false.
        if (!isValid) {
            val isValidPassword = common.validatePassword(
                activity,
                findViewById<EditText>(ResourceIds.edit_newPassword).text.toString(),
                findViewById<EditText>(ResourceIds.edit_confirm_newPassword).text.toString()
            )
            if (isValidPassword) {

                //SHA-256
                val passwordToHash1: String = findViewById<EditText>(ResourceIds.edit_newPassword).text.toString()
                val passwordToHash2: String = findViewById<EditText>(ResourceIds.edit_confirm_newPassword).text.toString()
                var generatedPassword1: String? = null
                var generatedPassword2: String? = null
                try {
                    // Separate digests hash each field on its own, and both hashes are sent rather
                    // than one.
                    val md1 =
                        MessageDigest.getInstance("SHA-256")
                    val md2 =
                        MessageDigest.getInstance("SHA-256")
                    md1.update(passwordToHash1.toByteArray())
                    md2.update(passwordToHash2.toByteArray())
                    val bytes1 = md1.digest()
                    generatedPassword1 = bytesToHex(bytes1)
                    val bytes2 = md2.digest()

                    generatedPassword2 = bytesToHex(bytes2)
                } catch (e: java.security.NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
                val hashMap = HashMap<String, String>()
                hashMap["membershipid"] = membershipId
                // If SHA-256 were unavailable these stay null and !! throws before any request is
                // sent.
                hashMap["password"] = generatedPassword1!!
                hashMap["confirmpassword"] = generatedPassword2!!
                hashMap["imei"] = common.deviceId
                // Sends "" when no address is returned, as LoginActivity does.
                hashMap["ip"] = common.getIpAddress(this) ?: ""
                hashMap["devicetype"] = "Android"

                // This activity is passed as the ResultCallback, so the reply arrives in
                // onSuccess.
                AppController.getInstance().dataManager.resetPassword(hashMap, this, this)


            }
        }
    }

    /**
     * Turns a digest into lowercase hex, two characters per byte. -1 masks to 255 and gives "ff",
     * while 5 gives "5" and is padded to "05". A 32-byte SHA-256 digest yields 64 characters.
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val sb =
            StringBuffer()
        for (i in bytes.indices) {
            val hex = Integer.toHexString(bytes[i].toInt() and 0xff)
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    override fun <T : Any?> onSuccess(result: T) {
        // Other result types are ignored.
        if (result is OtpVerifyBean) {
            // On success the alert is followed at once by opening LoginActivity and finishing this
            // screen. On failure the user stays here to try again.
            if (result.status) {
                common.showAlert(this, result.message)
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                common.showAlert(this, result.message)
            }
        }
    }

    override fun onError(error: Throwable) {
        TODO("not implemented")
    }
}
