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
import com.solvarel.dmvno.model.response.TransactionsReport;
import com.solvarel.dmvno.model.response.DescriptionOnly;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.model.response.EmptyModel;
import com.solvarel.dmvno.model.response.PromoInfo;
import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.model.account.AccountData;
import com.solvarel.dmvno.model.city.City;
import com.solvarel.dmvno.model.city.Region;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.model.delivery_info.DeliveryDay;
import com.solvarel.dmvno.model.detailing.DetailingPeriod;
import com.solvarel.dmvno.model.esim.ESIMCost;
import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno.model.golden_number.NumberCategory;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.dmvno.model.offer.OfferData;
import com.solvarel.dmvno.model.payment.Card;
import com.solvarel.dmvno.model.phone_format.PhoneFormat;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.settings.Settings;

import g.a.j_2;
import g.a.p;

import java.util.List;
import java.util.Set;

import k.H;
import k.U;

import retrofit2.b.a_2;
import retrofit2.b.e_2;
import retrofit2.b.l_2;
import retrofit2.b.m_2;
import retrofit2.b.o;
import retrofit2.b.q;
import retrofit2.b.r;
import retrofit2.b.v;

/**
 * Each {name} placeholder in a path is filled from the parameter given the same name. Renaming
 * either side without the other breaks that call.
 */
public interface ApiService {
    @m_2("/user/sign-up/request-otp")
    p<U> requestSignUpOtp(@a_2 PhoneRegistrationRequest body);
    @m_2("/user/sign-up/confirm-otp")
    j_2<TokenResponse> confirmSignUpOtp(@a_2 LoginRequest body);
    @e_2("/country-data/phone-formats")
    p<List<PhoneFormat>> getPhoneFormats();
    @e_2("/points/{cityId}")
    j_2<List<Point>> getPoints(@q("cityId") Integer cityId);
    @e_2("/regions")
    p<List<Region>> getRegions();
    @e_2("/cities")
    p<List<City>> getCities();
    @e_2("/mnp/check")
    p<U> checkMnp(@r("phone") String phone);
    @e_2("/check-promo-code/{promoCode}")
    p<EmptyModel> checkPromoCode(@q("promoCode") String promoCode);
    @e_2("/notification/mark-as-read")
    p<U> markNotificationAsRead(@r("msgId") Integer msgId);
    @e_2("/push/confirm")
    p<U> confirmPush(@r("msgId") Integer msgId);
    @e_2("/country-data/international/{countryCode}")
    p<RoamingZone> getInternationalData(@q("countryCode") String countryCode);
    @e_2("/country-data/roaming/{countryCode}")
    p<RoamingZone> getRoamingData(@q("countryCode") String countryCode);
    @m_2("/country-data/search")
    j_2<List<Country>> searchCountryData(@a_2 NameRequest body);
    @e_2("/offers")
    p<OfferData> getOffers();
    @e_2("/numbers/categories")
    p<List<NumberCategory>> getNumberCategories();
    /**
     * categoryId is a Set, so a category id cannot appear twice. An empty set is allowed by the
     * type.
     */
    @e_2("/numbers")
    p<GoldenNumber> searchGoldenNumbers(@r("limit") Integer limit, @r("offset") Integer offset, @r("categoryId") Set<Integer> categoryId);
    @m_2("/numbers")
    j_2<GoldenNumber> reserveGoldenNumber(@a_2 NumberSearchRequest body);
    @e_2("/delivery-days")
    p<List<DeliveryDay>> getDeliveryDays();
    /**
     * The name given is "long", but the Java parameter is longX because long is a Java keyword.
     * Both coordinates are primitive doubles, so they can never be null and always carry a value.
     */
    @e_2("/geo-info")
    j_2<AddressInfo> getGeoInfo(@r("lat") double lat, @r("long") double longX);
    @m_2("/auth/refresh")
    j_2<LoginResponse> refreshAuth(@a_2 RefreshTokenRequest body);
    @e_2("/auth/my-number")
    p<String> getMyNumber();
    /**
     * All three file parameters are declared, so a caller with fewer files must still pass three
     * arguments.
     */
    @m_2("/chat/upload")
    @retrofit2.b.j_2
    j_2<U> uploadChatFiles(@o H.b_2 file1, @o H.b_2 file2, @o H.b_2 file3);
    @m_2("/chat/sessionleave")
    j_2<U> leaveChatSession(@r("sessionId") String sessionId);
    @m_2("/chat/rate")
    j_2<U> rateChat(@a_2 RatingFeedback body);
    /**
     * Shares the "/chat/rate" path with rateChat. The two differ only in the extra sessionId value
     * and the body type.
     */
    @m_2("/chat/rate")
    j_2<U> rateChatSession(@r("sessionId") String sessionId, @a_2 FeedbackRequest body);

    
    @m_2("/account/{account}/registration/sim-scan/{orderId}")
    j_2<SimInfo> scanSim(@q("account") String account, @q("orderId") Integer orderId, @a_2 ImsiRequest body);
    @m_2("/account/{account}/registration/agreement/{orderId}")
    j_2<U> submitAgreement(@q("account") String account, @q("orderId") Integer orderId, @a_2 OfferAcceptance body);
    @m_2("/account/{account}/registration/payment/{orderId}")
    j_2<U> submitRegistrationPayment(@q("account") String account, @q("orderId") Integer orderId, @a_2 AmountRequest body);
    @m_2("/account/{account}/registration/finish/{orderId}")
    j_2<U> finishRegistration(@q("account") String account, @q("orderId") Integer orderId);
    @m_2("/account/{account}/registration/re-register")
    j_2<U> reRegister(@q("account") String account);
    @m_2("/account/{account}/registration/activate/{orderId}")
    j_2<SIMActivation> activateSim(@q("account") String account, @q("orderId") Integer orderId);
    @e_2("/account/{account}/registration/activation/{orderId}")
    j_2<SIMActivation> getActivation(@q("account") String account, @q("orderId") Integer orderId);
    /**
     * The {action} segment comes from the action string, so this one method serves every action
     * value a caller passes.
     */
    @m_2("/account/{account}/{action}/face/verification")
    @retrofit2.b.j_2
    j_2<Boolean> verifyFace(@q("account") String account, @q("action") String action, @o H.b_2 body);
    @m_2("/account/{account}/registration/change-phone/{orderId}")
    j_2<U> changePhoneRegistration(@q("account") String account, @q("orderId") Integer orderId, @a_2 PhoneOrderRequest body);
    @m_2("/account/{account}/registration/files/{fileType}")
    @retrofit2.b.j_2
    j_2<U> uploadRegistrationFile(@q("account") String account, @q("fileType") String fileType, @o H.b_2 file);
    @e_2("/account/{account}/registration/payment-status/{orderId}")
    p<PaymentStatus> getPaymentStatus(@q("account") String account, @q("orderId") Integer orderId);
    @e_2("/account/{account}/registration/face-match/{orderId}")
    p<Boolean> getFaceMatch(@q("account") String account, @q("orderId") Integer orderId);

    
    /**
     * This path and the next two lack the leading slash the others have. They resolve to the same
     * address only while the base URL path stays "/".
     */
    @m_2("account/{account}/registration/esim/{orderId}")
    p<U> createEsim(@q("account") String account, @q("orderId") Integer orderId);
    @e_2("account/{account}/registration/esim-qr/{orderId}")
    p<U> getEsimQr(@q("account") String account, @q("orderId") Integer orderId);
    @e_2("common-data/esim-cost")
    p<ESIMCost> getEsimCost();
    @m_2("/account/{account}/manage/esim-replace")
    p<U> replaceEsim(@q("account") String account);


