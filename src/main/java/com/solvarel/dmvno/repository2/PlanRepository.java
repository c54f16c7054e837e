package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.TariffRepository;
import com.solvarel.dmvno.model3.LanguageRequest;
import com.solvarel.dmvno.model.response.NotificationsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * CheckResult is suppressed because each request chain's return value is dropped, so a started
 * call cannot be cancelled from here.
 */
@SuppressLint("CheckResult")
public class PlanRepository extends RealmRepository implements TariffRepository{

    private ApiService api;
    Context context2;

    public PlanRepository(Context context){
        super(context);

        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.context2 = context;
    }

    /**
     * Sends telnumber and tariffId to api.deleteNotification. Returns a new holder at once, which
     * StepObserver fills later.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> changeTariff(View view, String telnumber, Integer tariffId){

        MutableLiveData<okhttp3.ResponseBody> changeTariffLiveData = new MutableLiveData<>();

        api.deleteNotification(telnumber, tariffId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new StepObserver(this, changeTariffLiveData));

        return changeTariffLiveData;

    }

    /**
     * Returns a new holder at once. ViewResultObserver receives view along with the holder.
     */
    @Override
    public LiveData<NotificationsResponse> fetchTariff(View view, String telNumber, LanguageRequest message){

        MutableLiveData<NotificationsResponse> tariffLiveData = new MutableLiveData<>();

        api.fetchNotificationsV2(telNumber, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ViewResultObserver(this, tariffLiveData, view));

        return tariffLiveData;
    }
}
