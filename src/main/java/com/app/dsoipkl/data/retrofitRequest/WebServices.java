/*
 * Declares the app's HTTP API as a Retrofit interface, for which Retrofit builds the
 * implementation at runtime. Each method ties a path, resolved against the base URL of the
 * Retrofit instance that creates it, to a typed Call whose response body is converted into the
 * named bean. POST methods send their argument as the request body, either a string map or a
 * request bean, encoded by the converter the Retrofit instance was built with. GET methods send
 * their arguments as query parameters in declaration order. Nothing is sent until the caller runs
 * execute or enqueue on the returned Call, and each Call can run only once.
 */
package com.app.dsoipkl.data.retrofitRequest;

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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;

public interface WebServices {


    /**
     * The body map is passed to the converter as is, so its keys and values must already match the
     * field names the server reads.
     */
    @POST("logout")
    Call<OtpVerifyBean> logout(@Body HashMap<String, String> map);

    @POST("otpverification")
    Call<OtpVerifyBean> otpVerification(@Body HashMap<String, String> map);

    @POST("forgotpassword")
    Call<ForgotPasswordBean> forgotPassword(@Body HashMap<String, String> map);

    @POST("resetpassword")
    Call<OtpVerifyBean> resetPassword(@Body HashMap<String, String> map);

    @POST("changepassword")
    Call<OtpVerifyBean> changePassword(@Body HashMap<String, String> map);

    @POST("initiaterechargerequest")
    Call<RechargeBean> rechargeIntiate(@Body HashMap<String, String> map);

    @POST("updaterechargerequest")
    Call<UpdateBalanceBean> rechargeResponse(@Body HashMap<String, String> map);

    @POST("login")
    Call<LoginBean> loginUser(@Body HashMap<String, String> map);

    /**
     * The response of this cancellation is parsed into the same bean type as login, so callers
     * read the login response fields from it.
     */
    @POST("cancelbookingrequest")
    Call<LoginBean> cancelBookingRequest(@Body HashMap<String, String> map);

    /**
     * Shares the updatenotificationstatus path with updateStatus below, but this one is a POST
     * with a body and parses the reply as BuyDrinkBean.
     */
    @POST("updatenotificationstatus")
    Call<BuyDrinkBean> updateNotificationStatus(@Body HashMap<String, String> map);

    /**
     * Drink and food purchases post the same request bean type and parse the same response type,
     * differing only in path.
     */
    @POST("buydrink")
    Call<BuyFoodBean> buyDrink(@Body GetFoodRequestBean requestBean);

    @POST("buyfood")
    Call<BuyFoodBean> buyFood(@Body GetFoodRequestBean requestBean);

    @POST("booknow")
    Call<BookNBean> bookNow(@Body HashMap<String, String> map);

    @POST("proceedtopay")
    Call<ProceedToPayBean> proceedToPay(@Body ProceedToPayRequest proceedToPayRequest);


    /**
     * The int is written as its decimal text, so membershipid "M1" and bcatid 3 give
     * bookingchargedetail?membershipid=M1&bcatid=3.
     */
    @GET("bookingchargedetail")
    Call<BookingChargesDetailBean> getBookingChargeDetail(@Query("membershipid") String membershipid,
                                                         @Query("bcatid") int bcatid);

    @GET("getnavigation")
    Call<NavigationBean> navigation(@Query("membershipid") String membershipid);

    @GET("getgalary")
    Call<GetGalllaryBean> getGallary(@Query("membershipid") String membershipid);

    /**
     * Same response type as getGallary; catid narrows the request to one category.
     */
    @GET("getgalarydetails")
    Call<GetGalllaryBean> getGallaryDetails(@Query("membershipid") String membershipid,
                                           @Query("catid") int catid);

    @GET("profile")
    Call<GetProfileBean> getProfile(@Query("membershipid") String membershipid);

    @GET("getevents")
    Call<GetEventsBean> getEvents(@Query("membershipid") String membershipid);

    /**
     * Takes no parameters, so the request goes to the bare path with no query string.
     */
    @GET("checkappversion")
    Call<CheckVersionBean> checkPreviousVersion();

    @GET("rechargedetails")
    Call<RechargeDetailBean> getRechargeDetail(@Query("membershipid") String membershipid);

    @GET("deductiondetails")
    Call<DeductionDetailBean> getDeductionDetail(@Query("membershipid") String membershipid,
                                                @Query("fromdate") String fromdate,
                                                @Query("todate") String todate);

    /**
     * Unlike the other summary calls, this one filters by rechargeid, sent as a string.
     */
    @GET("getofflinerecharge")
    Call<GetBillSummaryBean> getOfflineRecharge(@Query("membershipid") String membershipid,
                                               @Query("fromdate") String fromdate,
                                               @Query("todate") String todate,
                                               @Query("rechargeid") String rechargeid);


    /**
     * The Java parameter rechargeId goes out under the query name rid.
     */
    @GET("getofflinerechargedetails")
    Call<OfflineRechargeBean> getofflineRechargeDetail(@Query("membershipid") String membershipid,
                                                      @Query("rid") int rechargeId);


