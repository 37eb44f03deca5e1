/*
 * Main screen after login. onCreate builds a fixed six-tile grid, loads the member's id, name and
 * photo from shared preferences into the header and drawer, and asks the DataManager for drawer
 * items and a notification count. Every response returns through onSuccess, which chooses a branch
 * by response type: drawer items, count badge, profile balance, or an OtpVerifyBean that ends the
 * session. onResume re-requests the profile and redraws the balance from preferences. onComplete
 * starts logout(), and the menu item saved by setSelectedMenu is opened once a permission result
 * arrives.
 */
package com.app.dsoipkl.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.adapter.DashboardAdapter;
import app.adapter.DrawerAdapter;
import app.util.Utils2;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.DashGridBean;
import com.app.dsoipkl.data.model.NavigationModel.NavigationBean;
import com.app.dsoipkl.data.model.NavigationModel.NavigationData;
import com.app.dsoipkl.data.model.NotificationCountModel.CountData;
import com.app.dsoipkl.data.model.NotificationCountModel.NotifyCountBean;
import com.app.dsoipkl.data.model.OtpVerifyBean;
import com.app.dsoipkl.data.model.ProfileModel.Dependent;
import com.app.dsoipkl.data.model.ProfileModel.GetProfileBean;
import com.app.dsoipkl.data.model.ProfileModel.ProfileData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DashBoardActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ActionCallback {
    /**
     * Drawer item kept through setSelectedMenu so that onRequestPermissionsResult can open it
     * after the user grants a permission.
     */
    public NavigationData selectedMenu;
    public DashboardAdapter dashboardAdapter;
    public DrawerAdapter drawerAdapter;
    /**
     * Only results carrying this request code (1) reopen the saved drawer item.
     */
    public int permissionRequestCode = 1;
    public final ArrayList<DashGridBean> dashGridList = new ArrayList<>();
    /**
     * Passed to the DrawerAdapter; nothing in this class adds to it, so it stays empty unless the
     * adapter fills it.
     */
    public ArrayList<Dependent> dependents = new ArrayList<>();
    public String memberName = "";
    public String memberPhoto = "";
    /**
     * Read from preferences in onCreate and sent with the navigation, count and profile requests;
     * it is "" when no id is stored.
     */
    public String membershipId = "";
    public ProfileData profileData = new ProfileData();
    /**
     * Rebuilt from scratch on each successful navigation response, so repeated responses do not
     * stack entries.
     */
    public final ArrayList<NavigationData> navigationList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so Back leaves the screen only when the drawer is
        // already shut.
        if (((DrawerLayout) findViewById(ResourceIds.drawer_layout)).isDrawerOpen(Gravity.START)) {
            ((DrawerLayout) findViewById(ResourceIds.drawer_layout)).closeDrawer(Gravity.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dash_board);
        ((TextView) findViewById(ResourceIds.titleText)).setText("DASHBOARD");
        ((ImageView) findViewById(ResourceIds.refreshBtn)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(ResourceIds.backImage)).setImageResource(R.drawable.ic_sidebar_icon);
        ((TextView) findViewById(ResourceIds.membership_no)).setVisibility(View.GONE);
        this.dashGridList.clear();
        this.dashGridList.add(new DashGridBean("My Profile", R.drawable.profile));
        this.dashGridList.add(new DashGridBean("Recharge Card", R.drawable.recharge_card));
        this.dashGridList.add(new DashGridBean("Booking", R.drawable.bookings));
        this.dashGridList.add(new DashGridBean("Member Ledger", R.drawable.billdtl));
        this.dashGridList.add(new DashGridBean("Purchase E-Passes", R.drawable.epass));
        this.dashGridList.add(new DashGridBean("Photo gallery", R.drawable.galleryy));
        SharedPrefsHelper prefsHelper = getPrefsHelper();
        // This id is also read again below for each image URL, so both stay in step with the same
        // preference.
        this.membershipId = prefsHelper.get(Constants.INS.getMembershipIdKey(), "");
        ((ImageView) findViewById(ResourceIds.backImage)).setOnClickListener(this);
        ((ImageView) findViewById(ResourceIds.back_color)).setOnClickListener(this);
        ((TextView) findViewById(ResourceIds.logout)).setOnClickListener(this);
        ((ImageView) findViewById(ResourceIds.refreshBtn)).setOnClickListener(this);
        ProfileData profileData = this.profileData;
        this.memberName = prefsHelper.get(Constants.INS.getNameKey(), "");
        this.memberPhoto = prefsHelper.get(Constants.INS.getPhotoKey(), "");
        // profileData only carries the name and photo taken from preferences here; the balance
        // comes later from the profile response.
        profileData.setMName(this.memberName);
        profileData.setMPhoto(this.memberPhoto);
        String imageUrl = Constants.INS.getMemberImageUrl();
        System.out.println("photoooooo------------" + imageUrl + prefsHelper.get(Constants.INS.getMembershipIdKey(), "") + "/" + this.memberPhoto);
        ImageLoader imageLoader = getImageLoader();
        imageUrl = Constants.INS.getMemberImageUrl();
        prefsHelper = getPrefsHelper();
        // The photo URL is base URL + membership id + "/" + photo name; for example base
        // ".../members/", id "M12" and photo "a.jpg" give ".../members/M12/a.jpg". The same image
        // also goes into the drawer below.
        imageLoader.displayImage(imageUrl + prefsHelper.get(Constants.INS.getMembershipIdKey(), "") + "/" + this.memberPhoto, (ImageView) findViewById(ResourceIds.member_image), buildDisplayOptions());
        ((TextView) findViewById(ResourceIds.member_name)).setText(this.memberName);
        imageLoader = getImageLoader();
        imageUrl = Constants.INS.getMemberImageUrl();
        prefsHelper = getPrefsHelper();
        imageLoader.displayImage(imageUrl + prefsHelper.get(Constants.INS.getMembershipIdKey(), "") + "/" + this.memberPhoto, (ImageView) findViewById(ResourceIds.image_person), buildDisplayOptions());
        ((TextView) findViewById(ResourceIds.text_name)).setText(this.memberName);
        prefsHelper = getPrefsHelper();
        prefsHelper.put(Constants.INS.getPrefsName(), true);
        AppController appController = AppController.getInstance();
        DataManager dataManager = appController.getDataManager();
        // The reply arrives in onSuccess as a NavigationBean, which builds the drawer.
        dataManager.getNavigation(this.membershipId, this, this);
        appController = AppController.getInstance();
        dataManager = appController.getDataManager();
        // The count request passes null in the last argument, unlike the navigation request above,
        // which passes this.
        dataManager.getNotifyCount(this.membershipId, this, null);
        this.dashboardAdapter = new DashboardAdapter(this.dashGridList, this);
        ((RecyclerView) findViewById(ResourceIds.dashGridRecycle)).setAdapter(this.dashboardAdapter);
    }

    public final void setSelectedMenu(NavigationData navigationData) {
        this.selectedMenu = navigationData;
    }

    @Override
    public <T> void onSuccess(T response) {
        try {
            if (response instanceof OtpVerifyBean) {
                OtpVerifyBean bean = (OtpVerifyBean) response;
                Boolean status = bean.getStatus();
                // A null status throws NullPointerException on unboxing, and the catch below
                // rethrows it unchanged.
                if (!status) {
                    Common common = getCommon();
                    String message = bean.getMessage();
                    common.showAlert(this, message);
                }
                // The login screen opens whatever the status is; a false status only adds an alert
                // first.
                openLoginScreen();
            } else if (response instanceof NavigationBean) {
                NavigationBean bean = (NavigationBean) response;
                Boolean status = bean.getStatus();
                if (status) {
                    // Menu order: eight fixed entries, then the server's items, then Change
                    // Password. With three server items the list holds 12 entries, and Change
                    // Password is at index 11.
                    this.navigationList.clear();
                    this.navigationList.add(new NavigationData("My Profile"));
                    this.navigationList.add(new NavigationData("Bar Bill Details"));
                    this.navigationList.add(new NavigationData("Catering Bill Details"));
                    this.navigationList.add(new NavigationData("Card Recharge Details"));
                    this.navigationList.add(new NavigationData("Guest Charges Details"));
                    this.navigationList.add(new NavigationData("Your Deduction Details"));
                    this.navigationList.add(new NavigationData("Pass Purchase Details"));
                    this.navigationList.add(new NavigationData("My Bookings"));
                    List<NavigationData> data = bean.getData();
                    this.navigationList.addAll(data);
                    this.navigationList.add(new NavigationData("Change Password"));
                    ImageLoader imageLoader = getImageLoader();
                    DrawerLayout drawerLayout = (DrawerLayout) findViewById(ResourceIds.drawer_layout);
                    this.drawerAdapter = new DrawerAdapter(this, this.navigationList, imageLoader, this.dependents, drawerLayout);
                    ((ListView) findViewById(ResourceIds.home_drawer_list)).setAdapter(this.drawerAdapter);
                }
            } else if (response instanceof NotifyCountBean) {
                NotifyCountBean bean = (NotifyCountBean) response;
                Boolean status = bean.getStatus();
                // Each link is checked for null, so a missing status, data or count leaves the
                // stored count and the badge untouched.
                if (status != null && status) {
                    CountData data = bean.getData();
                    if (data != null) {
                        Integer count = data.getCount();
                        if (count != null) {
                            int intValue = count;
                            SharedPrefsHelper prefsHelper = getPrefsHelper();
                            // The count is stored before the badge view is refreshed.
                            prefsHelper.put(Constants.INS.getNotifyCountKey(), intValue);
                            TextView countView = (TextView) findViewById(ResourceIds.countText);
                            updateNotifyCount(countView);
                        }
                    }
                }
            } else if (response instanceof GetProfileBean) {
                GetProfileBean bean = (GetProfileBean) response;
                Boolean status = bean.getStatus();
                if (status) {
                    SharedPrefsHelper prefsHelper = getPrefsHelper();
                    String balanceKey = Constants.INS.getBalanceKey();
                    ProfileData data1 = bean.getData();
                    // The balance is stored in encrypted form and then decrypted from preferences
                    // for display, so the text shows exactly what was saved.
                    String encryptedBalance = AESUtils.encrypt(String.valueOf(data1.getMCurbal()));
                    prefsHelper.put(balanceKey, encryptedBalance);
                    TextView balanceView = (TextView) findViewById(ResourceIds.balance);
                    // Both the header and the drawer balance views get the same "Balance: ₹" text.
                    balanceView.setText("Balance: \u20b9" + AESUtils.decrypt(prefsHelper.get(Constants.INS.getBalanceKey(), "")));
                    TextView textBalanceView = (TextView) findViewById(ResourceIds.text_balance);
                    textBalanceView.setText("Balance: \u20b9" + AESUtils.decrypt(prefsHelper.get(Constants.INS.getBalanceKey(), "")));
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the method unchanged and without wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable th) {
        Common common = getCommon();
        // String.valueOf turns a null message into the text "null" instead of failing.
        common.showMessageDialog(String.valueOf(th.getMessage()), this);
    }

    @Override
    public void onComplete() {
        // Called when the dialog shown from the logout button completes, and it sends the server
        // logout request.
        logout();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // backImage and back_color both close an open drawer and return; when the drawer is
            // shut they break out to the openDrawer call below, so each works as a toggle.
            case R.id.backImage:
                if (((DrawerLayout) findViewById(ResourceIds.drawer_layout)).isDrawerOpen(Gravity.START)) {
                    ((DrawerLayout) findViewById(ResourceIds.drawer_layout)).closeDrawer(Gravity.START);
                    return;
                }
                break;
            case R.id.back_color:
                if (((DrawerLayout) findViewById(ResourceIds.drawer_layout)).isDrawerOpen(Gravity.START)) {
                    ((DrawerLayout) findViewById(ResourceIds.drawer_layout)).closeDrawer(Gravity.START);
                    return;
                }
                break;
            case R.id.logout: {
                Common common = getCommon();
                // Logout is not sent at once; the dialog gets this activity as its callback, and
                // onComplete then calls logout().
                common.showLogoutDialog(this, this);
                return;
            }
            case R.id.refreshBtn:
                // Unlike the call in onResume, this passes this in the last argument as well.
                Utils2.getDataManager().getProfile(this.membershipId, this, this);
                return;
            default:
                // Any other id returns without touching the drawer.
                return;
        }
        ((DrawerLayout) findViewById(ResourceIds.drawer_layout)).openDrawer(Gravity.START);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the second entry of grantResults decides, so the saved item opens only when at
        // least two results came back and the second was granted.
        if (requestCode == this.permissionRequestCode && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            DrawerAdapter drawerAdapter = this.drawerAdapter;
            if (drawerAdapter != null) {
                NavigationData navigationData = this.selectedMenu;
                if (navigationData != null && drawerAdapter != null) {
                    drawerAdapter.openNavItem(navigationData);
                }
            }
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onResume() {
        try {
            super.onResume();
            // The balance is drawn at once from preferences, the value saved by the last profile
            // response; the new response then redraws it in onSuccess.
            Utils2.getDataManager().getProfile(this.membershipId, this, null);
            TextView balanceView = (TextView) findViewById(ResourceIds.balance);
            SharedPrefsHelper prefsHelper = getPrefsHelper();
            balanceView.setText("Balance: \u20b9" + AESUtils.decrypt(prefsHelper.get(Constants.INS.getBalanceKey(), "")));
            TextView textBalanceView = (TextView) findViewById(ResourceIds.text_balance);
            textBalanceView.setText("Balance: \u20b9" + AESUtils.decrypt(prefsHelper.get(Constants.INS.getBalanceKey(), "")));
            TextView countView = (TextView) findViewById(ResourceIds.countText);
            updateNotifyCount(countView);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final void logout() {
        // The request carries the membership id, the log id (default "0"), the device id from
        // Common and the Firebase token.
        HashMap<String, String> hashMap = new HashMap<>();
        SharedPrefsHelper prefsHelper = getPrefsHelper();
        hashMap.put("membershipid", prefsHelper.get(Constants.INS.getMembershipIdKey(), ""));
        prefsHelper = getPrefsHelper();
        hashMap.put("logid", prefsHelper.get(Constants.INS.getLogIdKey(), "0"));
        Common common = getCommon();
        hashMap.put("imei", common.getDeviceId());
        // A null Firebase token is sent as "" so the apptoken key is always present.
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            String token = FirebaseInstanceId.getInstance().getToken();
            hashMap.put("apptoken", token);
        } else {
            hashMap.put("apptoken", "");
        }
        AppController appController = AppController.getInstance();
        DataManager dataManager = appController.getDataManager();
        // This activity receives the result through its onSuccess and onError.
        dataManager.logout(hashMap, this, this);
    }

    public final void openLoginScreen() {
        SharedPrefsHelper prefsHelper = getPrefsHelper();
        // The login flag is cleared and the saved data under the app name is deleted before the
        // login screen starts, so the stored session is gone by the time it opens.
        prefsHelper.put(Constants.INS.getIsLoginKey(), false);
        prefsHelper.deleteSavedData(Constants.INS.getAppName());
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK, added next
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...) so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
