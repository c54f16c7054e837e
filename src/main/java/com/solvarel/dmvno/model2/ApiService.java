/*
 * Describes the backend's HTTP endpoints as a Retrofit interface, where each method's annotations
 * define one request. @Path arguments fill the braces in the path, URL-encoded, and @Query
 * arguments become query parameters. @Body objects are written as JSON by the Gson converter that
 * RetrofitClient installs, and the same converter decodes every typed response. Results come back
 * as RxJava 2 Single or Observable through the installed call adapter: nothing is sent until
 * subscription, each subscription sends the request again, and a non-2xx status ends the stream
 * with an HttpException. Endpoints under /account take the account identifier as a path segment,
 * and many registration and order-builder ones also take an order id.
 */
package com.solvarel.dmvno.model2;

import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.model3.ActionRequest;
import com.solvarel.dmvno.model3.NotificationSettings;
import com.solvarel.dmvno.model3.FeedbackRequest;
import com.solvarel.dmvno.model3.RefreshTokenRequest;
import com.solvarel.dmvno.model3.NumberSearchRequest;
import com.solvarel.dmvno.model3.PushRegistrationRequest;
import com.solvarel.dmvno.model3.LoginRequest;
import com.solvarel.dmvno.model3.AddressRequest;
import com.solvarel.dmvno.model3.AmountRequest;
import com.solvarel.dmvno.model3.RefundRequest;
import com.solvarel.dmvno.model3.RecipientRequest;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.model3.OfferAcceptance;
import com.solvarel.dmvno.model3.PhoneOrderRequest;
import com.solvarel.dmvno.model3.NewNumberRequest;
import com.solvarel.dmvno.model3.PersonalData;
import com.solvarel.dmvno.model3.DeviceRequest;
import com.solvarel.dmvno.model3.OtpConfirmRequest;
import com.solvarel.dmvno.model3.RatingFeedback;
import com.solvarel.dmvno.model3.LanguageRequest;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model3.PaymentRequest;
import com.solvarel.dmvno.model3.PhoneRegistrationRequest;
import com.solvarel.dmvno.model3.NameRequest;
import com.solvarel.dmvno.model3.IdRequest;
import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.model.response.SimInfo;
import com.solvarel.dmvno.model.response.AddressInfo;
import com.solvarel.dmvno.model.response.TokenResponse;
import com.solvarel.dmvno.model.response.IdHolder;
import com.solvarel.dmvno.model.response.TextLink;
import com.solvarel.dmvno.model.response.NotificationsResponse;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.model.response.PaymentLink;
import com.solvarel.dmvno.model.response.TextBlock;
import com.solvarel.dmvno.model.response.PaymentStatus;
import com.solvarel.dmvno.model.response.DetailsReport;
import com.solvarel.dmvno.model.response.TransactionsReport;
import com.solvarel.dmvno.model.response.DescriptionOnly;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.model.response.EmptyModel;
import com.solvarel.dmvno.model.response.PromoInfo;
import com.solvarel.dmvno_domain.entities.promo.PromoCode;
import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.model.account.AccountData;
import com.solvarel.dmvno.model.city.City;
import com.solvarel.dmvno.model.city.Region;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.model.delivery_info.DeliveryDay;
import com.solvarel.dmvno.model.detailing.DetailingPeriod;
import com.solvarel.dmvno.model.esim.ESIMCost;
import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.dmvno.model.offer.OfferData;
import com.solvarel.dmvno.model.payment.Card;
import com.solvarel.dmvno.model.phone_format.PhoneFormat;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.settings.Settings;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Returns the raw ResponseBody, which Retrofit hands over undecoded and which the caller must
     * read or close; the confirm step below takes a LoginRequest and decodes a TokenResponse.
     */
    @POST("/user/sign-up/request-otp")
    Single<ResponseBody> requestSignUpOtp(@Body PhoneRegistrationRequest body);
    @POST("/user/sign-up/confirm-otp")
    Observable<TokenResponse> confirmSignUpOtp(@Body LoginRequest body);
    /** Sign-in with a sign-in provider's code (client: the provider); body: code. */
    @POST("/user/sign-in/social/{client}")
    Observable<com.solvarel.dmvno.model.response.SocialTokenResponse> signInBySocial(@Path("client") String client, @Body java.util.Map<String, String> body);
    /** The account the session's access token belongs to. */
    @GET("/auth/identify")
    Single<AccountData> identify();
    @GET("/country-data/phone-formats")
    Single<List<PhoneFormat>> getPhoneFormats();
    @GET("/points/{cityId}")
    Observable<List<Point>> getPoints(@Path("cityId") Integer cityId);
    @GET("/regions")
    Single<List<Region>> getRegions();
    @GET("/cities")
    Single<List<City>> getCities();
    /**
     * A null phone leaves the query parameter out entirely rather than sending it empty.
     */
    @GET("/mnp/check")
    Single<ResponseBody> checkMnp(@Query("phone") String phone);
    /**
     * Any non-2xx status errors the Single with HttpException before the EmptyModel is decoded, so
     * the outcome reaches the caller through the status code.
     */
    @GET("/check-promo-code/{promoCode}")
    Single<EmptyModel> checkPromoCode(@Path("promoCode") String promoCode);
    /**
     * This call and push confirmation both send the message id as a query parameter on a GET.
     */
    @GET("/notification/mark-as-read")
    Single<ResponseBody> markNotificationAsRead(@Query("msgId") Integer msgId);
    @GET("/push/confirm")
    Single<ResponseBody> confirmPush(@Query("msgId") Integer msgId);
    /**
     * The international and roaming lookups share the RoamingZone result and differ only in one
     * path segment; countryCode is inserted URL-encoded.
     */
    @GET("/country-data/international/{countryCode}")
    Single<RoamingZone> getInternationalData(@Path("countryCode") String countryCode);
    @GET("/country-data/roaming/{countryCode}")
    Single<RoamingZone> getRoamingData(@Path("countryCode") String countryCode);
    /**
     * The search term travels in a JSON NameRequest body, not as a query parameter.
     */
    @POST("/country-data/search")
    Observable<List<Country>> searchCountryData(@Body NameRequest body);
    @GET("/offers")
    Single<OfferData> getOffers();
    @GET("/numbers/categories")
    Single<List<NumberCategory>> getNumberCategories();
    /**
     * Each element of categoryId becomes its own repeated parameter, so a set holding 3 and 7
     * sends categoryId=3&categoryId=7 in the set's iteration order. An empty set sends none, and a
     * null limit, offset or set leaves that parameter out.
     */
    @GET("/numbers")
    Single<GoldenNumber> searchGoldenNumbers(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("categoryId") Set<Integer> categoryId);
    /**
     * Same path as the search above, but sent as a POST with a NumberSearchRequest body.
     */
    @POST("/numbers")
    Observable<GoldenNumber> reserveGoldenNumber(@Body NumberSearchRequest body);
    @GET("/delivery-days")
    Single<List<DeliveryDay>> getDeliveryDays();
    /**
     * Longitude goes out under the query key long; doubles are written with String.valueOf, so
     * 41.5 and 69.25 give lat=41.5&long=69.25.
     */
    @GET("/geo-info")
    Observable<AddressInfo> getGeoInfo(@Query("lat") double lat, @Query("long") double longX);
    /**
     * Refresh decodes a LoginResponse, a different type from the TokenResponse returned by sign-up
     * confirmation.
     */
    @POST("/auth/refresh")
    Observable<LoginResponse> refreshAuth(@Body RefreshTokenRequest body);
    /**
     * The bare String is decoded by the Gson converter like every other typed response, not read
     * as plain text.
     */
    @GET("/auth/my-number")
    Single<String> getMyNumber();
    /**
     * Retrofit skips a null MultipartBody.Part, so fewer than three files can be sent by passing
     * null in the unused slots.
     */
    @POST("/chat/upload")
    @retrofit2.http.Multipart
    Observable<ResponseBody> uploadChatFiles(@Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3);
    /**
     * sessionId travels as a query parameter on a POST that has no body.
     */
    @POST("/chat/sessionleave")
    Observable<ResponseBody> leaveChatSession(@Query("sessionId") String sessionId);
    /**
     * Two methods post to /chat/rate. This one sends only a RatingFeedback body; the next adds
     * sessionId as a query parameter and sends a FeedbackRequest instead.
     */
    @POST("/chat/rate")
    Observable<ResponseBody> rateChat(@Body RatingFeedback body);
    @POST("/chat/rate")
    Observable<ResponseBody> rateChatSession(@Query("sessionId") String sessionId, @Body FeedbackRequest body);

    
    /**
     * Registration steps address one order through the account and orderId path segments.
     */
    @POST("/account/{account}/registration/sim-scan/{orderId}")
    Observable<SimInfo> scanSim(@Path("account") String account, @Path("orderId") Integer orderId, @Body ImsiRequest body);
    @POST("/account/{account}/registration/agreement/{orderId}")
    Observable<ResponseBody> submitAgreement(@Path("account") String account, @Path("orderId") Integer orderId, @Body OfferAcceptance body);
    @POST("/account/{account}/registration/payment/{orderId}")
    Observable<ResponseBody> submitRegistrationPayment(@Path("account") String account, @Path("orderId") Integer orderId, @Body AmountRequest body);
    /**
     * Finishing and re-registering declare no body, so Retrofit sends the POST with an empty
     * request body.
     */
    @POST("/account/{account}/registration/finish/{orderId}")
    Observable<ResponseBody> finishRegistration(@Path("account") String account, @Path("orderId") Integer orderId);
    @POST("/account/{account}/registration/re-register")
    Observable<ResponseBody> reRegister(@Path("account") String account);
    /**
     * Activation is started by POST here and read back by GET on a sibling path, and both decode
     * SIMActivation.
     */
    @POST("/account/{account}/registration/activate/{orderId}")
    Observable<SIMActivation> activateSim(@Path("account") String account, @Path("orderId") Integer orderId);
    @GET("/account/{account}/registration/activation/{orderId}")
    Observable<SIMActivation> getActivation(@Path("account") String account, @Path("orderId") Integer orderId);
    /**
     * The action segment sits between the account and face/verification, so one method covers
     * whatever action value the caller passes; the Boolean is decoded from the JSON body.
     */
    @POST("/account/{account}/{action}/face/verification")
    @retrofit2.http.Multipart
    Observable<Boolean> verifyFace(@Path("account") String account, @Path("action") String action, @Part MultipartBody.Part body);
    @POST("/account/{account}/registration/change-phone/{orderId}")
    Observable<ResponseBody> changePhoneRegistration(@Path("account") String account, @Path("orderId") Integer orderId, @Body PhoneOrderRequest body);
    /**
     * fileType fills the last path segment, and the single part is sent exactly as built by the
     * caller.
     */
    @POST("/account/{account}/registration/files/{fileType}")
    @retrofit2.http.Multipart
    Observable<ResponseBody> uploadRegistrationFile(@Path("account") String account, @Path("fileType") String fileType, @Part MultipartBody.Part file);
    @GET("/account/{account}/registration/payment-status/{orderId}")
    Single<PaymentStatus> getPaymentStatus(@Path("account") String account, @Path("orderId") Integer orderId);
    @GET("/account/{account}/registration/face-match/{orderId}")
    Single<Boolean> getFaceMatch(@Path("account") String account, @Path("orderId") Integer orderId);

    
    /**
     * This path and the next two lack a leading slash, so Retrofit resolves them against the base
     * URL's path. With a base path of /v1/, this call becomes /v1/account/..., while a path
     * starting with a slash, such as esim-replace below, drops /v1/ and starts at the host root.
     */
    @POST("account/{account}/registration/esim/{orderId}")
    Single<ResponseBody> createEsim(@Path("account") String account, @Path("orderId") Integer orderId);
    @GET("account/{account}/registration/esim-qr/{orderId}")
    Single<ResponseBody> getEsimQr(@Path("account") String account, @Path("orderId") Integer orderId);
    @GET("common-data/esim-cost")
    Single<ESIMCost> getEsimCost();
    @POST("/account/{account}/manage/esim-replace")
    Single<ResponseBody> replaceEsim(@Path("account") String account);


    /**
     * The trailing slash is kept, so creating and listing orders hit .../order-builder/ exactly,
     * while calls for a single order put the id after it.
     */
    @POST("/account/{account}/order-builder/")
    Observable<Order> createOrder(@Path("account") String account, @Body OrderDraft body);
    /**
     * PATCH sends an OrderRequest for an existing order, whereas creation posts an OrderDraft and
     * decodes the new Order.
     */
    @PATCH("/account/{account}/order-builder/{orderId}")
    Observable<ResponseBody> updateOrder(@Path("account") String account, @Path("orderId") Integer orderId, @Body OrderRequest body);
    @GET("/account/{account}/order-builder/")
    Single<List<Order>> getOrders(@Path("account") String account);
    @GET("/account/{account}/order-builder/{orderId}")
    Single<Order> getOrder(@Path("account") String account, @Path("orderId") Integer orderId);
    /**
     * Posts no body; only the orderId in the path selects the order.
     */
    @POST("/account/{account}/order-builder/delivery/update/{orderId}")
    Observable<ResponseBody> updateDelivery(@Path("account") String account, @Path("orderId") Integer orderId);
    @GET("/account/{account}/manage/sim-order")
    Single<Order> getSimOrder(@Path("account") String account);
    /**
     * Cancelling a SIM and reading its info by hash both post an ImsiRequest and decode SimInfo;
     * they differ only in the last path segment.
     */
    @POST("/account/{account}/manage/sim-cancel")
    Observable<SimInfo> cancelSim(@Path("account") String account, @Body ImsiRequest body);
    @POST("/account/{account}/manage/sim-info-by-hash")
    Observable<SimInfo> getSimInfoByHash(@Path("account") String account, @Body ImsiRequest body);


    /**
     * SMS verification takes two calls: the request posts an ActionRequest and decodes an
     * IdHolder, then the confirmation posts an OtpConfirmRequest.
     */
    @POST("/account/{account}/sms/verification/request")
    Observable<IdHolder> requestSmsVerification(@Path("account") String account, @Body ActionRequest body);
    @POST("/account/{account}/sms/verification/confirm")
    Observable<ResponseBody> confirmSmsVerification(@Path("account") String account, @Body OtpConfirmRequest body);
    @POST("/account/{account}/nps")
    Observable<TextLink> submitNps(@Path("account") String account, @Body RatingFeedback body);
    @GET("/account/{account}/promo-info")
    Single<PromoInfo> getPromoInfo(@Path("account") String account);
    @GET("/account/{account}/promo-codes")
    Single<List<PromoCode>> getPromoCodes(@Path("account") String account);
    @GET("/account/{account}/payment/{paymentId}")
    Single<PaymentStatus> getPayment(@Path("account") String account, @Path("paymentId") String paymentId);
    /**
     * Consumption endpoints add a subaccount segment after the account. startDate and endDate are
     * sent verbatim as query strings, and a null date leaves that parameter out.
     */
    @GET("/account/{account}/{subaccount}/consumption")
    Single<TransactionsReport> getConsumption(@Path("account") String account, @Path("subaccount") String subaccount, @Query("startDate") String startDate, @Query("endDate") String endDate);
    @GET("/account/{account}/{subaccount}/dashboard")
    Single<DashboardInfo> getDashboard(@Path("account") String account, @Path("subaccount") String subaccount);
    @GET("/account/{account}/{subaccount}/consumption/periods")
    Single<List<DetailingPeriod>> getConsumptionPeriods(@Path("account") String account, @Path("subaccount") String subaccount);
    @GET("/account/{account}/{subaccount}/consumption/sections")
    Single<DetailsReport> getConsumptionSections(@Path("account") String account, @Path("subaccount") String subaccount, @Query("startDate") String startDate, @Query("endDate") String endDate);
    /**
     * The same period's transactions as a PDF document.
     */
    @GET("/account/{account}/{subaccount}/consumption/pdf")
    Single<ResponseBody> getConsumptionPdf(@Path("account") String account, @Path("subaccount") String subaccount, @Query("startDate") String startDate, @Query("endDate") String endDate);
    @GET("/account/{account}/subaccount")
    Single<List<AccountData>> getSubaccounts(@Path("account") String account);
    /**
     * Subaccount actions send no body; the numeric id in the path selects the link, and each
     * decodes a DescriptionOnly.
     */
    @POST("/account/{account}/subaccount/confirm/{id}")
    Single<DescriptionOnly> confirmSubaccount(@Path("account") String account, @Path("id") Integer id);
    @POST("/account/{account}/subaccount/drop-link/{id}")
    Single<DescriptionOnly> dropSubaccountLink(@Path("account") String account, @Path("id") Integer id);
    @POST("/account/{account}/subaccount/cancel-request/{id}")
    Single<DescriptionOnly> cancelSubaccountRequest(@Path("account") String account, @Path("id") Integer id);
    /**
     * Change-number, payment, cancel and transfer-number each exist as both PUT and POST on one
     * path with the same body type. PUT and POST decode different results, except for payment,
     * where both yield PaymentLink.
     */
    @retrofit2.http.PUT("/account/{account}/change-number")
    Observable<DescriptionOnly> putChangeNumber(@Path("account") String account, @Body NewNumberRequest body);
    @POST("/account/{account}/change-number")
    Observable<ResponseBody> requestChangeNumber(@Path("account") String account, @Body NewNumberRequest body);
    @retrofit2.http.PUT("/account/{account}/payment")
    Observable<PaymentLink> updatePayment(@Path("account") String account, @Body PaymentRequest body);
    @POST("/account/{account}/payment")
    Observable<PaymentLink> initiatePayment(@Path("account") String account, @Body PaymentRequest body);
    /**
     * Adding and removing a service post the same IdRequest body to sibling paths, and both decode
     * a TextBlock.
     */
    @POST("/account/{account}/{subaccount}/addservice")
    Observable<TextBlock> addService(@Path("account") String account, @Path("subaccount") String subaccount, @Body IdRequest body);
    @POST("/account/{account}/{subaccount}/removeservice")
    Observable<TextBlock> removeService(@Path("account") String account, @Path("subaccount") String subaccount, @Body IdRequest body);
    @GET("/account/{account}/cards")
    Single<List<Card>> getCards(@Path("account") String account);
    /**
     * DELETE with no body; the card id goes only in the path.
     */
    @retrofit2.http.DELETE("/account/{account}/cards/{cardId}")
    Observable<ResponseBody> deleteCard(@Path("account") String account, @Path("cardId") Integer cardId);
    @POST("/account/{account}/cancel")
    Observable<ResponseBody> cancelAccount(@Path("account") String account, @Body RefundRequest body);
    @retrofit2.http.PUT("/account/{account}/cancel")
    Observable<DescriptionOnly> putCancel(@Path("account") String account, @Body RefundRequest body);
    @retrofit2.http.PUT("/account/{account}/transfer-number")
    Observable<DescriptionOnly> putTransferNumber(@Path("account") String account, @Body RecipientRequest body);
    @POST("/account/{account}/transfer-number")
    Observable<ResponseBody> transferNumber(@Path("account") String account, @Body RecipientRequest body);
    @POST("/account/{account}/logout")
    Observable<ResponseBody> logout(@Path("account") String account, @Body DeviceRequest body);
    @POST("/account/{account}/push-token")
    Observable<ResponseBody> registerPushToken(@Path("account") String account, @Body PushRegistrationRequest body);
    /**
     * Settings are written with PATCH as NotificationSettings and read back with GET as the
     * different Settings type.
     */
    @PATCH("/account/{account}/settings")
    Observable<ResponseBody> updateSettings(@Path("account") String account, @Body NotificationSettings body);
    @GET("/account/{account}/settings")
    Single<Settings> getSettings(@Path("account") String account);
    /**
     * Notifications are fetched with a POST that carries the LanguageRequest body, with the v2
     * segment after the account.
     */
    @POST("/account/{account}/v2/notifications")
    Observable<NotificationsResponse> fetchNotificationsV2(@Path("account") String account, @Body LanguageRequest body);
    /**
     * Deletion is a POST, not a DELETE, with typeId in the path and no body.
     */
    @POST("/account/{account}/notifications/{typeId}")
    Observable<ResponseBody> deleteNotification(@Path("account") String account, @Path("typeId") Integer typeId);
    @POST
    Observable<ResponseBody> postToUrl(@Url String url, @Body AddressRequest body);
    @POST
    Observable<ResponseBody> uploadFileToUrl(@Url String url, @Body PersonalData body);



}
