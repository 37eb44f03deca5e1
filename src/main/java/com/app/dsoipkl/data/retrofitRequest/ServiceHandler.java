/*
 * Sends the app's web requests and turns their replies into callbacks or on-screen messages. Each
 * public method checks its arguments, asks the Retrofit-built WebServices proxy for a typed Call,
 * and passes it to getResponse. getResponse queues the call, shows progress and alerts on the
 * given context, and hands a parsed body to the caller's ResultCallback. A 401 reply on any
 * request calls getSessionExpireLogout, which sets the shared sessionExpire flag and sends a
 * logout request. getResponse recognises the reply to that request, clears saved data and opens
 * the login screen.
 */
package com.app.dsoipkl.data.retrofitRequest;

import android.content.Context;
import android.content.Intent;

import app.util.Utils2;
import app.callback.ResultCallback;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.BillDetailModel.BillDetailBean;
import com.app.dsoipkl.data.model.BillSummaryModel.GetBillSummaryBean;
import com.app.dsoipkl.data.model.BookingBean.BookingCategoryBean;
import com.app.dsoipkl.data.model.BookingBean.BookingPlaceBean;
import com.app.dsoipkl.data.model.BookingBean.BookingStrengthBean;
import com.app.dsoipkl.data.model.BookingBean.BookingTimeBean;
import com.app.dsoipkl.data.model.BookingBean.ProceedBean;
import com.app.dsoipkl.data.model.BuyDrinkModel.BuyDrinkBean;
import com.app.dsoipkl.data.model.BuyFoodModel.BuyFoodBean;
import com.app.dsoipkl.data.model.BuyFoodModel.GetFoodRequestBean;
import com.app.dsoipkl.data.model.DeductionDetailsModel.DeductionDetailBean;
import com.app.dsoipkl.data.model.ForgotPassModel.ForgotPasswordBean;
import com.app.dsoipkl.data.model.GallaryModel.GetGalllaryBean;
import com.app.dsoipkl.data.model.GetBookingDetailsModel.BookingChargesDetailBean;
import com.app.dsoipkl.data.model.GetBookingDetailsModel.CalendarBean;
import com.app.dsoipkl.data.model.GetEventModel.EvenSalesChargesDetailBean;
import com.app.dsoipkl.data.model.GetEventModel.GetEventsBean;
import com.app.dsoipkl.data.model.GetFoodCouponModel.GetFoodCouponBean;
import com.app.dsoipkl.data.model.GetPreviousVersionModel.CheckVersionBean;
import com.app.dsoipkl.data.model.LoginModel.LoginBean;
import com.app.dsoipkl.data.model.MyBookings.MyBookingsBean;
import com.app.dsoipkl.data.model.NavigationModel.NavigationBean;
import com.app.dsoipkl.data.model.NotificationCountModel.NotifyCountBean;
import com.app.dsoipkl.data.model.NotificationDemo.NewsNotifyBean;
import com.app.dsoipkl.data.model.OfflineRechargeDetails.OfflineRechargeBean;
import com.app.dsoipkl.data.model.OtpVerifyBean;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayBean;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayRequest;
import com.app.dsoipkl.data.model.ProfileModel.GetProfileBean;
import com.app.dsoipkl.data.model.RechargeBean.RechargeBean;
import com.app.dsoipkl.data.model.RechargeDetailBean.RechargeDetailBean;
import com.app.dsoipkl.data.model.UpdateRechargeModel.UpdateBalanceBean;
import com.app.dsoipkl.data.model.UpdateStatusModel.UpdateStatusBean;
import com.app.dsoipkl.data.model.booknowModel.BookNBean;
import com.app.dsoipkl.data.model.onRechargeModel.GetRechrgeDetailBean;
import com.app.dsoipkl.data.model.termConditionModel.TermConditionBean;
import com.app.dsoipkl.views.activities.LoginActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service handler to hit all the web services
 */
