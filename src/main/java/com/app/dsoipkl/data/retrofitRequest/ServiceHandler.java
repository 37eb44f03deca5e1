package com.app.dsoipkl.data.retrofitRequest;

import android.content.Context;
import android.content.Intent;

import app.common.util.check.Utils;
import app.callback.ResultCallback;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.model.BuyFoodModel.GetFoodRequestBean;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayRequest;
import com.app.dsoipkl.views.activities.LoginActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import e.e.b.e_2;

import i.D;
import i.G;
import i.H;
import i.I;
import i.d_2;
import i.f_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;

/**
 * Service handler to hit all the web services
 */
public final class ServiceHandler {

    public final ApiClient apiClient;
    public final WebServices builder;
    public final Common common;

    public final SharedPrefsHelper mSharedPrefsHelper;

    /**
     * Shared by every request made through this handler. It is set only by getSessionExpireLogout
     * and cleared only after the login screen is opened. While it is set, a non-null response body
     * is not passed to onSuccess.
     */
    public boolean sessionExpire;

    public Void otherContext;

    public ServiceHandler(ApiClient apiClient, Common common, SharedPrefsHelper sharedPrefsHelper) {
        Utils.checkNotNulls(apiClient, "apiClient", common, "common", sharedPrefsHelper, "mSharedPrefsHelper");
        this.apiClient = apiClient;
        this.common = common;
        this.mSharedPrefsHelper = sharedPrefsHelper;
        I retrofit = this.apiClient.getRetrofit();
        e_2.a(retrofit);
        // Service interfaces have to be plain interfaces, because the proxy built below can only
        // implement interfaces.
        if (!WebServices.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject service interfaces that declare type parameters, including inherited ones
        Deque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(WebServices.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != WebServices.class) {
                    message.append(" which is an interface of ");
                    message.append(WebServices.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            // Parent interfaces are queued after the current one, so deeper levels are checked
            // later. The deque starts at capacity 1 and grows as parents are added.
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // When the flag is set, load every non-default, non-static service method up front
        if (retrofit.f) {
            D platform = D.a;
            for (Method method : WebServices.class.getDeclaredMethods()) {
                if (!platform.a(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }
        // Every call on builder goes through this proxy and its H handler, which is built from the
        // same retrofit instance checked above. That is why builder is cast to WebServices and not
        // created any other way.
        Object object = Proxy.newProxyInstance(WebServices.class.getClassLoader(), new Class[]{WebServices.class},
                new H(retrofit, WebServices.class));
        e_2.b(object, "apiClient.retrofit!!.cre\u2026(WebServices::class.java)");
        this.builder = (WebServices) object;
    }

    /**
     * Common path for every request. The outcome reaches the caller only through responseCallback,
     * and only in two cases: onSuccess for a non-null body when no session expiry is pending, or
     * onError on failure. With no network, the request is never queued and the callback is never
     * invoked. A null context disables the progress indicator and the failure alert.
     */
    private <T> void getResponse(d_2<T> call,
                                 ResultCallback responseCallback, Context context) {
        try {
            // The network is checked before the progress indicator is shown, so an offline call
            // never leaves a spinner on screen.
            if (!Common.Companion.isNetworkAvailable())
                common.showNetworkError(context);
            else {
                if (null != context)
                    common.showProgress(context);

                call.a(new f_2<T>() {
                    @Override
                    public void onFailure(d_2<T> call, Throwable t) {
                        e_2.c(call, "call");
                        e_2.c(t, "t");
                        // The alert needs a context, so with a null context the failure is
                        // reported only through onError.
                        if ((null != context)) {
                            common.dismissProgress();
                            common.showAlert("There is a server issue, please try again later.", context);
                        }
                        if (null != responseCallback)
                            common.dismissProgress();
                        e_2.a(responseCallback);
                        responseCallback.onError(t);
                    }

                    @Override
                    public void onResponse(d_2<T> call, G<T> response) {
                        e_2.c(call, "call");
                        e_2.c(response, "response");
                        if ((null != context))
                            common.dismissProgress();
                        if (null != responseCallback) {
                            T body = response.b;
                            if (null != body) {
                                // This branch handles the reply to the logout request issued by
                                // getSessionExpireLogout. Its body is consumed here and never
                                // passed to onSuccess.
                                if (sessionExpire) {
                                    // With a null context nothing happens, and sessionExpire stays
                                    // set. Later non-null bodies are then also held back until a
                                    // response with a context arrives.
                                    if (null != context) {
                                        common.showToast("Session is expired, Please login again.", context);
                                        AppController appController = AppController.getInstance();
                                        e_2.a(appController);
                                        SharedPrefsHelper sharedPrefsHelper = appController.getPrefsHelper();
                                        e_2.a(sharedPrefsHelper);
                                        // Saved data is removed under the app-name key before
                                        // LoginActivity starts, so the new screen sees the user as
                                        // logged out.
                                        sharedPrefsHelper.deleteSavedData(Constants.Companion.getAppName());
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        ///IMP - User can not go back if pressing back button after logout
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                        // Reset only after navigation has started, so one expiry
                                        // produces exactly one redirect to login.
                                        sessionExpire = false;
                                    }
                                } else {
                                    e_2.a(body);
                                    responseCallback.onSuccess(body);
                                }
                            } else {
                                int status = response.a.d;
                                switch (status) {
                                    case 401:
                                        // A 401 sends a logout request with the same callback and
                                        // context. Its reply comes back through this same callback
                                        // and, because sessionExpire is now set, lands in the
                                        // branch above.
                                        getSessionExpireLogout(responseCallback, context);
                                        break;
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
            e.printStackTrace();
        }
    }


    /**
     * Marks the session as expired before building the request. The order matters: the reply to
     * this logout has to be routed to the redirect-to-login branch in onResponse, not to
     * onSuccess.
     */
    final void getSessionExpireLogout(ResultCallback responseCallback, Context context) {
        sessionExpire = true;
        HashMap<String, String> map = new HashMap<>();
        AppController appController = AppController.getInstance();
        e_2.a(appController);
        SharedPrefsHelper sharedPrefsHelper = appController.getPrefsHelper();
        e_2.a(sharedPrefsHelper);
        // An empty string is the default when no membership id is stored, so the request always
        // carries the key.
        Object object = sharedPrefsHelper.get(Constants.Companion.getMembershipIdKey(), "");
        e_2.a(object);
        map.put("membershipid", (String) object);
        map.put("imei", common.getDeviceId());
        // When the lookup yields null, apptoken is still sent, as an empty string.
        if (null != FirebaseInstanceId.e().h()) {
            Object toke = FirebaseInstanceId.e().h();
            e_2.a(toke);
            e_2.b(toke, "getInstance().token!!");
            map.put("apptoken", (String) toke);
        } else {
            map.put("apptoken", "");
        }
        d_2<String> call = builder.logout(map);
        getResponse(call, responseCallback, context);
    }


    /**
     * Each public wrapper below follows the same pattern: check its arguments, build the call on
     * builder, and hand it to getResponse. Argument checks run before any request is created, so a
     * failed check never reaches the network.
     */
    public final void loginUser(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.loginUser(map);
        getResponse(call, responseCallback, context);
    }

    public final void updateNotificationStatus(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.updateNotificationStatus(map);
        getResponse(call, responseCallback, context);
    }


    /**
     * No map is sent, so only the callback and context are checked.
     */
    public final void checkPreviousVersion(ResultCallback responseCallback, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(context, "context");
        d_2<String> call = builder.checkPreviousVersion();
        getResponse(call, responseCallback, context);
    }

    public final void otpVerification(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.otpVerification(map);
        getResponse(call, responseCallback, context);
    }


    public final void changePassword(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.changePassword(map);
        getResponse(call, responseCallback, context);
    }


    /**
     * Same endpoint as the automatic logout in getSessionExpireLogout. Here, though, the caller
     * supplies the map and sessionExpire is left unchanged, so the reply goes to onSuccess.
     */
    public final void logout(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.logout(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * context is not checked here and may be null. In that case no progress indicator or failure
     * alert is shown.
     */
    public final void getNavigation(ResultCallback responseCallback, Context context, String memShipId) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        d_2<String> call = builder.navigation(memShipId);
        getResponse(call, responseCallback, context);
    }

    public final void getEvents(ResultCallback responseCallback, String memShipId, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getEvents(memShipId);
        getResponse(call, responseCallback, context);
    }


    /**
     * context is not checked here and may be null, which suppresses the progress indicator and the
     * failure alert.
     */
    public final void getNotifyCount(ResultCallback responseCallback, Context context, String memId) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memId, "memId");
        d_2<String> call = builder.getNotifyCount(memId);
        getResponse(call, responseCallback, context);
    }

    public final void getRechargeDetail(ResultCallback responseCallback, String memShipId, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getRechargeDetail(memShipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * pageNo is passed through unchanged. No range is enforced here.
     */
    public final void getPassesDetail(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getPassesDetail(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void getRestaurantBilldetails(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getRestaurantBilldetails(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }
    public final void getbookingChargeDetail(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getBookingChargeDetail(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }
    public final void getofflineRechargeDetail(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getofflineRechargeDetail(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void getBarBilldetails(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getBarBilldetails(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }


    public final void buyFood(ResultCallback responseCallback, GetFoodRequestBean getFoodRequestBean, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", getFoodRequestBean, "getFoodRequestBean", context, "context");
        d_2<String> call = builder.buyFood(getFoodRequestBean);
        getResponse(call, responseCallback, context);
    }


    public final void buyDrink(ResultCallback responseCallback, GetFoodRequestBean getFoodRequestBean, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", getFoodRequestBean, "getFoodRequestBean", context, "context");
        d_2<String> call = builder.buyDrink(getFoodRequestBean);
        getResponse(call, responseCallback, context);
    }


    public final void bookNow(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.bookNow(map);
        getResponse(call, responseCallback, context);
    }
    /**
     * fromDate and toDate are passed as strings without parsing, so their format is whatever the
     * service expects.
     */
    public final void getGuestRoomSummary(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, int pageNo, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(fromDate, "fromDate");
        e_2.c(toDate, "toDate");
        e_2.c(context, "context");
        d_2<String> call = builder.getGuestroomChargesSummary(memShipId, fromDate, toDate, pageNo);
        getResponse(call, responseCallback, context);
    }
    /**
     * Takes a bill number instead of a page number. All six arguments must be non-null.
     */
    public final void getbarBillssummary(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, String billNum, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(fromDate, "fromDate");
        e_2.c(toDate, "toDate");
        e_2.c(billNum, "billNum");
        e_2.c(context, "context");
        d_2<String> call = builder.getbarBillssummary(memShipId, fromDate, toDate, billNum);
        getResponse(call, responseCallback, context);
    }
    public final void getrestaurantBillssummary(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, int pageNo, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(fromDate, "fromDate");
        e_2.c(toDate, "toDate");
        e_2.c(context, "context");
        d_2<String> call = builder.getrestaurantBillssummary(memShipId, fromDate, toDate, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void getBookingCategory(String memShipId, ResultCallback responseCallback, Context context) {
        Utils.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        d_2<String> call = builder.getBookingCategory(memShipId);
        getResponse(call, responseCallback, context);
    }

    public final void getBarCoupons(String memShipId, ResultCallback responseCallback, int pageNo, Context context) {
        Utils.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        d_2<String> call = builder.getBarCoupons(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void getFoodCoupons(String memShipId, ResultCallback responseCallback, int pageNo, Context context) {
        Utils.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        d_2<String> call = builder.getFoodCoupons(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void forgotPassword(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.forgotPassword(map);
        getResponse(call, responseCallback, context);
    }

    public final void cancelBookingRequest(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.cancelBookingRequest(map);
        getResponse(call, responseCallback, context);
    }

    public final void proceedToBook(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.proceedToBook(map);
        getResponse(call, responseCallback, context);
    }

    public final void resetPassword(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.resetPassword(map);
        getResponse(call, responseCallback, context);
    }

    public final void getBookingList(ResultCallback responseCallback, String membershipId, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", membershipId, "membershipId", context, "context");
        d_2<String> call = builder.getBookingList(membershipId);
        getResponse(call, responseCallback, context);
    }

    /**
     * context is the only argument left unchecked, so it may be null and no progress indicator is
     * shown then.
     */
    public final void getBookingStrength(ResultCallback responseCallback, String memShipId, String bookingFor, String placeId, String bcatId, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(bookingFor, "bookingFor");
        e_2.c(placeId, "placeId");
        e_2.c(bcatId, "bcatId");
        d_2<String> call = builder.getBookingStrength(memShipId, bookingFor, placeId, bcatId);
        getResponse(call, responseCallback, context);
    }
    public final void gettermsCondition(String memShipId, ResultCallback responseCallback, Context context) {
        Utils.checkNotNulls(memShipId, "memShipId", responseCallback, "responseCallback", context, "context");
        d_2<String> call = builder.gettermsCondition(memShipId);
        getResponse(call, responseCallback, context);
    }

    public final void getBookingTime(ResultCallback responseCallback, String memShipId, String bookingFor, String placeId, String strength, String bookId, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(bookingFor, "bookingFor");
        e_2.c(placeId, "placeId");
        e_2.c(strength, "strength");
        e_2.c(bookId, "bookId");
        e_2.c(context, "context");
        d_2<String> call = builder.getBookingTime(memShipId, bookingFor, placeId, strength, bookId);
        getResponse(call, responseCallback, context);
    }

    /**
     * context is not checked and may be null, which skips the progress indicator and the failure
     * alert.
     */
    public final void getProfile(ResultCallback responseCallback, String memShipId, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        d_2<String> profile = builder.getProfile(memShipId);
        getResponse(profile, responseCallback, context);
    }

    public final void updateStatus(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.updateStatus(map);
        getResponse(call, responseCallback, context);
    }

    public final void getDeductionDetail(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(fromDate, "fromDate");
        e_2.c(toDate, "toDate");
        e_2.c(context, "context");
        d_2<String> call = builder.getDeductionDetail(memShipId, fromDate, toDate);
        getResponse(call, responseCallback, context);
    }

    public final void getPurchasePassesDetail(ResultCallback responseCallback, String memShipId, String fromDate, String toDate, int pageNo, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(fromDate, "fromDate");
        e_2.c(toDate, "toDate");
        e_2.c(context, "context");
        d_2<String> call = builder.getPurchasePassesDetail(memShipId, fromDate, toDate, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void rechargeIntiate(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.rechargeIntiate(map);
        getResponse(call, responseCallback, context);
    }

    public final void rechargeResponse(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.rechargeResponse(map);
        getResponse(call, responseCallback, context);
    }

    public final void getReservedDates(ResultCallback responseCallback, String memShipId, String bookingTime, String bcId, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(memShipId, "memShipId");
        e_2.c(bookingTime, "bookingTime");
        e_2.c(bcId, "bcId");
        e_2.c(context, "context");
        d_2<String> call = builder.getReservedDates(memShipId, bookingTime, bcId);
        getResponse(call, responseCallback, context);
    }

    /**
     * The request object is checked under the name "requestBean", so a failure message reports
     * that name and not the parameter name.
     */
    public final void proceedToPay(ResultCallback responseCallback, ProceedToPayRequest proceedToPayRequest, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", proceedToPayRequest, "requestBean", context, "context");
        d_2<String> call = builder.proceedToPay(proceedToPayRequest);
        getResponse(call, responseCallback, context);
    }

    public final void getPlacesList(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getPlacesList(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void getOnlineRechargeDetail(ResultCallback responseCallback, HashMap<String, String> map, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", map, "map", context, "context");
        d_2<String> call = builder.getOnlineRechargeDetail(map);
        getResponse(call, responseCallback, context);
    }

    public final void getGallaryDetails(ResultCallback responseCallback, String memShipId, int pageNo, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", memShipId, "memShipId", context, "context");
        d_2<String> call = builder.getGallaryDetails(memShipId, pageNo);
        getResponse(call, responseCallback, context);
    }

    public final void getOfflineRecharge(ResultCallback responseCallback, String membershipId, String fromDate, String toDate, String rechargeId, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(membershipId, "membershipId");
        e_2.c(fromDate, "fromDate");
        e_2.c(toDate, "toDate");
        e_2.c(rechargeId, "rechargeId");
        e_2.c(context, "context");
        d_2<String> call = builder.getOfflineRecharge(membershipId, fromDate, toDate, rechargeId);
        getResponse(call, responseCallback, context);
    }


    public final void getGallary(ResultCallback responseCallback, Context context, String memShipId) {
        Utils.checkNotNulls(responseCallback, "responseCallback", context, "context", memShipId, "memShipId");
        d_2<String> call = builder.getGallary(memShipId);
        getResponse(call, responseCallback, context);
    }

    public final void newsNotification(ResultCallback responseCallback, String membershipId, Context context) {
        Utils.checkNotNulls(responseCallback, "responseCallback", membershipId, "membershipId", context, "context");
        d_2<String> call = builder.newsNotification(membershipId);
        getResponse(call, responseCallback, context);
    }

    public final void bookEventSeat(ResultCallback responseCallback, String eventId, String membershipId, Context context) {
        e_2.c(responseCallback, "responseCallback");
        e_2.c(eventId, "eventId");
        e_2.c(membershipId, "membershipId");
        e_2.c(context, "context");
        d_2<String> call = builder.bookEventSeat(eventId, membershipId);
        getResponse(call, responseCallback, context);
    }
}
