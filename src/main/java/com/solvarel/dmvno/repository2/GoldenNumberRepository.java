package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory;
import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.NumberSearchRequest;

import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each call gets its own holder and observer. The chain's return value is dropped, which is why
 * CheckResult is suppressed.
 */
@SuppressLint("CheckResult")
public class GoldenNumberRepository extends RealmRepository implements com.solvarel.dmvno.repository.GoldenNumberRepository {

    private ApiService api;
    /**
     * Read by the category and pattern-search observers to show error toasts.
     */
    Context context3;

    public GoldenNumberRepository(Context context){
        super(context);

        this.context3 = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<List<NumberCategory>> getCategories(){

        MutableLiveData<List<NumberCategory>> goldenNumberCategoryLiveData = new MutableLiveData<>();

        api.getNumberCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NumberCategoriesSingleObserver(this, goldenNumberCategoryLiveData));

       return goldenNumberCategoryLiveData;
    }

    /**
     * NumberSearchRequest takes categories, size, msisdn and page in that order. A failure here
     * shows no message, unlike searchByPattern.
     */
    @Override
    public LiveData<GoldenNumber> searchByCategory(Set<Integer> categoriessId, Integer size, String msisdn, Integer page){

        MutableLiveData<GoldenNumber> numberSearchLiveData = new MutableLiveData<>();

        api.reserveGoldenNumber(new NumberSearchRequest(categoriessId, size, msisdn, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GoldenNumberSubscriber(this, numberSearchLiveData));

        return numberSearchLiveData;
    }

    /**
     * The parameter order differs from searchByCategory. api.searchGoldenNumbers takes size, page
     * and categoriesId.
     */
    @Override
    public LiveData<GoldenNumber> searchByPattern(Integer size, Integer page, Set<Integer> categoriesId){

        MutableLiveData<GoldenNumber> numberSearchLiveData = new MutableLiveData<>();

        api.searchGoldenNumbers(size, page, categoriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GoldenNumberSingleObserver(this, numberSearchLiveData));

        return numberSearchLiveData;
    }
}