public final class ServiceHandler {

    /**
     * Source of the Retrofit instance; read only by the constructor to build webServices.
     */
    public final ApiClient apiClient;
    /**
     * Retrofit proxy for the WebServices interface; each wrapper calls one of its methods to get a
     * Call that has not been sent yet.
     */
    public final WebServices webServices;
    /**
     * Instance used for progress, alerts, toasts and the device id; the network check goes through
     * Common.Companion instead.
     */
    public final Common common;

    public final SharedPrefsHelper mSharedPrefsHelper;

    /**
     * Shared by every request made through this handler. It is set only by getSessionExpireLogout
     * and cleared only after the login screen is opened. While it is set, the reply to a logout
     * request is not passed to onSuccess.
     */
    public boolean sessionExpire;

    public Void otherContext;

    public ServiceHandler(ApiClient apiClient, Common common, SharedPrefsHelper sharedPrefsHelper) {
        Utils2.checkNotNulls(apiClient, "apiClient", common, "common", sharedPrefsHelper, "mSharedPrefsHelper");
        this.apiClient = apiClient;
        this.common = common;
        this.mSharedPrefsHelper = sharedPrefsHelper;
        // Retrofit.create returns a proxy that turns each WebServices method into a Call; it is
        // built once here and shared by every request this handler sends.
        this.webServices = this.apiClient.getRetrofit().create(WebServices.class);
    }