    /**
     * The trailing slash is part of the path and is shared with getOrders. getOrder and
     * updateOrder put the order id after it instead.
     */
    @m_2("/account/{account}/order-builder/")
    j_2<Order> createOrder(@q("account") String account, @a_2 OrderDraft body);
    @l_2("/account/{account}/order-builder/{orderId}")
    j_2<U> updateOrder(@q("account") String account, @q("orderId") Integer orderId, @a_2 OrderRequest body);
    @e_2("/account/{account}/order-builder/")
    p<List<Order>> getOrders(@q("account") String account);
    @e_2("/account/{account}/order-builder/{orderId}")
    p<Order> getOrder(@q("account") String account, @q("orderId") Integer orderId);
    @m_2("/account/{account}/order-builder/delivery/update/{orderId}")
    j_2<U> updateDelivery(@q("account") String account, @q("orderId") Integer orderId);
    @e_2("/account/{account}/manage/sim-order")
    p<Order> getSimOrder(@q("account") String account);
    @m_2("/account/{account}/manage/sim-cancel")
    j_2<SimInfo> cancelSim(@q("account") String account, @a_2 ImsiRequest body);
    @m_2("/account/{account}/manage/sim-info-by-hash")
    j_2<SimInfo> getSimInfoByHash(@q("account") String account, @a_2 ImsiRequest body);


