/*
 * Collects a membership number and an email or mobile entry, then sends them with the device id as
 * a forgot-password request. On a successful reply it opens PasswordRecoveryActivity and passes
 * along the membership number. The activity is both the click listener for the two buttons and the
 * result callback for the DataManager request. So the membership number is kept in a field before
 * the call and read back in onSuccess.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.Utils2;
import app.resources.ids.ResourceIds;
import app.callback.ResultCallback;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.model.ForgotPassModel.ForgotPasswordBean;
import com.app.dsoipkl.utils.Utils;

import java.util.HashMap;

import kotlin.NotImplementedError;

public final class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    /**
     * Set from the input just before the request; onSuccess forwards this value, so it must still
     * hold the submitted number when the reply arrives.
     */
    public String membershipNo = "";

    @Override
    public void onClick(View view) {
        // Becomes true only when both checkEmpty calls return false; the membership field is
        // checked first, and the email field is not checked at all if that check fails.
        boolean isValid = false;
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                return;
            case R.id.proceed_btn:
                Utils utils = getUtils();
                EditText membershipField = (EditText) findViewById(ResourceIds.edit_membership_no);
                if (!utils.checkEmpty(membershipField, "Membership No.")) {
                    EditText emailField = (EditText) findViewById(ResourceIds.editEmail);
                    if (!utils.checkEmpty(emailField, "Email")) {
                        isValid = true;
                    }
                }
                if (isValid) {
                    String membershipText = ((EditText) findViewById(ResourceIds.edit_membership_no)).getText().toString();
                    membershipNo = membershipText;
                    String emailText = ((EditText) findViewById(ResourceIds.editEmail)).getText().toString();
                    // Request body keys: membershipid, mobileoremail, imei (the device id from
                    // Common) and devicetype, which is always Android.
                    HashMap hashMap = new HashMap();
                    hashMap.put("membershipid", membershipText);
                    hashMap.put("mobileoremail", emailText);
                    Common common = getCommon();
                    hashMap.put("imei", common.getDeviceId());
                    hashMap.put("devicetype", "Android");
                    AppController appController = AppController.getInstance();
                    DataManager dataManager = appController.getDataManager();
                    // The activity is passed as both context and callback, so the reply comes back
                    // to onSuccess or onError.
                    dataManager.forgotPassword(hashMap, this, this);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);
        ((TextView) findViewById(ResourceIds.titleTxt)).setText(getString(R.string.forgot_pwd));
        ((ImageView) findViewById(ResourceIds.bell_icon)).setVisibility(View.INVISIBLE);
        ((Button) findViewById(ResourceIds.cancel_btn)).setOnClickListener(this);
        ((Button) findViewById(ResourceIds.proceed_btn)).setOnClickListener(this);
    }

    @Override
    public <T> void onSuccess(T result) {
        // Results of any other type are ignored.
        if (result instanceof ForgotPasswordBean) {
            ForgotPasswordBean bean = (ForgotPasswordBean) result;
            Boolean status = bean.getStatus();
            // A true status starts the recovery screen and finishes this one so Back skips the
            // form; any other status shows the server's message and leaves the form filled in.
            if (status) {
                Intent intent = new Intent(this, PasswordRecoveryActivity.class);
                intent.putExtra(Constants.INSTANCE.getMemshipIdKey(), membershipNo);
                startActivity(intent);
                finish();
                return;
            }
            Common common = getCommon();
            String message = bean.getMessage();
            common.showAlert(this, message);
        }
    }

    @Override
    public void onError(Throwable th) {
        throw new NotImplementedError(Utils2.concat("An operation is not implemented: ", "not implemented"));
    }
}
