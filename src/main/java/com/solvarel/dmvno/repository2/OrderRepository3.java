/*
 * Posts chat ratings and NPS feedback through ApiService and returns each reply as a new LiveData.
 * Every request runs on the io scheduler and is delivered on the main thread. deactivateRoaming
 * wraps a message and a rating into a FeedbackRequest for one chat session. getRoamingStatus sends
 * a RatingFeedback for a session, and activateRoaming sends a RatingFeedback with no session id.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.RoamingRepository;
import com.solvarel.dmvno.model3.FeedbackRequest;
import com.solvarel.dmvno.model3.RatingFeedback;
import com.solvarel.dmvno.model.response.TextLink;

import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class OrderRepository3 extends RealmRepository implements RoamingRepository {

    Context context;
    private ApiService service;

    public OrderRepository3(Context context) {
        super(context);
        this.context = context;
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<ResponseBody> deactivateRoaming(String sessionId, String message, Integer rating) {
        // Each call gets its own liveData; its observer passes null only from onError.
        androidx.lifecycle.MutableLiveData<ResponseBody> liveData = new androidx.lifecycle.MutableLiveData<>();
        // message and rating are passed as given, with no null or range check made here.
        FeedbackRequest sendFeedbackRequest = new FeedbackRequest(message, rating);
        service.rateChatSession(sessionId, sendFeedbackRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new OrderCompletionObserver(this, liveData));
        return liveData;
    }

    @Override
    public LiveData<TextLink> getRoamingStatus(String sessionId, RatingFeedback ratingFeedback) {
        androidx.lifecycle.MutableLiveData<TextLink> liveData = new androidx.lifecycle.MutableLiveData<>();
        // Success and failure handling for this call lives in SettingsObserver, which receives the
        // TextLink LiveData.
        service.submitNps(sessionId, ratingFeedback)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new SettingsObserver(this, liveData));
        return liveData;
    }

    @Override
    public LiveData<ResponseBody> activateRoaming(RatingFeedback ratingFeedback) {
        androidx.lifecycle.MutableLiveData<ResponseBody> liveData = new androidx.lifecycle.MutableLiveData<>();
        // Unlike the other two calls, no session id is sent. OrderResultObserver handles the reply
        // the same way OrderCompletionObserver does.
        service.rateChat(ratingFeedback)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new OrderResultObserver(this, liveData));
        return liveData;
    }
}