    /**
     * Common path for every request. The outcome reaches the caller only through responseCallback,
     * and only in two cases: onSuccess for a non-null body that is not the reply to a session
     * expiry's logout, or onError on failure. With no network, the request is never queued and
     * the callback is never invoked. A null context disables the progress indicator and the
     * failure alert.
     */
    private <T> void getResponse(Call<T> call,
                                 ResultCallback responseCallback, Context context) {
        try {
            // The availability test itself takes no context; the context is used only for showing
            // the error.
            if (!Common.Companion.isNetworkAvailable())
                common.showNetworkError(context);
            else {
                // Shown before enqueue so that it covers the whole time the request is in flight;
                // both callbacks dismiss it.
                if (null != context)
                    common.showProgress(context);

                // enqueue sends the request asynchronously and returns at once. On Android,
                // Retrofit runs these callbacks on the main thread, which is why they can touch
                // dialogs and start activities directly. A Call can be enqueued only once, so each
                // wrapper builds a fresh one.
                call.enqueue(new Callback<T>() {
                    @Override
                    public void onFailure(Call<T> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Failure here means there was no usable HTTP response at all, such as a
                        // timeout, an unreachable host or an error while converting the body; all
                        // of these get the same alert text.
                        if ((null != context)) {
                            common.dismissProgress();
                            common.showAlert(context, "There is a server issue, please try again later.");
                        }
                        // This dismissal depends on the callback, not on the context, so a request
                        // sent with a null context still calls dismissProgress here.
                        if (null != responseCallback)
                            common.dismissProgress();
                        Intrinsics.checkNotNull(responseCallback);
                        // Reached after the alert, so the caller receives the Throwable after the
                        // user has already seen the generic message.
                        responseCallback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Dismissed before any branch, so the indicator is gone whether the reply
                        // is delivered, alerted or turned into a logout.
                        if ((null != context))
                            common.dismissProgress();
                        // With a null callback the reply is dropped: there is no onSuccess, no
                        // status alert and no 401 handling.
                        if (null != responseCallback) {
                            // Retrofit's body() is the parsed body only for 2xx codes and is null
                            // for all others (the error body is left unread), so any non-2xx
                            // status ends in the status switch below.
                            T body = response.body();
                            // The reply to the logout request issued by getSessionExpireLogout,
                            // with a body or not (a 401 included). Other replies go on as usual.
                            boolean logoutReply = sessionExpire && call.request().url().encodedPath().endsWith("/logout");
                            // Example: a 200 reply to loginUser with a parsed LoginBean has a
                            // non-null body and logoutReply false, so it reaches onSuccess. A 401
                            // on that same login has a null body and, with sessionExpire false,
                            // falls to the switch.
                            if (null != body || logoutReply) {
                                // This branch handles the reply to that logout. Its body is
                                // consumed here and never passed to onSuccess.
                                if (logoutReply) {
                                    // With a null context nothing happens, and sessionExpire stays
                                    // set until a logout reply with a context arrives.
                                    if (null != context) {
                                        common.showToast("Session is expired, Please login again.", context);
                                        AppController appController = AppController.getInstance();
                                        Intrinsics.checkNotNull(appController);
                                        SharedPrefsHelper sharedPrefsHelper = appController.getPrefsHelper();
                                        Intrinsics.checkNotNull(sharedPrefsHelper);
                                        // Removes the data saved under the app name key through
                                        // the helper held by AppController, not through the
                                        // mSharedPrefsHelper field. This happens before
                                        // LoginActivity is started.
                                        sharedPrefsHelper.deleteSavedData(Constants.Companion.getAppName());
                                        // NEW_TASK allows starting from a context that is not an
                                        // Activity. Combined with CLEAR_TASK, it empties the
                                        // current task so that LoginActivity becomes its only
                                        // activity. CLEAR_TOP alone would only remove the
                                        // activities above an existing LoginActivity.
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        ///IMP - User can not go back if pressing back button after logout
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                        // Cleared only after the login screen is launched; from
                                        // here on, replies go to onSuccess again, including later
                                        // replies on a /logout path.
                                        sessionExpire = false;
                                    }
                                } else {
                                    // logoutReply is false in this branch, so the outer test
                                    // guarantees that body is non-null. onSuccess gets the typed
                                    // bean, for example a LoginBean for loginUser.
                                    Intrinsics.checkNotNull(body);
                                    responseCallback.onSuccess(body);
                                }
                            } else {
                                // Reached only for a null body outside the logout case. That is
                                // any non-2xx code, or a 2xx with no content such as 204, for
                                // which Retrofit gives a null body; the 204 case falls to the
                                // default alert.
                                int status = response.code();
                                switch (status) {
                                    case 401:
                                        // A 401 sends a logout request with the same callback and
                                        // context. Its reply comes back through this same callback
                                        // and, because sessionExpire is now set, lands in the
                                        // branch above, even when it is a 401 itself.
                                        getSessionExpireLogout(responseCallback, context);
                                        break;
                                    // Each of the remaining statuses shows one fixed alert and
                                    // stops there. The caller's callback gets neither onSuccess
                                    // nor onError, so code waiting on it receives no signal. For
                                    // example, 500 shows "server broken", while 400 or 502 show
                                    // the default text.
                                    case 404:
                                        common.showAlert(context, "not found");
                                        break;
                                    case 403:
                                        common.showAlert(context, "server error");
                                        break;
                                    case 500:
                                        common.showAlert(context, "server broken");
                                        break;
                                    default:
                                        common.showAlert(context, "There may be some server or connection problem.");
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Catches only what is thrown synchronously inside this method, such as enqueue on a
            // Call that was already executed. onResponse and onFailure run later, outside this
            // try.
            e.printStackTrace();
        }
    }


    /**
     * Package-private and reached from the 401 case in getResponse. It sets the shared flag before
     * building the request, so getResponse recognises the reply by its /logout path whatever
     * status that reply has. The map carries three entries: membershipid, imei and apptoken.
     */
    final void getSessionExpireLogout(ResultCallback responseCallback, Context context) {
        sessionExpire = true;
        HashMap<String, String> map = new HashMap<>();
        AppController appController = AppController.getInstance();
        Intrinsics.checkNotNull(appController);
        SharedPrefsHelper sharedPrefsHelper = appController.getPrefsHelper();
        Intrinsics.checkNotNull(sharedPrefsHelper);
        // An absent membership id comes back as an empty string, so the map never holds null under
        // this key.
        String membershipId = sharedPrefsHelper.get(Constants.Companion.getMembershipIdKey(), "");
        Intrinsics.checkNotNull(membershipId);
        map.put("membershipid", membershipId);
        map.put("imei", common.getDeviceId());
        // getToken is read twice, once for the test and once for the value. A null token is sent
        // as an empty string, so apptoken is never null.
        if (null != FirebaseInstanceId.getInstance().getToken()) {
            String token = FirebaseInstanceId.getInstance().getToken();
            Intrinsics.checkNotNull(token);
            Intrinsics.checkNotNullExpressionValue(token, "getInstance().token!!");
            map.put("apptoken", token);
        } else {
            map.put("apptoken", "");
        }
        // Uses the same WebServices.logout endpoint as the public logout method. It passes the
        // callback and context of the request that got the 401, so that callback is reused, but
        // its onSuccess is not called for this reply.
        Call<OtpVerifyBean> call = webServices.logout(map);
        getResponse(call, responseCallback, context);
    }


    /**
     * Each public wrapper below follows the same pattern: check its arguments, build the call on
     * webServices, and hand it to getResponse. Argument checks run before any request is created, so a
     * failed check never reaches the network.
     */
    public final void loginUser(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        // The map is forwarded as it is, with no check of its keys here; onSuccess later receives
        // a LoginBean.
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<LoginBean> call = webServices.loginUser(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * The reply is parsed as a BuyDrinkBean, so onSuccess receives that type for this request.
     */
    public final void updateNotificationStatus(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<BuyDrinkBean> call = webServices.updateNotificationStatus(map);
        getResponse(call, responseCallback, context);
    }


    /**
     * Takes no request data. If this request ever gets a 401, the session-expiry logout runs as it
     * would for any other call.
     */
    public final void checkPreviousVersion(ResultCallback responseCallback, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<CheckVersionBean> call = webServices.checkPreviousVersion();
        getResponse(call, responseCallback, context);
    }

    /**
     * Parsed as OtpVerifyBean, the same reply type used by changePassword, logout and
     * resetPassword.
     */
    public final void otpVerification(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<OtpVerifyBean> call = webServices.otpVerification(map);
        getResponse(call, responseCallback, context);
    }


    public final void changePassword(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<OtpVerifyBean> call = webServices.changePassword(map);
        getResponse(call, responseCallback, context);
    }


    /**
     * Its reply reaches onSuccess like any other reply, unless sessionExpire is set at that moment
     * and the request path ends in /logout. In that case getResponse consumes the reply as the
     * session-expiry logout.
     */
    public final void logout(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<OtpVerifyBean> call = webServices.logout(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * Unlike most wrappers, this one does not check context, so a null context is accepted. The
     * request then runs with no progress indicator and no failure alert. Note that context comes
     * before memShipId here.
     */
    public final void getNavigation(ResultCallback responseCallback, Context context, String memShipId) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Call<NavigationBean> call = webServices.navigation(memShipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * Parameter order is callback, id, context, which differs from getNavigation, where context
     * comes second.
     */
    public final void getEvents(ResultCallback responseCallback, String memShipId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<GetEventsBean> call = webServices.getEvents(memShipId);
        getResponse(call, responseCallback, context);
    }


    /**
     * As in getNavigation, context is not checked and comes before memId, so this request may be
     * sent without a progress indicator.
     */
    public final void getNotifyCount(ResultCallback responseCallback, Context context, String memId) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memId, "memId");
        Call<NotifyCountBean> call = webServices.getNotifyCount(memId);
        getResponse(call, responseCallback, context);
    }

    /**
     * Only the membership id is sent; the reply is a RechargeDetailBean.
     */
    public final void getRechargeDetail(ResultCallback responseCallback, String memShipId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<RechargeDetailBean> call = webServices.getRechargeDetail(memShipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * billNo is passed through unchanged. No range is enforced here.
     */
    public final void getPassesDetail(ResultCallback responseCallback, String memShipId, int billNo, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<BillDetailBean> call = webServices.getPassesDetail(memShipId, billNo);
        getResponse(call, responseCallback, context);
    }

    /**
     * Shares BillDetailBean with getPassesDetail and getBarBilldetails, so one onSuccess handler
     * can read all three replies.
     */
    public final void getRestaurantBilldetails(ResultCallback responseCallback, String memShipId, int billNo, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<BillDetailBean> call = webServices.getRestaurantBilldetails(memShipId, billNo);
        getResponse(call, responseCallback, context);
    }
    /**
     * bcatId is an int here, while getBookingStrength takes its bcatId as a String.
     */
    public final void getbookingChargeDetail(ResultCallback responseCallback, String memShipId, int bcatId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<BookingChargesDetailBean> call = webServices.getBookingChargeDetail(memShipId, bcatId);
        getResponse(call, responseCallback, context);
    }
    /**
     * rechargeId is an int here, whereas getOfflineRecharge takes a String rechargeId together
     * with a date range.
     */
    public final void getofflineRechargeDetail(ResultCallback responseCallback, String memShipId, int rechargeId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<OfflineRechargeBean> call = webServices.getofflineRechargeDetail(memShipId, rechargeId);
        getResponse(call, responseCallback, context);
    }

    /**
     * Same argument shape as getRestaurantBilldetails; only the WebServices method called differs.
     */
    public final void getBarBilldetails(ResultCallback responseCallback, String memShipId, int billNo, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<BillDetailBean> call = webServices.getBarBilldetails(memShipId, billNo);
        getResponse(call, responseCallback, context);
    }


    /**
     * The request is a GetFoodRequestBean object rather than a map; the reply is a BuyFoodBean.
     */
    public final void buyFood(ResultCallback responseCallback, GetFoodRequestBean getFoodRequestBean, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", getFoodRequestBean, "getFoodRequestBean", context, "context");
        Call<BuyFoodBean> call = webServices.buyFood(getFoodRequestBean);
        getResponse(call, responseCallback, context);
    }


    /**
     * Takes the same GetFoodRequestBean and returns the same BuyFoodBean as buyFood; only the
     * WebServices method differs.
     */
    public final void buyDrink(ResultCallback responseCallback, GetFoodRequestBean getFoodRequestBean, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", getFoodRequestBean, "getFoodRequestBean", context, "context");
        Call<BuyFoodBean> call = webServices.buyDrink(getFoodRequestBean);
        getResponse(call, responseCallback, context);
    }


    /**
     * The map is forwarded without any key check here; the reply is a BookNBean.
     */
    public final void bookNow(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<BookNBean> call = webServices.bookNow(map);
        getResponse(call, responseCallback, context);
    }
    /**
     * billNo is a primitive, so it needs no null check, while the other five arguments are
     * checked. The two dates are passed as strings in whatever format the caller built.
     */
    public final void getGuestRoomSummary(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, int billNo, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<GetBillSummaryBean> call = webServices.getGuestroomChargesSummary(memShipId, fromDate, toDate, billNo);
        getResponse(call, responseCallback, context);
    }
    /**
     * Takes the bill number as a String, not an int. All six arguments must be non-null.
     */
    public final void getbarBillssummary(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, String billNum, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(billNum, "billNum");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<GetBillSummaryBean> call = webServices.getbarBillssummary(memShipId, fromDate, toDate, billNum);
        getResponse(call, responseCallback, context);
    }
    /**
     * Same shape as getGuestRoomSummary, with an int bill number, unlike the String bill number of
     * getbarBillssummary.
     */
    public final void getrestaurantBillssummary(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, int billNo, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<GetBillSummaryBean> call = webServices.getrestaurantBillssummary(memShipId, fromDate, toDate, billNo);
        getResponse(call, responseCallback, context);
    }

    /**
     * memShipId comes first here, before the callback, as it also does in getBarCoupons,
     * getFoodCoupons and gettermsCondition.
     */
    public final void getBookingCategory(String memShipId, ResultCallback responseCallback, Context context) {
        Utils2.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        Call<BookingCategoryBean> call = webServices.getBookingCategory(memShipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * eventId is a primitive int, so it is not part of the null check. The reply type
     * GetFoodCouponBean is shared with getFoodCoupons.
     */
    public final void getBarCoupons(String memShipId, ResultCallback responseCallback, int eventId, Context context) {
        Utils2.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        Call<GetFoodCouponBean> call = webServices.getBarCoupons(memShipId, eventId);
        getResponse(call, responseCallback, context);
    }

    public final void getFoodCoupons(String memShipId, ResultCallback responseCallback, int eventId, Context context) {
        Utils2.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        Call<GetFoodCouponBean> call = webServices.getFoodCoupons(memShipId, eventId);
        getResponse(call, responseCallback, context);
    }

    public final void forgotPassword(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<ForgotPasswordBean> call = webServices.forgotPassword(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * The reply is parsed as LoginBean, the same type loginUser uses.
     */
    public final void cancelBookingRequest(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<LoginBean> call = webServices.cancelBookingRequest(map);
        getResponse(call, responseCallback, context);
    }

    public final void proceedToBook(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<ProceedBean> call = webServices.proceedToBook(map);
        getResponse(call, responseCallback, context);
    }

    public final void resetPassword(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<OtpVerifyBean> call = webServices.resetPassword(map);
        getResponse(call, responseCallback, context);
    }

    public final void getBookingList(ResultCallback responseCallback, String membershipId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", membershipId, "membershipId", context, "context");
        Call<MyBookingsBean> call = webServices.getBookingList(membershipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * All four ids arrive as strings. Context is not checked, so a null context is accepted, and
     * then no progress indicator is shown.
     */
    public final void getBookingStrength(ResultCallback responseCallback, String memShipId, String bookingFor, String placeId, String bcatId, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(bookingFor, "bookingFor");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(bcatId, "bcatId");
        Call<BookingStrengthBean> call = webServices.getBookingStrength(memShipId, bookingFor, placeId, bcatId);
        getResponse(call, responseCallback, context);
    }
    public final void gettermsCondition(String memShipId, ResultCallback responseCallback, Context context) {
        Utils2.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        Call<TermConditionBean> call = webServices.gettermsCondition(memShipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * All seven arguments are checked, and the five strings are passed to getBookingTime in the
     * order received.
     */
    public final void getBookingTime(ResultCallback responseCallback, String memShipId, String bookingFor, String placeId, String strength, String bookId, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(bookingFor, "bookingFor");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(strength, "strength");
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<BookingTimeBean> call = webServices.getBookingTime(memShipId, bookingFor, placeId, strength, bookId);
        getResponse(call, responseCallback, context);
    }

    /**
     * Context is not checked here either, so with a null one the profile request runs without a
     * progress indicator or a failure alert.
     */
    public final void getProfile(ResultCallback responseCallback, String memShipId, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Call<GetProfileBean> profile = webServices.getProfile(memShipId);
        getResponse(profile, responseCallback, context);
    }

    public final void updateStatus(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<UpdateStatusBean> call = webServices.updateStatus(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * No bill number is sent here, only the membership id and the two date strings.
     */
    public final void getDeductionDetail(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<DeductionDetailBean> call = webServices.getDeductionDetail(memShipId, fromDate, toDate);
        getResponse(call, responseCallback, context);
    }

    /**
     * Shares GetBillSummaryBean with the three bill summary methods and with getOfflineRecharge.
     */
    public final void getPurchasePassesDetail(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, int billNo, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<GetBillSummaryBean> call = webServices.getPurchasePassesDetail(memShipId, fromDate, toDate, billNo);
        getResponse(call, responseCallback, context);
    }

    /**
     * The reply is a RechargeBean. rechargeResponse below is a separate request with its own map
     * and an UpdateBalanceBean reply.
     */
    public final void rechargeIntiate(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<RechargeBean> call = webServices.rechargeIntiate(map);
        getResponse(call, responseCallback, context);
    }

    public final void rechargeResponse(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<UpdateBalanceBean> call = webServices.rechargeResponse(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * bookingTime and bcId are strings, unlike the int bcatId of getPlacesList and
     * getbookingChargeDetail.
     */
    public final void getReservedDates(ResultCallback responseCallback, String memShipId, String bookingTime, String bcId, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(bookingTime, "bookingTime");
        Intrinsics.checkNotNullParameter(bcId, "bcId");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<CalendarBean> call = webServices.getReservedDates(memShipId, bookingTime, bcId);
        getResponse(call, responseCallback, context);
    }

    /**
     * Sends a ProceedToPayRequest object instead of a map; the reply is a ProceedToPayBean.
     */
    public final void proceedToPay(ResultCallback responseCallback, ProceedToPayRequest proceedToPayRequest, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", proceedToPayRequest, "requestBean", context, "context");
        Call<ProceedToPayBean> call = webServices.proceedToPay(proceedToPayRequest);
        getResponse(call, responseCallback, context);
    }

    public final void getPlacesList(ResultCallback responseCallback, String memShipId, int bcatId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<BookingPlaceBean> call = webServices.getPlacesList(memShipId, bcatId);
        getResponse(call, responseCallback, context);
    }

    /**
     * Sends a map rather than an id, and the reply is a GetRechrgeDetailBean.
     */
    public final void getOnlineRechargeDetail(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        Call<GetRechrgeDetailBean> call = webServices.getOnlineRechargeDetail(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * catId is an int and is not checked. The reply type GetGalllaryBean is shared with
     * getGallary, which sends only the membership id.
     */
    public final void getGallaryDetails(ResultCallback responseCallback, String memShipId, int catId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        Call<GetGalllaryBean> call = webServices.getGallaryDetails(memShipId, catId);
        getResponse(call, responseCallback, context);
    }

    /**
     * rechargeId is a String here, and all six arguments are checked.
     */
    public final void getOfflineRecharge(ResultCallback responseCallback, String membershipId, String fromDate, String toDate, String rechargeId, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(membershipId, "membershipId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(rechargeId, "rechargeId");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<GetBillSummaryBean> call = webServices.getOfflineRecharge(membershipId, fromDate, toDate, rechargeId);
        getResponse(call, responseCallback, context);
    }


    /**
     * Context comes second here and is checked, unlike getNavigation, which uses the same order
     * but leaves context unchecked.
     */
    public final void getGallary(ResultCallback responseCallback, Context context, String memShipId) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", context, "context", memShipId, "memShipId");
        Call<GetGalllaryBean> call = webServices.getGallary(memShipId);
        getResponse(call, responseCallback, context);
    }

    public final void newsNotification(ResultCallback responseCallback, String membershipId, Context context) {
        Utils2.checkNotNulls(responseCallback, "responseCallback", membershipId, "membershipId", context, "context");
        Call<NewsNotifyBean> call = webServices.newsNotification(membershipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * eventId is passed before membershipId, and both are strings. The reply is an
     * EvenSalesChargesDetailBean.
     */
    public final void bookEventSeat(ResultCallback responseCallback, String eventId, String membershipId, Context context) {
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(membershipId, "membershipId");
        Intrinsics.checkNotNullParameter(context, "context");
        Call<EvenSalesChargesDetailBean> call = webServices.bookEventSeat(eventId, membershipId);
        getResponse(call, responseCallback, context);
    }
}
