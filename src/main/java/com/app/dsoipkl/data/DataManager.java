/*
 * Turns each screen request into one call on the ServiceHandler. Login gets its form map built
 * here; every other method passes its arguments through, sometimes in another order or under
 * another method name. DataManager holds no state beyond that handler, which AppController builds
 * once, and the answer reaches the caller through the ResultCallback. The Context goes along on
 * every call and is not used here.
 */
package com.app.dsoipkl.data;

import android.content.Context;

import app.callback.ResultCallback;

import com.app.dsoipkl.data.model.BuyFoodModel.GetFoodRequestBean;
import com.app.dsoipkl.data.model.LoginModel.LoginModel;
import com.app.dsoipkl.data.model.ProceedToPayModel.ProceedToPayRequest;
import com.app.dsoipkl.data.retrofitRequest.ServiceHandler;

import java.util.HashMap;

/**
 * The screens' single entry to the backend. Each method hands its arguments on to the
 * ServiceHandler in the order that ServiceHandler declares; the reply reaches the callback.
 */
public final class DataManager {
    /**
     * The only collaborator; every public method forwards to it exactly once.
     */
    private final ServiceHandler serviceHandler;

    public DataManager(ServiceHandler serviceHandler) {
        this.serviceHandler = serviceHandler;
    }

    /**
     * The login request carries the same keys as the other requests: membershipid, password (the
     * SHA-256 hex), ip, and the device fields the model holds.
     */
    public void loginUser(LoginModel loginModel, ResultCallback callback, Context context) {
        // A fresh map on each call, keyed with the lowercase names the backend reads. A null from
        // a getter is stored as a null value, since HashMap allows it.
        HashMap<String, String> map = new HashMap<>();
        map.put("membershipid", loginModel.getMembershipId());
        map.put("password", loginModel.getPassword());
        map.put("ip", loginModel.getIp());
        map.put("imei", loginModel.getImei());
        map.put("apptoken", loginModel.getApptoken());
        map.put("devicetype", loginModel.getDevicetype());
        map.put("osversion", loginModel.getOsversion());
        // Unlike the other map-taking methods, login builds its map here from the model instead of
        // receiving one from the screen.
        this.serviceHandler.loginUser(callback, map, context);
    }

    /**
     * Takes no member id: the version check goes out with only the callback and the context.
     */
    public void checkPreviousVersion(ResultCallback callback, Context context) {
        this.serviceHandler.checkPreviousVersion(callback, context);
    }

    public void getNavigation(String membershipId, ResultCallback callback, Context context) {
        // ServiceHandler wants the context before the member id here, unlike getProfile.
        this.serviceHandler.getNavigation(callback, context, membershipId);
    }

    public void getNotifyCount(String membershipId, ResultCallback callback, Context context) {
        // Same order as getNavigation: callback, context, then id.
        this.serviceHandler.getNotifyCount(callback, context, membershipId);
    }

    public void getProfile(String membershipId, ResultCallback callback, Context context) {
        // Here the id comes before the context.
        this.serviceHandler.getProfile(callback, membershipId, context);
    }

    /**
     * This and the other map-taking methods below pass the screen's map on untouched, so its keys
     * must already be the backend's names.
     */
    public void logout(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.logout(callback, map, context);
    }

    public void forgotPassword(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.forgotPassword(callback, map, context);
    }

    public void otpVerification(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.otpVerification(callback, map, context);
    }

    public void resetPassword(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.resetPassword(callback, map, context);
    }

    public void changePassword(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.changePassword(callback, map, context);
    }

    public void newsNotification(String membershipId, ResultCallback callback, Context context) {
        this.serviceHandler.newsNotification(callback, membershipId, context);
    }

    public void updateStatus(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.updateStatus(callback, map, context);
    }

    public void getRechargeDetail(String membershipId, ResultCallback callback, Context context) {
        this.serviceHandler.getRechargeDetail(callback, membershipId, context);
    }

    public void rechargeInitiate(HashMap<String, String> map, ResultCallback callback, Context context) {
        // Forwards to ServiceHandler's rechargeIntiate, the name that class declares.
        this.serviceHandler.rechargeIntiate(callback, map, context);
    }

    public void getOnlineRechargeDetail(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.getOnlineRechargeDetail(callback, map, context);
    }

    /**
     * The dates go through as the caller formatted them; nothing here parses them or checks their
     * range.
     */
    public void getDeductionDetail(String membershipId, String fromDate, String toDate, ResultCallback callback, Context context) {
        this.serviceHandler.getDeductionDetail(callback, membershipId, fromDate, toDate, context);
    }

    /**
     * The bar summary takes its bill number as a String, while the restaurant, guest room and
     * passes summaries take an int, so callers convert to suit each one.
     */
    public void getbarBillssummary(String membershipId, String fromDate, String toDate, String billNo, ResultCallback callback, Context context) {
        this.serviceHandler.getbarBillssummary(callback, membershipId, fromDate, toDate, billNo, context);
    }

    public void getRestaurantBillsummary(String membershipId, String fromDate, String toDate, int billNo, ResultCallback callback, Context context) {
        // Forwards to getrestaurantBillssummary, with the callback first and the rest in the
        // caller's order.
        this.serviceHandler.getrestaurantBillssummary(callback, membershipId, fromDate, toDate, billNo, context);
    }

    public void getGuestroomChargesSummary(String membershipId, String fromDate, String toDate, int billNo, ResultCallback callback, Context context) {
        // Forwards to getGuestRoomSummary with the same argument order.
        this.serviceHandler.getGuestRoomSummary(callback, membershipId, fromDate, toDate, billNo, context);
    }

