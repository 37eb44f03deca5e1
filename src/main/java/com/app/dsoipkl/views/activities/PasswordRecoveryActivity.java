/*
 * Takes a four-digit recovery code for the membership id passed in by the previous screen and
 * sends it, with the device id, for verification through the app's data manager. This activity is
 * both the context and the callback for that request, so the answer comes back in onSuccess. A
 * true status opens the new-password screen with the same membership id and closes this one. A
 * false status shows the server's message in an alert.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import app.callback.ResultCallback;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.model.OtpVerifyBean;
import com.broooapps.otpedittext2.OtpEditText;

import java.util.HashMap;
import java.util.Objects;

public final class PasswordRecoveryActivity extends BaseActivity implements ResultCallback {
    public String membershipId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning instead of resizing keeps the focused code field in view when the keyboard
        // opens, without reflowing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_password_recovery);

        ((TextView) findViewById(R.id.titleTxt)).setText("RECOVERY CODE");
        // The shared title bar's bell icon is hidden on this screen.
        findViewById(R.id.bell_icon).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.enter_digit)).setText(Html.fromHtml(getString(R.string.enter_four_digit)));

        if (getIntent() != null) {
            // The caller must put the membership id under the membership-id key; if that extra is
            // absent, requireNonNull throws and the screen fails to open. The value is kept in the
            // field because onSuccess forwards it to the next screen.
            membershipId = Objects.requireNonNull(getIntent().getStringExtra(Constants.INSTANCE.getMemshipIdKey()));
        }
        findViewById(R.id.btnSendRec).setOnClickListener(v -> {
            // Only the length is checked. Anything other than exactly four characters shows an
            // alert, and no request is sent.
            if (String.valueOf(((OtpEditText) findViewById(R.id.otpEdit)).getText()).length() != 4) {
                Objects.requireNonNull(getCommon()).showAlert(PasswordRecoveryActivity.this, "Enter a valid Otp");
            } else {
                String otp = String.valueOf(((OtpEditText) findViewById(R.id.otpEdit)).getText());
                // Each press builds a new request map from the current field text, the stored
                // membership id and the device id.
                HashMap<String, String> inputMap = new HashMap<>();
                inputMap.put("membershipid", membershipId);
                inputMap.put("imei", Objects.requireNonNull(getCommon()).getDeviceId());
                inputMap.put("verifyotp", otp);
                inputMap.put("devicetype", "Android");
                // This activity is passed twice, once as the context and once as the
                // ResultCallback, so the reply arrives in onSuccess or onError below.
                Objects.requireNonNull(Objects.requireNonNull(AppController.getInstance()).getDataManager()).otpVerification(inputMap, this, this);
            }
        });
    }

    @Override
    public <T> void onSuccess(T response) {
        // Replies of any other type are ignored.
        if (response instanceof OtpVerifyBean) {
            OtpVerifyBean otpVerifyBean = (OtpVerifyBean) response;
            // A null status throws here instead of being read as false.
            if (Objects.requireNonNull(otpVerifyBean.getStatus())) {
                Intent mIntent = new Intent(this, NewPasswordActivity.class);
                mIntent.putExtra(Constants.INSTANCE.getMemshipIdKey(), membershipId);
                startActivity(mIntent);
                // Finishing removes this screen from the back stack, so going back from the
                // new-password screen does not return to code entry.
                finish();
            } else {
                Objects.requireNonNull(getCommon()).showAlert(this, Objects.requireNonNull(otpVerifyBean.getMessage()));
            }
        }
    }

    @Override
    public void onError(Throwable t) {

    }
}
