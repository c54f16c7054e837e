package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno.model.golden_number.NumberCategory;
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
public class GoldenNumberRepository extends RealmRepository implements com.solvarel.dmvno.network.repository.GoldenNumberRepository {

    private ApiService api;
    /**
     * Read by the category and pattern-search observers to show error toasts.
     */
    Context context3;

    public GoldenNumberRepository(Context context){
        super(context);

        this.context3 = context;
        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
    }

    @Override
    public LiveData<List<NumberCategory>> getCategories(){

        u<List<NumberCategory>> goldenNumberCategoryLiveData = new u<>();

        api.getNumberCategories()
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .c(new NumberCategoriesSingleObserver(this, goldenNumberCategoryLiveData));

       return goldenNumberCategoryLiveData;
    }

    /**
     * NumberSearchRequest takes categories, size, msisdn and page in that order. A failure here
     * shows no message, unlike searchByPattern.
     */
    @Override
    public LiveData<GoldenNumber> searchByCategory(Set<Integer> categoriessId, Integer size, String msisdn, Integer page){

        u<GoldenNumber> numberSearchLiveData = new u<>();

        api.reserveGoldenNumber(new NumberSearchRequest(categoriessId, size, msisdn, page))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .c(new GoldenNumberSubscriber(this, numberSearchLiveData));

        return numberSearchLiveData;
    }

    /**
     * The parameter order differs from searchByCategory. api.searchGoldenNumbers takes size, page
     * and categoriesId.
     */
    @Override
    public LiveData<GoldenNumber> searchByPattern(Integer size, Integer page, Set<Integer> categoriesId){

        u<GoldenNumber> numberSearchLiveData = new u<>();

        api.searchGoldenNumbers(size, page, categoriesId)
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .c(new GoldenNumberSingleObserver(this, numberSearchLiveData));

        return numberSearchLiveData;
    }
}
