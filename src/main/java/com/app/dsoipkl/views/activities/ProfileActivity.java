/*
 * Loads the signed-in member's profile, using the membership id saved in preferences, and fills
 * the screen from the reply. onCreate starts the request with this activity as the callback.
 * onSuccess binds the dependents list, photo, membership number, balance and name. It also stores
 * the balance in preferences, encrypted with AESUtils. Errors are shown as a message dialog, and
 * the back image closes the screen.
 */
package com.app.dsoipkl.views.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import app.callback.ResultCallback;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.model.ProfileModel.Dependent;
import com.app.dsoipkl.data.model.ProfileModel.GetProfileBean;
import app.adapter.DependentAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class ProfileActivity extends BaseActivity implements View.OnClickListener, ResultCallback {
    /**
     * Each successful reply replaces this list, and a new adapter is built around it.
     */
    public ArrayList<Dependent> dependents;
    public DependentAdapter dependentsAdapter;
    public String membershipId = "";

    @SuppressLint("SetTextI18n")
    @Override
    public <T> void onSuccess(T response) {
        try {
            if (response instanceof GetProfileBean) {
                GetProfileBean getProfileBean = (GetProfileBean) response;
                // When the status is false, the screen is left as laid out and no message is
                // shown.
                if (Objects.requireNonNull(getProfileBean.getStatus())) {
                    // A null data object or dependents list throws here. The throwable is caught
                    // below and rethrown unchanged.
                    dependents = Objects.requireNonNull(Objects.requireNonNull(getProfileBean.getData()).getDependent());
                    dependentsAdapter = new DependentAdapter(Objects.requireNonNull(dependents), ProfileActivity.this, getImageLoader());
                    ((RecyclerView) findViewById(R.id.recycler_profile_dependents)).setAdapter(dependentsAdapter);
                    getImageLoader().displayImage(Objects.requireNonNull(getProfileBean.getData()).getMPhoto(), (ImageView) findViewById(R.id.member_image), buildDisplayOptions());
                    ((TextView) findViewById(R.id.membership_no)).setText("Membership# " + Objects.requireNonNull(getProfileBean.getData()).getMembershipid());
                    ((TextView) findViewById(R.id.balance)).setText("Balance: ₹" + Objects.requireNonNull(getProfileBean.getData()).getMCurbal());
                    // The balance is saved encrypted under the balance key, in addition to being
                    // displayed. A null balance throws before anything is written.
                    Objects.requireNonNull(getPrefsHelper()).put(Constants.INSTANCE.getBalanceKey(), AESUtils.encrypt(Objects.requireNonNull(Objects.requireNonNull(getProfileBean.getData()).getMCurbal())));
                    ((TextView) findViewById(R.id.member_name)).setText(Objects.requireNonNull(getProfileBean.getData()).getMName());
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing it as a throw only lets the compiler accept this
            // line as the end of the catch block.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable t) {
        // String.valueOf turns a null error message into the text "null", so a dialog is always
        // shown.
        Objects.requireNonNull(getCommon()).showMessageDialog(String.valueOf(t.getMessage()), ProfileActivity.this);
    }

    @Override
    public void onClick(View view) {
        // The back image is the only view registered with this listener, so it is the only id
        // handled.
        switch (Objects.requireNonNull(view).getId()) {
            case R.id.backImage:
                finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ((TextView) findViewById(R.id.titleText)).setText(getString(R.string.my_profile));
        // If no id is stored, the empty default is used and the profile request is still sent with
        // an empty id.
        membershipId = Objects.requireNonNull(Objects.requireNonNull(getPrefsHelper()).get(Constants.INSTANCE.getMembershipIdKey(), ""));
        findViewById(R.id.backImage).setOnClickListener(this);
        // The reply comes back through onSuccess or onError on this activity.
        AppController.getInstance().getDataManager().getProfile(membershipId, ProfileActivity.this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reloaded every time the screen comes back to the front, not only when it is
        // created.
        updateNotifyCount(findViewById(R.id.countText));
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is. At the call sites T is inferred as an unchecked type, so no throws clause is
        // needed.
        throw (T) thrown;
    }
}