    /**
     * The billnumber argument is sent under the query name billno; the restaurant and pass-sale
     * calls below follow the same pattern.
     */
    @GET("getbarbilldetails")
    Call<BillDetailBean> getBarBilldetails(@Query("membershipid") String membershipid,
                                          @Query("billno") int billnumber);

    @GET("getbarcoupuns")
    Call<GetFoodCouponBean> getBarCoupons(@Query("membershipid") String membershipid,
                                         @Query("eventid") int eventid);

    @GET("getrestaurantbilldetails")
    Call<BillDetailBean> getRestaurantBilldetails(@Query("membershipid") String membershipid,
                                                 @Query("billno") int billnumber);

    @GET("getpasssaledetails")
    Call<BillDetailBean> getPassesDetail(@Query("membershipid") String membershipid,
                                        @Query("billno") int billnumber);

    /**
     * billno is a String here, while the restaurant, guest room and pass summaries take it as an
     * int.
     */
    @GET("getbarbillssummary")
    Call<GetBillSummaryBean> getbarBillssummary(@Query("membershipid") String membershipid,
                                               @Query("fromdate") String fromdate,
                                               @Query("todate") String todate,
                                               @Query("billno") String billno);


    @GET("getrestaurantbillsummary")
    Call<GetBillSummaryBean> getrestaurantBillssummary(@Query("membershipid") String membershipid,
                                                      @Query("fromdate") String fromdate,
                                                      @Query("todate") String todate,
                                                      @Query("billno") int billno);


    @GET("getbookinglist")
    Call<MyBookingsBean> getBookingList(@Query("membershipid") String membershipid);

    @GET("getfoodcoupuns")
    Call<GetFoodCouponBean> getFoodCoupons(@Query("membershipid") String membershipid,
                                          @Query("eventid") int eventid);

    /**
     * The path string is sent exactly as written; the response is parsed as TermConditionBean.
     */
    @GET("navigaditondetails")
    Call<TermConditionBean> gettermsCondition(@Query("membershipid") String membershipid);

    @GET("getguestroomchargessummary")
    Call<GetBillSummaryBean> getGuestroomChargesSummary(@Query("membershipid") String membershipid,
                                                       @Query("fromdate") String fromdate,
                                                       @Query("todate") String todate,
                                                       @Query("billno") int billno);

    @GET("getplace")
    Call<BookingPlaceBean> getPlacesList(@Query("membershipid") String membershipid,
                                        @Query("bcatid") int bcatid);

    @GET("getbookingcategory")
    Call<BookingCategoryBean> getBookingCategory(@Query("membershipid") String membershipid);

    /**
     * Every parameter, bcatid included, is a String here, so a null argument leaves that parameter
     * out of the URL, as Retrofit does for null query values.
     */
    @GET("getstrength")
    Call<BookingStrengthBean> getBookingStrength(@Query("membershipid") String membershipid,
                                                @Query("bookingfor") String bookingfor,
                                                @Query("placeid") String placeid, @Query("bcatid") String bcatid);


    /**
     * eventid is declared first, so it comes first in the query string, before membershipid.
     */
    @GET("bookeventseat")
    Call<EvenSalesChargesDetailBean> bookEventSeat(@Query("eventid") String eventid,
                                                  @Query("membershipid") String membershipid);

    /**
     * Takes the strength as well as the place, booking target and category, so these come from
     * choices made earlier in the booking steps.
     */
    @GET("getbookingtime")
    Call<BookingTimeBean> getBookingTime(@Query("membershipid") String membershipid,
                                        @Query("bookingfor") String bookingfor,
                                        @Query("placeid") String placeid,
                                        @Query("strength") String strength,
                                        @Query("bcatid") String bcatid);

    @GET("getpasssalesummary")
    Call<GetBillSummaryBean> getPurchasePassesDetail(@Query("membershipid") String membershipid,
                                                    @Query("fromdate") String fromDate,
                                                    @Query("todate") String toDate,
                                                    @Query("billno") int billno);

    @GET("getunreadnotificationscount")
    Call<NotifyCountBean> getNotifyCount(@Query("membershipid") String membershipid);

    /**
     * Every map entry becomes one query parameter; Retrofit rejects a null map, null key or null
     * value by throwing.
     */
    @GET("proceedtobook")
    Call<ProceedBean> proceedToBook(@QueryMap HashMap<String, String> map);

    /**
     * The category is sent under the short name bcid, not bcatid as in the other booking calls.
     */
    @GET("reservedate")
    Call<CalendarBean> getReservedDates(@Query("membershipid") String membershipid,
                                       @Query("bookingtime") String bookingtime,
                                       @Query("bcid") String bcid);


    @GET("getonlinerechargedetail")
    Call<GetRechrgeDetailBean> getOnlineRechargeDetail(@QueryMap HashMap<String, String> map);


    /**
     * A GET on the same path as updateNotificationStatus, carrying its data as query parameters
     * and parsing the reply as UpdateStatusBean.
     */
    @GET("updatenotificationstatus")
    Call<UpdateStatusBean> updateStatus(@QueryMap HashMap<String, String> map);

    @GET("updatenotifications")
    Call<NewsNotifyBean> newsNotification(@Query("membershipid") String membershipId);

}