    @m_2("/account/{account}/sms/verification/request")
    j_2<IdHolder> requestSmsVerification(@q("account") String account, @a_2 ActionRequest body);
    @m_2("/account/{account}/sms/verification/confirm")
    j_2<U> confirmSmsVerification(@q("account") String account, @a_2 OtpConfirmRequest body);
    @m_2("/account/{account}/nps")
    j_2<TextLink> submitNps(@q("account") String account, @a_2 RatingFeedback body);
    @e_2("/account/{account}/promo-info")
    p<PromoInfo> getPromoInfo(@q("account") String account);
    @e_2("/account/{account}/payment/{paymentId}")
    p<PaymentStatus> getPayment(@q("account") String account, @q("paymentId") String paymentId);
    /**
     * startDate and endDate are sent exactly as the caller formats them, because no conversion
     * happens here.
     */
    @e_2("/account/{account}/{subaccount}/consumption")
    p<TransactionsReport> getConsumption(@q("account") String account, @q("subaccount") String subaccount, @r("startDate") String startDate, @r("endDate") String endDate);
    @e_2("/account/{account}/{subaccount}/dashboard")
    p<DashboardInfo> getDashboard(@q("account") String account, @q("subaccount") String subaccount);
    @e_2("/account/{account}/{subaccount}/consumption/periods")
    p<List<DetailingPeriod>> getConsumptionPeriods(@q("account") String account, @q("subaccount") String subaccount);
    @e_2("/account/{account}/subaccount")
    p<List<AccountData>> getSubaccounts(@q("account") String account);
    @m_2("/account/{account}/subaccount/confirm/{id}")
    p<DescriptionOnly> confirmSubaccount(@q("account") String account, @q("id") Integer id);
    @m_2("/account/{account}/subaccount/drop-link/{id}")
    p<DescriptionOnly> dropSubaccountLink(@q("account") String account, @q("id") Integer id);
    @m_2("/account/{account}/subaccount/cancel-request/{id}")
    p<DescriptionOnly> cancelSubaccountRequest(@q("account") String account, @q("id") Integer id);
    /**
     * putChangeNumber and requestChangeNumber share the path and body type but differ in
     * annotation and response type. The same pairing holds for payment, cancel and transfer-number
     * below.
     */
    @retrofit2.b.n_2("/account/{account}/change-number")
    j_2<DescriptionOnly> putChangeNumber(@q("account") String account, @a_2 NewNumberRequest body);
    @m_2("/account/{account}/change-number")
    j_2<U> requestChangeNumber(@q("account") String account, @a_2 NewNumberRequest body);
    @retrofit2.b.n_2("/account/{account}/payment")
    j_2<PaymentLink> updatePayment(@q("account") String account, @a_2 PaymentRequest body);
    @m_2("/account/{account}/payment")
    j_2<PaymentLink> initiatePayment(@q("account") String account, @a_2 PaymentRequest body);
    @m_2("/account/{account}/{subaccount}/addservice")
    j_2<TextBlock> addService(@q("account") String account, @q("subaccount") String subaccount, @a_2 IdRequest body);
    @m_2("/account/{account}/{subaccount}/removeservice")
    j_2<TextBlock> removeService(@q("account") String account, @q("subaccount") String subaccount, @a_2 IdRequest body);
    @e_2("/account/{account}/cards")
    p<List<Card>> getCards(@q("account") String account);
    @retrofit2.b.b_2("/account/{account}/cards/{cardId}")
    j_2<U> deleteCard(@q("account") String account, @q("cardId") Integer cardId);
    @m_2("/account/{account}/cancel")
    j_2<U> cancelAccount(@q("account") String account, @a_2 RefundRequest body);
    @retrofit2.b.n_2("/account/{account}/cancel")
    j_2<DescriptionOnly> putCancel(@q("account") String account, @a_2 RefundRequest body);
    @retrofit2.b.n_2("/account/{account}/transfer-number")
    j_2<DescriptionOnly> putTransferNumber(@q("account") String account, @a_2 RecipientRequest body);
    @m_2("/account/{account}/transfer-number")
    j_2<U> transferNumber(@q("account") String account, @a_2 RecipientRequest body);
    @m_2("/account/{account}/logout")
    j_2<U> logout(@q("account") String account, @a_2 DeviceRequest body);
    @m_2("/account/{account}/push-token")
    j_2<U> registerPushToken(@q("account") String account, @a_2 PushRegistrationRequest body);
    @l_2("/account/{account}/settings")
    j_2<U> updateSettings(@q("account") String account, @a_2 NotificationSettings body);
    @e_2("/account/{account}/settings")
    p<Settings> getSettings(@q("account") String account);
    @m_2("/account/{account}/v2/notifications")
    j_2<NotificationsResponse> fetchNotificationsV2(@q("account") String account, @a_2 LanguageRequest body);
    @m_2("/account/{account}/notifications/{typeId}")
    j_2<U> deleteNotification(@q("account") String account, @q("typeId") Integer typeId);
    /**
     * No path is given here; the url argument supplies the full target address on each call.
     */
    @m_2
    j_2<U> postToUrl(@v String url, @a_2 AddressRequest body);
    /**
     * Like postToUrl, the address comes only from the url argument.
     */
    @m_2
    j_2<U> uploadFileToUrl(@v String url, @a_2 PersonalData body);



}