    public void getPurchasepassesDetail(String membershipId, String fromDate, String toDate, int billNo, ResultCallback callback, Context context) {
        this.serviceHandler.getPurchasePassesDetail(callback, membershipId, fromDate, toDate, billNo, context);
    }

    /**
     * The recharge id is a String here but an int in getofflineRechargeDetail.
     */
    public void getOfflineRecharge(String membershipId, String fromDate, String toDate, String rechargeId, ResultCallback callback, Context context) {
        this.serviceHandler.getOfflineRecharge(callback, membershipId, fromDate, toDate, rechargeId, context);
    }

    /**
     * This signature itself puts the callback first, matching ServiceHandler's order;
     * getRestaurantBillDetails below does the same.
     */
    public void getBarBilldetails(ResultCallback callback, String membershipId, int billNo, Context context) {
        this.serviceHandler.getBarBilldetails(callback, membershipId, billNo, context);
    }

    public void getRestaurantBillDetails(ResultCallback callback, String membershipId, int billNo, Context context) {
        this.serviceHandler.getRestaurantBilldetails(callback, membershipId, billNo, context);
    }

    public void getofflineRechargeDetail(String membershipId, int rechargeId, ResultCallback callback, Context context) {
        this.serviceHandler.getofflineRechargeDetail(callback, membershipId, rechargeId, context);
    }

    public void getPassesDetail(String membershipId, int billNo, ResultCallback callback, Context context) {
        this.serviceHandler.getPassesDetail(callback, membershipId, billNo, context);
    }

    public void getBookingCategory(String membershipId, ResultCallback callback, Context context) {
        // ServiceHandler's getBookingCategory takes the member id before the callback.
        this.serviceHandler.getBookingCategory(membershipId, callback, context);
    }

    public void getBookingChargeDetail(String membershipId, int bcatId, ResultCallback callback, Context context) {
        // Forwards to getbookingChargeDetail, with the category id after the member id.
        this.serviceHandler.getbookingChargeDetail(callback, membershipId, bcatId, context);
    }

    public void getPlacesList(String membershipId, int bcatId, ResultCallback callback, Context context) {
        this.serviceHandler.getPlacesList(callback, membershipId, bcatId, context);
    }

    /**
     * The screen hands over the place ids before the category name; the backend takes the
     * category as bookingfor and the place ids as placeid.
     */
    public void getBookingStrength(String membershipId, String placeIds, String categoryName, String bcatId, ResultCallback callback, Context context) {
        this.serviceHandler.getBookingStrength(callback, membershipId, categoryName, placeIds, bcatId, context);
    }

    public void getBookingTime(String membershipId, String placeIds, String categoryName, String strength, String bcatId, ResultCallback callback, Context context) {
        // Makes the same swap as getBookingStrength: the category comes before the place ids, and
        // strength and bcatId follow unchanged.
        this.serviceHandler.getBookingTime(callback, membershipId, categoryName, placeIds, strength, bcatId, context);
    }

    public void proceedToBook(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.proceedToBook(callback, map, context);
    }

    public void getReservedDates(String membershipId, String bookingName, String bcId, ResultCallback callback, Context context) {
        // bookingName and bcId pass through in the caller's order.
        this.serviceHandler.getReservedDates(callback, membershipId, bookingName, bcId, context);
    }

    public void gettermsCondition(String membershipId, ResultCallback callback, Context context) {
        // Id before callback, as gettermsCondition declares.
        this.serviceHandler.gettermsCondition(membershipId, callback, context);
    }

    public void bookNow(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.bookNow(callback, map, context);
    }

    public void cancelBookingRequest(HashMap<String, String> map, ResultCallback callback, Context context) {
        this.serviceHandler.cancelBookingRequest(callback, map, context);
    }

    public void getBookingList(String membershipId, ResultCallback callback, Context context) {
        this.serviceHandler.getBookingList(callback, membershipId, context);
    }

    public void getEvents(String membershipId, ResultCallback callback, Context context) {
        this.serviceHandler.getEvents(callback, membershipId, context);
    }

    public void bookEventSeat(String eventId, String membershipId, ResultCallback callback, Context context) {
        // eventId comes before the member id in both this signature and ServiceHandler's.
        this.serviceHandler.bookEventSeat(callback, eventId, membershipId, context);
    }

    public void proceedToPay(ProceedToPayRequest request, ResultCallback callback, Context context) {
        // The request object goes through whole; DataManager neither builds nor checks its fields.
        this.serviceHandler.proceedToPay(callback, request, context);
    }

    public void getFoodCoupons(String membershipId, int eventId, ResultCallback callback, Context context) {
        // ServiceHandler wants the id, then the callback, then the event id; getBarCoupons below
        // uses the same order.
        this.serviceHandler.getFoodCoupons(membershipId, callback, eventId, context);
    }

    public void getBarCoupons(String membershipId, int eventId, ResultCallback callback, Context context) {
        this.serviceHandler.getBarCoupons(membershipId, callback, eventId, context);
    }

    public void buyFood(GetFoodRequestBean request, ResultCallback callback, Context context) {
        // Food and drink purchases share the GetFoodRequestBean type but go to separate
        // ServiceHandler methods.
        this.serviceHandler.buyFood(callback, request, context);
    }

    public void buyDrink(GetFoodRequestBean request, ResultCallback callback, Context context) {
        this.serviceHandler.buyDrink(callback, request, context);
    }

    public void getGallary(ResultCallback callback, Context context, String membershipId) {
        // Keeps ServiceHandler's own order, with the context before the id, in this signature too.
        this.serviceHandler.getGallary(callback, context, membershipId);
    }

    public void getGallaryDetails(String membershipId, int catId, ResultCallback callback, Context context) {
        // Unlike getGallary, this puts the callback first and the context last.
        this.serviceHandler.getGallaryDetails(callback, membershipId, catId, context);
    }
}
