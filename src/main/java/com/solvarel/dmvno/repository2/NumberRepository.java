/*
 * Runs the phone verification, sign-up and session requests, each as one Rx call whose result
 * reaches the caller through a fresh LiveData. Calls run on the io scheduler and are delivered on
 * the main thread. The matching observer in this package sets the value and, for some calls,
 * writes shared preferences. Two ApiService instances are kept: the sign-up OTP request and its
 * confirmation go through clientApi, from ApiClient, and the rest go through urlApi, from
 * ApiClientWithUrl. selectNumber reads PHONE from preferences, which LoginSessionObserver writes
 * after a successful loadSubscriber.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClient;
import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.RequestRepository;
import com.solvarel.dmvno.model3.ActionRequest;
import com.solvarel.dmvno.model3.LoginRequest;
import com.solvarel.dmvno.model3.OtpConfirmRequest;
import com.solvarel.dmvno.model3.PhoneRegistrationRequest;
import com.solvarel.dmvno.model3.PushRegistrationRequest;
import com.solvarel.dmvno.model3.RefundRequest;
import com.solvarel.dmvno.model.response.DescriptionOnly;
import com.solvarel.dmvno.model.response.IdHolder;
import com.solvarel.dmvno.model.response.TokenResponse;
import com.solvarel.dmvno.util.SharedPrefs;

@SuppressLint("CheckResult")
public class NumberRepository extends RealmRepository implements RequestRepository {
    private ApiService urlApi;
    private ApiService clientApi;
    /**
     * Package-private so the observers can read it for toasts and preference writes. It is
     * assigned after both clients are built.
     */
    Context context;

    public NumberRepository(Context context) {
        super(context);
        this.urlApi = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.clientApi = ApiClient.getClient(context, null).create(ApiService.class);

        this.context = context;
    }


    /**
     * Posts the IdHolder from requestSmsVerification, or null on failure. Each call returns a new
     * LiveData, so callers must observe the one returned rather than an earlier one.
     */
    public LiveData<IdHolder> fetchProfile(String token, String type, String status) {
        final MutableLiveData<IdHolder> liveData = new MutableLiveData<>();
        urlApi.requestSmsVerification(token, new ActionRequest(type, status)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new ProfileObserver(this, liveData));

        return liveData;
    }


    /**
     * Sends phone, lang and platform through clientApi, without a token. The Single-based observer
     * posts the raw body once.
     */
    public LiveData<okhttp3.ResponseBody> fetchSelectedNumber(String phone, String lang, String platform) {
        final MutableLiveData<okhttp3.ResponseBody> liveData = new MutableLiveData<>();
        clientApi.requestSignUpOtp(new PhoneRegistrationRequest(phone, lang, platform)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new NumberSingleObserver(this, liveData));
        return liveData;
    }


    /**
     * The OTP confirmation is addressed by the phone stored under PHONE, not by a parameter, while
     * token, id and otp go in the body. number is not sent; the observer stores it under
     * SELECTED_NUMBER, and only after success.
     */
    public LiveData<okhttp3.ResponseBody> selectNumber(String number, String token, String id, Integer otp) {

        final MutableLiveData<okhttp3.ResponseBody> liveData = new MutableLiveData<>();
        urlApi.confirmSmsVerification(SharedPrefs.getString(context, "PHONE"), new OtpConfirmRequest(token, id, otp)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new SelectNumberObserver(this, number, liveData));
        return liveData;
    }



    /**
     * user and pass form the LoginRequest. pass is also given to LoginSessionObserver as its phone
     * value, so on success it is the string stored under PHONE.
     */
    public LiveData<TokenResponse> loadSubscriber(String user, String pass) {
        final MutableLiveData<TokenResponse> liveData = new MutableLiveData<>();
        clientApi.confirmSignUpOtp(new LoginRequest(user, pass)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new LoginSessionObserver(this, pass, liveData));

        return liveData;
    }

    /**
     * state is the first argument of registerPushToken, and topic, number and phone make up the
     * body.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> fetch(String state, String topic, String number, String phone) {

        final MutableLiveData<okhttp3.ResponseBody> liveData = new MutableLiveData<>();
        urlApi.registerPushToken(state, new PushRegistrationRequest(topic, number, phone)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new NumberObserver(this, liveData));
        return liveData;
    }

    /**
     * Sends the given RefundRequest with putCancel and posts the DescriptionOnly, or null on
     * failure.
     */
    public LiveData<DescriptionOnly> fetchResult(String token, RefundRequest request) {
        final MutableLiveData<DescriptionOnly> liveData = new MutableLiveData<>();
        urlApi.putCancel(token, request).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new ResultObserver(this, liveData));
        return liveData;
    }
}
