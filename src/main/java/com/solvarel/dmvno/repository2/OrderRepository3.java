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

import k.U;

@SuppressLint("CheckResult")
public class OrderRepository3 extends RealmRepository implements RoamingRepository {

    /**
     * Package-private, so observers in this package can reach it through repository.context.
     */
    Context context;
    private ApiService service;

    public OrderRepository3(Context context) {
        super(context);
        this.context = context;
        service = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
    }

    @Override
    public LiveData<U> rateChatSession(String sessionId, String message, Integer rating) {
        // Each call gets its own liveData. Its observer passes null from both onError and b, so
        // null need not mean failure.
        androidx.lifecycle.u<U> liveData = new androidx.lifecycle.u<>();
        // rating is an Integer, so null can be passed here; it is not checked before the request
        // is built.
        FeedbackRequest sendFeedbackRequest = new FeedbackRequest(message, rating);
        service.rateChatSession(sessionId, sendFeedbackRequest)
                .b(g.a.g.b_2.a())
                .a(g.a.a.b.b_2.a())
                .c(new OrderCompletionObserver(this, liveData));
        return liveData;
    }

    @Override
    public LiveData<TextLink> submitNps(String sessionId, RatingFeedback ratingFeedback) {
        androidx.lifecycle.u<TextLink> liveData = new androidx.lifecycle.u<>();
        service.submitNps(sessionId, ratingFeedback)
                .b(g.a.g.b_2.a())
                .a(g.a.a.b.b_2.a())
                .c(new SettingsObserver(this, liveData));
        return liveData;
    }

    @Override
    public LiveData<U> rateChat(RatingFeedback ratingFeedback) {
        // Unlike rateChatSession, no session id is sent: the feedback is all the request carries.
        androidx.lifecycle.u<U> liveData = new androidx.lifecycle.u<>();
        service.rateChat(ratingFeedback)
                .b(g.a.g.b_2.a())
                .a(g.a.a.b.b_2.a())
                .c(new OrderResultObserver(this, liveData));
        return liveData;
    }
}
