/*
 * Changes the member's password. The button first requires all three fields to be non-empty, then
 * passes the new and confirm values to validatePassword. submitChangePassword hashes the old and
 * new passwords separately with SHA-256, hex-encodes them and sends them with the stored
 * membership id. The OtpVerifyBean reply is shown as an alert.
 */
package com.app.dsoipkl.views.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import app.callback.ResultCallback

import com.app.dsoipkl.AppController
import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.app.dsoipkl.data.model.OtpVerifyBean

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ChangePassword : BaseActivity(),ResultCallback {
    private val items=ArrayList<String>()
    private val requestParams: HashMap<String, String> = HashMap()
    /**
     * Masking with 0xFF avoids sign extension, so byte -1 gives "ff" and not "ffffffff"; one-digit
     * values get a leading zero, so 10 gives "0a", and a 32-byte SHA-256 digest becomes 64
     * lowercase hex characters.
     */
    fun toHex(bytes: ByteArray): String? {
        val sb = StringBuffer()
        for (b in bytes) {
            val s = Integer.toHexString(0xFF and b.toInt())
            if (s.length == 1) {
                sb.append('0')
            }
            sb.append(s)
        }
        return sb.toString()
    }
    override fun <T> onSuccess(response: T) {
        if (response is OtpVerifyBean) {
            // The screen closes only when status is true. Otherwise it shows the refusal and stays
            // for another attempt.
            if(response.status!!) {
                common!!.showAlert(this, response.message!!)
                finish()
            } else {
                common!!.showAlert(this, response.message!!)
            }
        }
    }
    /**
     * Errors are ignored, so a failed request leaves the screen as it is.
     */
    override fun onError(error: Throwable) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
         val titleTxt=findViewById<TextView>(R.id.titleTxt)
        titleTxt.text="Change Password"

        val btnChange=findViewById<Button>(R.id.btnChange)
        btnChange.setOnClickListener {
            // The || chain stops at the first empty field; this branch has no body of its own.
            if(utils!!.checkEmpty(findViewById<EditText>(R.id.editCurrentPass),"Old Password")
                ||utils!!.checkEmpty(findViewById<EditText>(R.id.editnewPass),"New Password")
                ||utils!!.checkEmpty(findViewById<EditText>(R.id.editConfirmPass),"Confirm Password")){

            }
            else if(common!!.validatePassword(this,findViewById<EditText>(R.id.editnewPass).text.toString(),findViewById<EditText>(R.id.editConfirmPass).text.toString())){
                submitChangePassword()
            }
        }

    }
    fun submitChangePassword() {
        val currentPass=findViewById<EditText>(R.id.editCurrentPass).text.toString()
        val newPass=findViewById<EditText>(R.id.editnewPass).text.toString()
        val membserhip_id= prefsHelper!!.get(Constants.getMembershipIdKey(),"")
        var  newP:String?=null
        var oldP:String?=null
        try {
            // Separate digests keep each hash limited to its own password's UTF-8 bytes.
            val oldDigest = MessageDigest.getInstance("SHA-256")
            val newDigest = MessageDigest.getInstance("SHA-256")

            oldDigest.update(currentPass.toByteArray(charset = Charsets.UTF_8))
            newDigest.update(newPass.toByteArray(charset = Charsets.UTF_8))
            oldP=toHex(oldDigest.digest())
            newP=toHex(newDigest.digest())
        }catch (ex:NoSuchAlgorithmException){
            ex.printStackTrace()
        }

        requestParams.put("membershipid",membserhip_id!!)
        requestParams.put("oldpassword",oldP!!)
        requestParams.put("newpassword",newP!!)
        // The reply is delivered to onSuccess because this activity is passed as the callback.
        AppController.getInstance()!!.getDataManager()!!.changePassword(requestParams,this,this)
    }


}
